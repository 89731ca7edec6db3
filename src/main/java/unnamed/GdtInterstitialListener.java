/*
 * Receives the GDT interstitial load result. A received ad sets the activity's pending and loaded
 * flags; no ad logs the error and reports ERROR_AD_NOT_READY through onAdStatusChanged.
 */
package unnamed;

import cn.quasalin.primarylexueassistant.base.BaseActivity;

import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.comm.util.AdError;

/**
 * Marks a received GDT interstitial as loaded and waiting to be shown; with none, reports
 * ERROR_AD_NOT_READY.
 */
public class GdtInterstitialListener implements UnifiedInterstitialADListener {
    public final BaseActivity activity;

    public GdtInterstitialListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onADReceive() {
        // Both flags are set together here, and this listener never clears them.
        BaseActivity.setInterstitialPending(activity, true);
        BaseActivity.setInterstitialLoaded(activity, true);
    }

    @Override
    public void onNoAD(AdError error) {
        LogUtil.e(BaseActivity.TAG, "gdt interstitial " + error.getErrorCode() + ": " + error.getErrorMsg());
        activity.onAdStatusChanged(BaseActivity.ERROR_AD_NOT_READY);
    }
}
