/*
 * Opens the story from getDaoliBean; a null bean would open the list with null kind and title.
 */
package unnamed;

import cn.quasalin.primarylexueassistant.gushi.adapter.GuShiMainAdapter;

public class DaoliTextClickListener extends GuShiClickListener {

    public DaoliTextClickListener(GuShiMainAdapter adapter) {
        super(adapter, GuShiMainAdapter.getDaoliBean(adapter), null, null);
    }
}
