/*
 * Grid tap handler for ZSDDetailListActivity. It stores the position with setPosition and then
 * calls startItem, so the position is recorded before the item starts.
 */
package unnamed;

import cn.quasalin.primarylexueassistant.lists.activity.ZSDDetailListActivity;

public class ZSDDetailItemListener implements OnItemClickListener {
    public final ZSDDetailListActivity activity;

    public ZSDDetailItemListener(ZSDDetailListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(int position) {
        ZSDDetailListActivity.setPosition(activity, position);
        ZSDDetailListActivity.startItem(activity);
    }
}
