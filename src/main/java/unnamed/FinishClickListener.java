package unnamed;

import android.app.Activity;
import android.view.View;

/**
 * Finishes its activity on click; the screens' back buttons use it.
 */
public class FinishClickListener implements View.OnClickListener {
    public final Activity activity;

    public FinishClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
