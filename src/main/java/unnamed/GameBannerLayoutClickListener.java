package unnamed;

import android.view.View;

import cn.quasalin.primarylexueassistant.base.BaseActivity;

/**
 * A tap on the game banner. The game pages come from an ad service, which is not rebuilt, so the
 * tap is only logged.
 */
public class GameBannerLayoutClickListener implements View.OnClickListener {
    public final BaseActivity activity;

    public GameBannerLayoutClickListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        LogUtil.d(BaseActivity.TAG, "game banner clicked in " + activity.getLocalClassName());
    }
}
