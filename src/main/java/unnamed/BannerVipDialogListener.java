package unnamed;

import cn.quasalin.primarylexueassistant.base.BaseActivity;

/**
 * The "watch a video for VIP" offer's positive button: closes the dialog and asks for a reward video.
 */
public class BannerVipDialogListener implements CustomDialog.OnButtonClickListener {
    public final BaseActivity activity;

    public BannerVipDialogListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(CustomDialog dialog) {
        dialog.dismiss();
        activity.showRewardVideo();
    }
}
