/*
 * Receives the CSJ banner load answer. An error, a null list or an empty list hides the container.
 * Otherwise the first ad is stored on the activity, bound to the container and asked to render.
 */
package unnamed;

import android.widget.FrameLayout;

import cn.quasalin.primarylexueassistant.base.BaseActivity;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

/**
 * Keeps, binds and renders a loaded CSJ banner; with none, the container is hidden.
 */
public class CsjBannerLoadListener extends BannerListenerBase implements TTAdNative.NativeExpressAdListener {

    public CsjBannerLoadListener(BaseActivity activity, FrameLayout container) {
        super(activity, container);
    }

    @Override
    public void onError(int code, String message) {
        LogUtil.e(BaseActivity.TAG, "banner " + code + ": " + message);
        hideBanner();
    }

    @Override
    public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
        // Null and empty lists are treated like a load error. Only the first ad of a non-empty
        // list is used; any others are ignored.
        if (ads == null || ads.isEmpty()) {
            hideBanner();
            return;
        }
        TTNativeExpressAd ad = BaseActivity.setCsjExpressAd(activity, ads.get(0));
        BaseActivity.bindBannerExpressAd(activity, ad, container);
        ad.render();
    }
}
