/*
 * Grid tap handler for ZSDOfficeListActivity. It stores the position with setPosition and then
 * calls startItem, so the position is recorded before the item starts.
 */
package unnamed;

import cn.quasalin.primarylexueassistant.lists.activity.ZSDOfficeListActivity;

public class ZSDOfficeItemListener implements OnItemClickListener {
    public final ZSDOfficeListActivity activity;

    public ZSDOfficeItemListener(ZSDOfficeListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(int position) {
        ZSDOfficeListActivity.setPosition(activity, position);
        ZSDOfficeListActivity.startItem(activity);
    }
}
