/*
 * Stores the tapped position with setPosition first, then calls startItem, so the position is
 * recorded before the item starts.
 */
package unnamed;

import cn.quasalin.primarylexueassistant.lists.activity.SimpleListActivity;

public class SimpleListItemListener implements OnItemClickListener {
    public final SimpleListActivity activity;

    public SimpleListItemListener(SimpleListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(int position) {
        SimpleListActivity.setPosition(activity, position);
        SimpleListActivity.startItem(activity);
    }
}
