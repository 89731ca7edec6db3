/*
 * Routes a tapped position by the fragment's selected subject index. Index 0 opens Chinese
 * practice, 1 math and 2 English, each for that same position.
 */
package unnamed;

import cn.quasalin.primarylexueassistant.main.fragment.ShuaTiFragment;

/**
 * Opens the practice entry at the tapped position for the selected subject.
 */
public class ShuaTiItemClickListener implements OnItemClickListener {
    public final ShuaTiFragment fragment;

    public ShuaTiItemClickListener(ShuaTiFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(int position) {
        // The index is read at tap time, so after a subject change the same position opens the new
        // subject's entry.
        switch (ShuaTiFragment.getSelectedIndex(fragment)) {
            case 0:
                ShuaTiFragment.openChinesePracticeFor(fragment, position);
                break;
            case 1:
                ShuaTiFragment.openMathPracticeFor(fragment, position);
                break;
            case 2:
                ShuaTiFragment.openEnglishPracticeFor(fragment, position);
                break;
            // Any other index leaves the tap ignored.
            default:
                break;
        }
    }
}
