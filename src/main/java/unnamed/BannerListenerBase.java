package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import cn.quasalin.primarylexueassistant.base.BaseActivity;

/**
 * What the banner listeners share: the screen and the banner container they act on.
 */
public class BannerListenerBase {
    public final BaseActivity activity;
    public final FrameLayout container;

    public BannerListenerBase(BaseActivity activity, FrameLayout container) {
        this.activity = activity;
        this.container = container;
    }

    public void hideBanner() {
        container.setVisibility(View.GONE);
    }

    public void hideBannerAndOfferVip() {
        hideBanner();
        activity.showVipRewardDialog();
    }
}
