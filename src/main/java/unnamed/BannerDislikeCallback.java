/*
 * Dislike callback for a banner ad: choosing any reason hides the banner container held by
 * BannerListenerBase; the reason's position and value are ignored.
 */
package unnamed;

import android.widget.FrameLayout;

import cn.quasalin.primarylexueassistant.base.BaseActivity;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

/**
 * A disliked CSJ banner is hidden.
 */
public class BannerDislikeCallback extends BannerListenerBase implements TTNativeExpressAd.DislikeInteractionCallback {

    public BannerDislikeCallback(BaseActivity activity, FrameLayout container) {
        super(activity, container);
    }

    @Override
    public void onSelected(int position, String value) {
        hideBanner();
    }
}
