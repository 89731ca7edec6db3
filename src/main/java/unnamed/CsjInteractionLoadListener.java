/*
 * Receives the CSJ interstitial load answer. The first loaded ad is stored on the activity, bound
 * and flagged ready; errors are only logged and empty results ignored, leaving the ready flag
 * untouched.
 */
package unnamed;

import cn.quasalin.primarylexueassistant.base.BaseActivity;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

/**
 * Keeps and binds a loaded CSJ interstitial and marks it ready to render.
 */
public class CsjInteractionLoadListener implements TTAdNative.NativeExpressAdListener {
    public final BaseActivity activity;

    public CsjInteractionLoadListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(int code, String message) {
        LogUtil.e(BaseActivity.TAG, "interstitial " + code + ": " + message);
    }

    @Override
    public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
        // A null or empty list returns without setting the ready flag.
        if (ads == null || ads.isEmpty()) {
            return;
        }
        TTNativeExpressAd ad = BaseActivity.setCsjInterstitialExpressAd(activity, ads.get(0));
        BaseActivity.bindExpressAd(activity, ad);
        // The ready flag is raised last, only after the ad has been stored and bound.
        BaseActivity.setExpressAdReady(activity, true);
    }
}
