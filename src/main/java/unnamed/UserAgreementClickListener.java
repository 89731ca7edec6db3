/*
 * Each click builds a new explicit intent from the held activity and sets PROTOCOL_YONGHU under
 * EXTRA_PROTOCOL. PrivacyPolicyClickListener differs only in that constant.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import cn.quasalin.primarylexueassistant.main.activity.DisplayProtocolActivity;

/**
 * Opens DisplayProtocolActivity on the 用户协议.
 */
public class UserAgreementClickListener implements View.OnClickListener {
    public final Activity activity;

    public UserAgreementClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, DisplayProtocolActivity.class);
        intent.putExtra(DisplayProtocolActivity.EXTRA_PROTOCOL, DisplayProtocolActivity.PROTOCOL_YONGHU);
        activity.startActivity(intent);
    }
}
