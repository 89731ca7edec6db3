/*
 * Opens the story from getLizhiBean; a null bean would open the list with null kind and title.
 */
package unnamed;

import cn.quasalin.primarylexueassistant.gushi.adapter.GuShiMainAdapter;

public class LizhiTextClickListener extends GuShiClickListener {

    public LizhiTextClickListener(GuShiMainAdapter adapter) {
        super(adapter, GuShiMainAdapter.getLizhiBean(adapter), null, null);
    }
}
