package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import cn.quasalin.primarylexueassistant.base.BaseActivity;

/**
 * The in-house banner's close mark: hides the banner and offers the VIP dialog.
 */
public class BannerCloseListener extends BannerListenerBase implements View.OnClickListener {

    public BannerCloseListener(BaseActivity activity, FrameLayout container) {
        super(activity, container);
    }

    @Override
    public void onClick(View v) {
        hideBannerAndOfferVip();
    }
}
