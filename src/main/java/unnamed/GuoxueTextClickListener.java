/*
 * Opens the story from getGuoxueBean; a null bean would open the list with null kind and title.
 */
package unnamed;

import cn.quasalin.primarylexueassistant.gushi.adapter.GuShiMainAdapter;

public class GuoxueTextClickListener extends GuShiClickListener {

    public GuoxueTextClickListener(GuShiMainAdapter adapter) {
        super(adapter, GuShiMainAdapter.getGuoxueBean(adapter), null, null);
    }
}
