package unnamed;

import android.app.Activity;

/**
 * Declining closes the consent screen, which leaves the app.
 */
public class DisagreeClickListener extends FinishClickListener {
    public DisagreeClickListener(Activity activity) {
        super(activity);
    }
}
