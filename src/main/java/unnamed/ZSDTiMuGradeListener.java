/*
 * A subclass of GradeClickListener that only forwards the activity to it.
 */
package unnamed;

import android.app.Activity;

public class ZSDTiMuGradeListener extends GradeClickListener {
    public ZSDTiMuGradeListener(Activity activity) {
        super(activity);
    }
}
