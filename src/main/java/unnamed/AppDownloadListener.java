/*
 * Mirrors one feed ad's download progress as text on its button in GuShiMainAdapter's list. The
 * adapter maps each view holder to its current listener. Each callback updates the button only
 * while that map still points to this listener, so a reused holder never shows the progress of an
 * ad it no longer displays.
 */
package unnamed;

import android.widget.Button;

import cn.quasalin.primarylexueassistant.gushi.adapter.GuShiMainAdapter;

import com.bytedance.sdk.openadsdk.TTAppDownloadListener;

/**
 * Shows a feed ad's download state on its button, while this is still the holder's listener.
 */
public class AppDownloadListener implements TTAppDownloadListener {
    public final GuShiMainAdapter adapter;
    public final Button button;
    public final GuShiMainAdapter.AdViewHolder holder;

    public AppDownloadListener(GuShiMainAdapter adapter, Button button, GuShiMainAdapter.AdViewHolder holder) {
        this.adapter = adapter;
        this.button = button;
        this.holder = holder;
    }

    private void show(String text) {
        if (GuShiMainAdapter.getDownloadListeners(adapter).get(holder) == this) {
            button.setText(text);
        }
    }

    @Override
    public void onIdle() {
        show("开始下载");
    }

    @Override
    public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
        // Integer percent, multiplied before dividing: 250 of 1000 bytes shows 25, and an unknown
        // or zero total shows 0.
        show("下载中 " + (totalBytes <= 0 ? 0 : currBytes * 100 / totalBytes) + "%");
    }

    @Override
    public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
        show("继续下载");
    }

    @Override
    public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
        show("重新下载");
    }

    @Override
    public void onDownloadFinished(long totalBytes, String fileName, String appName) {
        show("点击安装");
    }

    @Override
    public void onInstalled(String fileName, String appName) {
        show("点击打开");
    }
}
