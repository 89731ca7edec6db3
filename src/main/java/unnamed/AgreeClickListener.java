/*
 * Handles the agree button of the consent screen.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import cn.quasalin.primarylexueassistant.guide.GuideActivity;

/**
 * Records the consent, opens the main screen and closes the consent screen.
 */
public class AgreeClickListener implements View.OnClickListener {
    public final Activity activity;

    public AgreeClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The consent flag is saved before GuideActivity starts; finishing afterwards takes the
        // consent screen off the back stack.
        AppDataHelper.getInstance().setPrivateProtectEnsured(true);
        activity.startActivity(new Intent(activity, GuideActivity.class));
        activity.finish();
    }
}
