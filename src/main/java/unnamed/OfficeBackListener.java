/*
 * Back button for OfficeActivity. It closes the screen through the static finishActivity rather
 * than calling finish directly.
 */
package unnamed;

import android.view.View;

import cn.quasalin.primarylexueassistant.office.OfficeActivity;

public class OfficeBackListener implements View.OnClickListener {
    public final OfficeActivity activity;

    public OfficeBackListener(OfficeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        OfficeActivity.finishActivity(activity);
    }
}
