/*
 * Shows a consent screen at launch, but forwards straight to GuideActivity when AppDataHelper
 * reports that privacy consent is already recorded. Otherwise it tints the status bar, puts the
 * app name into the welcome title, and wires the user-agreement, privacy-policy, agree and decline
 * text views to listener objects that each receive this activity. It then logs a page view. Back
 * presses are swallowed, and onResume and onPause forward to MobclickAgent so analytics sessions
 * follow the screen.
 */
package cn.quasalin.primarylexueassistant.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import cn.quasalin.primarylexueassistant.R;
import cn.quasalin.primarylexueassistant.guide.GuideActivity;

import com.umeng.analytics.MobclickAgent;

import unnamed.AgreeClickListener;
import unnamed.AppDataHelper;
import unnamed.AppDataUtil;
import unnamed.DisagreeClickListener;
import unnamed.PrivacyPolicyClickListener;
import unnamed.StatusBarUtil;
import unnamed.UserAgreementClickListener;

public class PrivacyProtocolActivity extends AppCompatActivity {
    public static final String TAG = "PrivacyProtocolActivity";

    /**
     * Runs only after the consent check in onCreate passes, so a launch that forwards to the guide
     * never changes the status bar.
     */
    public void setupStatusBar() {
        StatusBarUtil.setStatusBarDarkFont(this, true);
        StatusBarUtil.setStatusBarColor(this, getResources().getColor(R.color.blueBackground));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_protocol);

        // The layout is already inflated at this point; returning right after finish() stops the
        // rest of onCreate from wiring views on an activity that is closing.
        if (AppDataHelper.getInstance().isPrivateProtectEnsured()) {
            Intent intent = new Intent(this, GuideActivity.class);
            startActivity(intent);
            finish();
            return;
        }

        setupStatusBar();

        TextView textView = findViewById(R.id.tv_title);
        textView.setText("欢迎使用《" + getResources().getString(R.string.app_name) + "》");

        findViewById(R.id.tv_yonghu).setOnClickListener(new UserAgreementClickListener(this));
        findViewById(R.id.tv_yinsi).setOnClickListener(new PrivacyPolicyClickListener(this));
        findViewById(R.id.tv_agree).setOnClickListener(new AgreeClickListener(this));
        findViewById(R.id.tv_disagree).setOnClickListener(new DisagreeClickListener(this));

        AppDataUtil.logPageView(this, TAG);
    }

    @Override
    public void onBackPressed() {
        // Back is ignored: the user has to agree or decline.
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with MobclickAgent.onPause below, so each foreground period of this screen is
        // reported as one session span.
        MobclickAgent.onResume(this);
    }

    @Override
    public void onStop() {
        super.onStop();
    }

}
