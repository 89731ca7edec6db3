/*
 * A subclass of FinishClickListener with no members beyond forwarding the activity.
 */
package unnamed;

import android.app.Activity;

public class ZSDTiMuBackListener extends FinishClickListener {
    public ZSDTiMuBackListener(Activity activity) {
        super(activity);
    }
}
