/*
 * Back button of the NianJiDanYuan list; finishes its activity through FinishClickListener.
 */
package unnamed;

import android.app.Activity;

public class NianJiDanYuanBackListener extends FinishClickListener {
    public NianJiDanYuanBackListener(Activity activity) {
        super(activity);
    }
}
