/*
 * Adds nothing to GradeClickListener; it only passes the activity on.
 */
package unnamed;

import android.app.Activity;

public class ZSDOfficeGradeListener extends GradeClickListener {
    public ZSDOfficeGradeListener(Activity activity) {
        super(activity);
    }
}
