/*
 * Opens the grade choice for a result, using GradeClickListener's request code 2200.
 */
package unnamed;

import android.app.Activity;

public class NianJiZSDGradeListener extends GradeClickListener {
    public NianJiZSDGradeListener(Activity activity) {
        super(activity);
    }
}
