/*
 * Opens the grade choice for a result, using GradeClickListener's request code 2200.
 */
package unnamed;

import android.app.Activity;

public class NianJiDanYuanGradeListener extends GradeClickListener {
    public NianJiDanYuanGradeListener(Activity activity) {
        super(activity);
    }
}
