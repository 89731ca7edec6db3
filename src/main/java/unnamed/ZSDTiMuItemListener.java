/*
 * Grid tap handler for ZSDTiMuListActivity. It stores the tapped position with setPosition, then
 * calls startItem, in that order.
 */
package unnamed;

import cn.quasalin.primarylexueassistant.lists.activity.ZSDTiMuListActivity;

public class ZSDTiMuItemListener implements OnItemClickListener {
    public final ZSDTiMuListActivity activity;

    public ZSDTiMuItemListener(ZSDTiMuListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(int position) {
        ZSDTiMuListActivity.setPosition(activity, position);
        ZSDTiMuListActivity.startItem(activity);
    }
}
