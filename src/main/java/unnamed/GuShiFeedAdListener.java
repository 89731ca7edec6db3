/*
 * Receives CSJ feed ads for the story grid screen, hands them to the activity's adapter and
 * refreshes the grid; errors are only logged.
 */
package unnamed;

import cn.quasalin.primarylexueassistant.gushi.activity.GuShiFirstActivity;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFeedAd;

import java.util.ArrayList;
import java.util.List;

/**
 * Puts the loaded feed ads into the story grid.
 */
public class GuShiFeedAdListener implements TTAdNative.FeedAdListener {
    public final GuShiFirstActivity activity;

    public GuShiFeedAdListener(GuShiFirstActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(int code, String message) {
        LogUtil.e(GuShiFirstActivity.TAG, "feed ad error " + code + ": " + message);
    }

    @Override
    public void onFeedAdLoad(List<TTFeedAd> ads) {
        // The ads are copied into a new list before they reach the adapter; a null ads list would
        // throw here.
        activity.adapter.setFeedAds(new ArrayList<>(ads));
        // Redraws every item so the new ads appear in the grid.
        activity.adapter.notifyDataSetChanged();
    }
}
