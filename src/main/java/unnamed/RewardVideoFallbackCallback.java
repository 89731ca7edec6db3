package unnamed;

import cn.quasalin.primarylexueassistant.base.BaseActivity;

/**
 * When the GDT video fails: asks CSJ for one (showRewardVideo plays it once it is loaded) and tells
 * the user that no video is there now.
 */
public class RewardVideoFallbackCallback implements RewardCallback {
    public final BaseActivity activity;

    public RewardVideoFallbackCallback(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRewardFailed(String message) {
        LogUtil.e(BaseActivity.TAG, "reward video " + message);
        activity.showRewardInteraction();
        AppUtil.showSnackbar("暂时没有视频，请稍后再试", activity.findViewById(android.R.id.content));
    }
}
