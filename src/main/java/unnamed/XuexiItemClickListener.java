package unnamed;

import cn.quasalin.primarylexueassistant.xuexi.XuexiListActivity;
import cn.quasalin.primarylexueassistant.xuexi.XuexiListAdapter;

/**
 * A free title opens its article; a locked one is remembered and unlocked by a reward video
 * (XuexiListActivity.onAdStatusChanged).
 */
public class XuexiItemClickListener implements OnItemClickListener {
    public final XuexiListActivity activity;

    public XuexiItemClickListener(XuexiListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(int position) {
        String title = XuexiListActivity.getItems(activity).get(position);
        if (XuexiListAdapter.isFree(title, position)) {
            XuexiListActivity.openDetail(activity, title, position, false);
        } else {
            XuexiListActivity.setSelectedTitle(activity, title);
            activity.showRewardVideo();
        }
    }
}
