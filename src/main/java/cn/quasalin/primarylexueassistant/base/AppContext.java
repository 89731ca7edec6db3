package cn.quasalin.primarylexueassistant.base;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import unnamed.AppDataHelper;
import unnamed.AppUtil;

/**
 * The application. Every minute while an activity is in front, one minute of study time is counted.
 */
public class AppContext extends Application implements Runnable {
    public static Context context;
    public Handler handler;

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
        AppUtil.refreshPayState();
        handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(this, 60000);
    }

    @Override
    public void run() {
        if (AppDataHelper.getInstance().isActivityRunning()) {
            AppDataHelper.getInstance().incrementStudyDuration();
        }
        handler.postDelayed(this, 60000);
    }
}
