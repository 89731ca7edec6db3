/*
 * A subclass of FinishClickListener that only forwards the activity to it.
 */
package unnamed;

import android.app.Activity;

public class ZSDOfficeBackListener extends FinishClickListener {
    public ZSDOfficeBackListener(Activity activity) {
        super(activity);
    }
}
