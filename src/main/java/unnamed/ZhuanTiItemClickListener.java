/*
 * Passes each tap straight to ZhuanTiFragment.handleItemClick. The test expects the started
 * intent's title to equal the topic title at that position.
 */
package unnamed;

import cn.quasalin.primarylexueassistant.main.fragment.ZhuanTiFragment;

/**
 * Opens the topic at the tapped position.
 */
public class ZhuanTiItemClickListener implements OnItemClickListener {
    public final ZhuanTiFragment fragment;

    public ZhuanTiItemClickListener(ZhuanTiFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(int position) {
        ZhuanTiFragment.handleItemClick(fragment, position);
    }
}
