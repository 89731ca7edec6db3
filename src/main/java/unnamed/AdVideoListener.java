/*
 * Receives the video playback callbacks of a feed ad shown by GuShiMainAdapter and logs them under
 * that adapter's tag: starts and completions at debug level, errors at error level with both
 * codes.
 */
package unnamed;

import cn.quasalin.primarylexueassistant.gushi.adapter.GuShiMainAdapter;

import com.bytedance.sdk.openadsdk.TTFeedAd;

/**
 * Logs the video of a story-page feed ad.
 */
public class AdVideoListener implements TTFeedAd.VideoAdListener {
    public final GuShiMainAdapter adapter;

    public AdVideoListener(GuShiMainAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onVideoAdStartPlay(TTFeedAd ad) {
        LogUtil.d(GuShiMainAdapter.TAG, "feed video started");
    }

    @Override
    public void onVideoAdComplete(TTFeedAd ad) {
        LogUtil.d(GuShiMainAdapter.TAG, "feed video complete");
    }

    @Override
    public void onVideoError(int errorCode, int extraCode) {
        LogUtil.e(GuShiMainAdapter.TAG, "feed video error " + errorCode + "/" + extraCode);
    }
}
