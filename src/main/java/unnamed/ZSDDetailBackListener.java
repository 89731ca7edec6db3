/*
 * Adds nothing to FinishClickListener; it only passes the activity on.
 */
package unnamed;

import android.app.Activity;

public class ZSDDetailBackListener extends FinishClickListener {
    public ZSDDetailBackListener(Activity activity) {
        super(activity);
    }
}
