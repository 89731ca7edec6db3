/*
 * Handles taps on the in-house promotion banner: it logs an analytics event labelled with the
 * promoted title, then tries to start the promoted package.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import cn.quasalin.primarylexueassistant.base.BaseActivity;

import com.umeng.analytics.MobclickAgent;

/**
 * A tap on the in-house promotion banner opens the promoted app, or its market page when it is not
 * installed.
 */
public class BannerGameClickListener implements View.OnClickListener {
    public final BaseActivity activity;
    public final String title;
    public final String pkg;
    public final String url;

    public BannerGameClickListener(BaseActivity activity, String title, String pkg, String url) {
        this.activity = activity;
        this.title = title;
        this.pkg = pkg;
        this.url = url;
    }

    @Override
    public void onClick(View v) {
        MobclickAgent.onEvent(activity, "BannerGameClick", title);
        // The app is launched only when the package is installed and has a launch entry; otherwise
        // launchAppMarket opens its market page, or failing that the given url.
        Intent launch = activity.getPackageManager().getLaunchIntentForPackage(pkg);
        if (AppUtil.isAppInstalled(pkg) && launch != null) {
            activity.startActivity(launch);
        } else {
            AppUtil.launchAppMarket(activity, pkg, url);
        }
    }
}
