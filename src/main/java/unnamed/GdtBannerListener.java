package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import cn.quasalin.primarylexueassistant.base.BaseActivity;

import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.comm.util.AdError;

/**
 * Shows the container when a GDT banner arrives, hides it when there is none, and offers the VIP
 * dialog when the banner is closed.
 */
public class GdtBannerListener extends BannerListenerBase implements UnifiedBannerADListener {

    public GdtBannerListener(BaseActivity activity, FrameLayout container) {
        super(activity, container);
    }

    @Override
    public void onNoAD(AdError error) {
        LogUtil.e(BaseActivity.TAG, "gdt banner " + error.getErrorCode() + ": " + error.getErrorMsg());
        hideBanner();
    }

    @Override
    public void onADReceive() {
        container.setVisibility(View.VISIBLE);
    }

    @Override
    public void onADClosed() {
        hideBannerAndOfferVip();
    }
}
