/*
 * Acts as both the load listener and the interaction listener for a CSJ reward video. On load, the
 * ad is stored, this same object is attached as its interaction listener and a pending flag is
 * set. Later, a verified reward reports STATUS_SHOWN to the activity.
 */
package unnamed;

import cn.quasalin.primarylexueassistant.base.BaseActivity;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

/**
 * Keeps a loaded CSJ reward video for showRewardVideo; a verified reward reports STATUS_SHOWN.
 */
public class CsjRewardVideoLoadListener implements TTAdNative.RewardVideoAdListener, TTRewardVideoAd.RewardAdInteractionListener {
    public final BaseActivity activity;

    public CsjRewardVideoLoadListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(int code, String message) {
        LogUtil.e(BaseActivity.TAG, "reward video " + code + ": " + message);
    }

    @Override
    public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
        BaseActivity.setCsjRewardVideoAd(activity, ad);
        // Registering this object is what routes the ad's onRewardVerify back here.
        ad.setRewardAdInteractionListener(this);
        BaseActivity.setRewardAdPending(activity, true);
    }

    @Override
    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName) {
        // An unverified reward reports nothing, so the activity sees no status change.
        if (rewardVerify) {
            activity.onAdStatusChanged(BaseActivity.STATUS_SHOWN);
        }
    }
}
