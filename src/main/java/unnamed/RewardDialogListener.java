package unnamed;

import cn.quasalin.primarylexueassistant.base.BaseActivity;

/**
 * The reward dialog's button: closes it and plays a reward video (showRewardVideo brings its own
 * fallback when none is loaded, so the given callback is not needed here).
 */
public class RewardDialogListener implements CustomDialog.OnButtonClickListener {
    public final BaseActivity activity;

    public RewardDialogListener(BaseActivity activity, RewardCallback callback) {
        this.activity = activity;
    }

    @Override
    public void onClick(CustomDialog dialog) {
        dialog.dismiss();
        activity.showRewardVideo();
    }
}
