/*
 * Opens the list for kind lizhi titled 励志故事 by passing no bean.
 */
package unnamed;

import cn.quasalin.primarylexueassistant.gushi.adapter.GuShiMainAdapter;

public class LizhiDetailClickListener extends GuShiClickListener {

    public LizhiDetailClickListener(GuShiMainAdapter adapter) {
        super(adapter, null, "lizhi", "励志故事");
    }
}
