/*
 * Back button of the NianJiZSD list; finishes its activity through FinishClickListener.
 */
package unnamed;

import android.app.Activity;

public class NianJiZSDBackListener extends FinishClickListener {
    public NianJiZSDBackListener(Activity activity) {
        super(activity);
    }
}
