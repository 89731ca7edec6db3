/*
 * Each click builds a new explicit intent from the held activity and sets PROTOCOL_YINSI under
 * EXTRA_PROTOCOL. UserAgreementClickListener differs only in that constant.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import cn.quasalin.primarylexueassistant.main.activity.DisplayProtocolActivity;

/**
 * Opens DisplayProtocolActivity on the 隐私政策.
 */
public class PrivacyPolicyClickListener implements View.OnClickListener {
    public final Activity activity;

    public PrivacyPolicyClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, DisplayProtocolActivity.class);
        intent.putExtra(DisplayProtocolActivity.EXTRA_PROTOCOL, DisplayProtocolActivity.PROTOCOL_YINSI);
        // Starting from an Activity, not an application context, means no FLAG_ACTIVITY_NEW_TASK
        // is needed.
        activity.startActivity(intent);
    }
}
