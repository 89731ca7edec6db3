/*
 * Gives the ad SDK's download, express-ad interaction, express-video, dislike and dislike-dialog
 * callbacks one shared implementation that only writes debug logs under BaseActivity's tag. A
 * subclass can override single callbacks and keep the logging for the rest. Each message starts
 * with the runtime class name, so logs from different subclasses can be told apart.
 */
package unnamed;

import android.view.View;

import cn.quasalin.primarylexueassistant.base.BaseActivity;

import com.bytedance.sdk.openadsdk.FilterWord;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

/**
 * What the CSJ interstitial and download listeners share: each callback is only logged.
 */
public class CsjAdLogListener implements TTAppDownloadListener, TTNativeExpressAd.ExpressAdInteractionListener,
        TTNativeExpressAd.ExpressVideoAdListener, TTNativeExpressAd.DislikeInteractionCallback, DislikeDialog.OnDislikeListener {
    public final BaseActivity activity;

    public CsjAdLogListener(BaseActivity activity) {
        this.activity = activity;
    }

    public void log(String message) {
        // getClass() returns the runtime type, so a subclass instance logs its own simple name
        // rather than CsjAdLogListener.
        LogUtil.d(BaseActivity.TAG, getClass().getSimpleName() + ": " + message);
    }

    @Override
    public void onIdle() {
        log("idle");
    }

    @Override
    public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
        // Progress is logged as raw bytes, current over total, with no percentage.
        log("downloading " + appName + " " + currBytes + "/" + totalBytes);
    }

    @Override
    public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
        log("paused " + appName);
    }

    @Override
    public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
        log("download failed " + appName);
    }

    @Override
    public void onDownloadFinished(long totalBytes, String fileName, String appName) {
        log("downloaded " + appName);
    }

    @Override
    public void onInstalled(String fileName, String appName) {
        log("installed " + appName);
    }

    @Override
    public void onRenderSuccess(View view, float width, float height) {
        // Width and height are logged as the float values the SDK reports.
        log("rendered " + width + "x" + height);
    }

    @Override
    public void onRenderFail(View view, String message, int code) {
        log("render fail " + code + ": " + message);
    }

    @Override
    public void onVideoError(int errorCode, int extraCode) {
        log("video error " + errorCode + "/" + extraCode);
    }

    @Override
    public void onVideoAdComplete() {
        log("video complete");
    }

    @Override
    public void onSelected(int position, String value) {
        // Both dislike paths log only the chosen reason's text; the position is not used.
        log("disliked " + value);
    }

    @Override
    public void onItemClick(FilterWord word) {
        log("disliked " + word.getName());
    }
}
