/*
 * Receives the interaction callbacks of a native feed ad shown by GuShiMainAdapter and writes one
 * debug line per click, creative click or impression under that adapter's tag; it takes no other
 * action.
 */
package unnamed;

import android.view.View;

import cn.quasalin.primarylexueassistant.gushi.adapter.GuShiMainAdapter;

import com.bytedance.sdk.openadsdk.TTNativeAd;

/**
 * Logs clicks on and shows of a story-page feed ad.
 */
public class AdInteractionListener implements TTNativeAd.AdInteractionListener {
    public final GuShiMainAdapter adapter;

    public AdInteractionListener(GuShiMainAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onAdClicked(View view, TTNativeAd ad) {
        LogUtil.d(GuShiMainAdapter.TAG, "feed ad clicked");
    }

    @Override
    public void onAdCreativeClick(View view, TTNativeAd ad) {
        LogUtil.d(GuShiMainAdapter.TAG, "feed ad creative clicked");
    }

    @Override
    public void onAdShow(TTNativeAd ad) {
        LogUtil.d(GuShiMainAdapter.TAG, "feed ad shown");
    }
}
