/*
 * Adds nothing to FinishClickListener beyond forwarding the given activity.
 */
package unnamed;

import android.app.Activity;

public class ZSDMuluBackListener extends FinishClickListener {
    public ZSDMuluBackListener(Activity activity) {
        super(activity);
    }
}
