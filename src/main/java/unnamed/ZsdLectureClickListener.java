/*
 * Passes each tapped position to ZsdFragment.openLecturesFor. The test checks that the started
 * intent's title equals the fragment's itemList entry there.
 */
package unnamed;

import cn.quasalin.primarylexueassistant.main.fragment.ZsdFragment;

/**
 * Opens the lecture entry at the tapped position.
 */
public class ZsdLectureClickListener implements OnItemClickListener {
    public final ZsdFragment fragment;

    public ZsdLectureClickListener(ZsdFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(int position) {
        ZsdFragment.openLecturesFor(fragment, position);
    }
}
