package unnamed;

import android.widget.FrameLayout;

import cn.quasalin.primarylexueassistant.base.BaseActivity;

/**
 * The game banner's close mark: hides the banner and offers the VIP dialog.
 */
public class GameBannerCloseListener extends BannerCloseListener {

    public GameBannerCloseListener(BaseActivity activity, FrameLayout container) {
        super(activity, container);
    }
}
