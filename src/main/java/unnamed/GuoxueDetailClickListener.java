/*
 * Opens the list for kind guoxue titled 国学故事 by passing no bean.
 */
package unnamed;

import cn.quasalin.primarylexueassistant.gushi.adapter.GuShiMainAdapter;

public class GuoxueDetailClickListener extends GuShiClickListener {

    public GuoxueDetailClickListener(GuShiMainAdapter adapter) {
        super(adapter, null, "guoxue", "国学故事");
    }
}
