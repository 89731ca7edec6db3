// Stand-in for the CSJ ad SDK: an express ad; none is ever loaded, so nothing implements it.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import java.util.List;

/**
 * No express ad ever reaches the app here, as the banner and interaction loads in TTAdNative only
 * report NO_AD.
 */
public interface TTNativeExpressAd {

    interface ExpressAdInteractionListener {
        void onRenderSuccess(View view, float width, float height);

        void onRenderFail(View view, String message, int code);
    }

    interface ExpressVideoAdListener {
        void onVideoError(int errorCode, int extraCode);

        void onVideoAdComplete();
    }

    interface DislikeInteractionCallback {
        void onSelected(int position, String value);
    }

    void render();

    void destroy();

    List<FilterWord> getFilterWords();

    void setDislikeDialog(Dialog dialog);

    void setDislikeCallback(Activity activity, DislikeInteractionCallback callback);

    void setExpressInteractionListener(ExpressAdInteractionListener listener);

    void setVideoAdListener(ExpressVideoAdListener listener);

    void setDownloadListener(TTAppDownloadListener listener);

    int getInteractionType();

    View getExpressAdView();

    void showInteractionExpressAd(Activity activity);
}
