/*
 * Handles a CSJ express banner's render result. A rendered view is attached to the shared
 * container and the container is shown; a render failure is logged and the container hidden.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import cn.quasalin.primarylexueassistant.base.BaseActivity;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

/**
 * Puts a rendered CSJ banner into its container; a failed render hides the container.
 */
public class CsjBannerInteractionListener extends BannerListenerBase implements TTNativeExpressAd.ExpressAdInteractionListener {

    public CsjBannerInteractionListener(BaseActivity activity, FrameLayout container) {
        super(activity, container);
    }

    @Override
    public void onRenderSuccess(View view, float width, float height) {
        // The view is added only when it has no parent, because adding a view that already has a
        // parent throws.
        if (view.getParent() == null) {
            container.addView(view);
        }
        container.setVisibility(View.VISIBLE);
    }

    @Override
    public void onRenderFail(View view, String message, int code) {
        LogUtil.e(BaseActivity.TAG, "banner render fail " + code + ": " + message);
        hideBanner();
    }
}
