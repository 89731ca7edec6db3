package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import cn.quasalin.primarylexueassistant.nianji.NianjiGridActivity;

/**
 * Opens the grade choice for a result; the grade screen answers 2201 after a choice.
 */
public class GradeClickListener implements View.OnClickListener {
    public static final int REQUEST_GRADE = 2200;
    public final Activity activity;

    public GradeClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivityForResult(new Intent(activity, NianjiGridActivity.class), REQUEST_GRADE);
    }
}
