/*
 * Forwards a row click to NianJiZSDListActivity. The clicked position is stored on the activity
 * first, and only then is startItem called.
 */
package unnamed;

import cn.quasalin.primarylexueassistant.lists.activity.NianJiZSDListActivity;

public class NianJiZSDItemListener implements OnItemClickListener {
    public final NianJiZSDListActivity activity;

    public NianJiZSDItemListener(NianJiZSDListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(int position) {
        NianJiZSDListActivity.setPosition(activity, position);
        NianJiZSDListActivity.startItem(activity);
    }
}
