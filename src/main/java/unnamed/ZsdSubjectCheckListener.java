/*
 * Radio-group listener that turns the checked button id into a subject index for
 * ZsdFragment.selectSubjectFor. It works the same way as ShuaTiSubjectCheckListener, but for the
 * lectures fragment.
 */
package unnamed;

import android.widget.RadioGroup;

import cn.quasalin.primarylexueassistant.R;
import cn.quasalin.primarylexueassistant.main.fragment.ZsdFragment;

/**
 * Maps radio1, radio2 and radio3 to the subjects 0, 1 and 2.
 */
public class ZsdSubjectCheckListener implements RadioGroup.OnCheckedChangeListener {
    public final ZsdFragment fragment;

    public ZsdSubjectCheckListener(ZsdFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.radio1:
                ZsdFragment.selectSubjectFor(fragment, 0);
                break;
            case R.id.radio2:
                ZsdFragment.selectSubjectFor(fragment, 1);
                break;
            case R.id.radio3:
                ZsdFragment.selectSubjectFor(fragment, 2);
                break;
            // Other ids, including the -1 that RadioGroup reports when the check is cleared, leave
            // the subject unchanged.
            default:
                break;
        }
    }
}
