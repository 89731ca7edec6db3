/*
 * Answers a full-screen video load request for the activity. A loaded ad is stored and the video
 * marked ready, while an error is only logged. Either answer dismisses the loading dialog, so it
 * closes whether or not a video arrived.
 */
package unnamed;

import cn.quasalin.primarylexueassistant.base.BaseActivity;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

/**
 * Keeps a loaded full-screen video and marks it ready; either answer closes the loading dialog.
 */
public class CsjFullScreenVideoLoadListener implements TTAdNative.FullScreenVideoAdListener {
    public final BaseActivity activity;

    public CsjFullScreenVideoLoadListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(int code, String message) {
        LogUtil.e(BaseActivity.TAG, "full-screen video " + code + ": " + message);
        activity.dismissLoadingDialog();
    }

    @Override
    public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
        // The ad is stored before the ready flag is set, so the flag is never raised without an ad
        // in place.
        BaseActivity.setCsjFullScreenVideoAd(activity, ad);
        BaseActivity.setVideoReady(activity, true);
        activity.dismissLoadingDialog();
    }
}
