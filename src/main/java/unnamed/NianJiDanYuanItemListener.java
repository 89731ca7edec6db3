/*
 * Forwards a row click to NianJiDanYuanListActivity. The clicked position is stored on the
 * activity first, and only then is startItem called.
 */
package unnamed;

import cn.quasalin.primarylexueassistant.lists.activity.NianJiDanYuanListActivity;

public class NianJiDanYuanItemListener implements OnItemClickListener {
    public final NianJiDanYuanListActivity activity;

    public NianJiDanYuanItemListener(NianJiDanYuanListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(int position) {
        NianJiDanYuanListActivity.setPosition(activity, position);
        NianJiDanYuanListActivity.startItem(activity);
    }
}
