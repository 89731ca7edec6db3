/*
 * Drives a GDT reward video. Once loaded, it is flagged pending and shown right away. A granted
 * reward reports STATUS_SHOWN to the activity, and an error goes to the callback as code and
 * message text.
 */
package unnamed;

import cn.quasalin.primarylexueassistant.base.BaseActivity;

import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.util.AdError;

/**
 * Shows a loaded GDT reward video; a reward reports STATUS_SHOWN, a failure goes to the callback.
 */
public class GdtRewardVideoListener implements RewardVideoADListener {
    public final BaseActivity activity;
    public final RewardCallback callback;

    public GdtRewardVideoListener(BaseActivity activity, RewardCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void onADLoad() {
        // The pending flag is set before showing is requested.
        BaseActivity.setRewardVideoPending(activity, true);
        activity.showRewardVideo();
    }

    @Override
    public void onReward() {
        activity.onAdStatusChanged(BaseActivity.STATUS_SHOWN);
    }

    @Override
    public void onError(AdError error) {
        // The text joins code and message; for example, code 12 with message x gives "12: x".
        callback.onRewardFailed(error.getErrorCode() + ": " + error.getErrorMsg());
    }
}
