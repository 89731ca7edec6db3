/*
 * Radio-group listener that turns the checked button id into a subject index and passes it to
 * ShuaTiFragment.selectSubjectFor. The test calls selectSubjectFor directly with 0 to 2 and then
 * expects taps to open the matching subject's entries.
 */
package unnamed;

import android.widget.RadioGroup;

import cn.quasalin.primarylexueassistant.R;
import cn.quasalin.primarylexueassistant.main.fragment.ShuaTiFragment;

/**
 * Maps radio1, radio2 and radio3 to the subjects 0, 1 and 2.
 */
public class ShuaTiSubjectCheckListener implements RadioGroup.OnCheckedChangeListener {
    public final ShuaTiFragment fragment;

    public ShuaTiSubjectCheckListener(ShuaTiFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.radio1:
                ShuaTiFragment.selectSubjectFor(fragment, 0);
                break;
            case R.id.radio2:
                ShuaTiFragment.selectSubjectFor(fragment, 1);
                break;
            case R.id.radio3:
                ShuaTiFragment.selectSubjectFor(fragment, 2);
                break;
            // Any other id, including the -1 that RadioGroup reports when the check is cleared,
            // leaves the subject as it was.
            default:
                break;
        }
    }
}
