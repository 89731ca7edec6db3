/*
 * Each click forwards once to cancelDownload on the DownloadStatusController given at
 * construction.
 */
package unnamed;

import android.view.View;

import cn.quasalin.primarylexueassistant.gushi.adapter.GuShiMainAdapter;

import com.bytedance.sdk.openadsdk.DownloadStatusController;

/**
 * Cancels a feed ad's download.
 */
public class RemoveAdClickListener implements View.OnClickListener {
    public final GuShiMainAdapter adapter;
    public final DownloadStatusController controller;

    public RemoveAdClickListener(GuShiMainAdapter adapter, DownloadStatusController controller) {
        this.adapter = adapter;
        this.controller = controller;
    }

    @Override
    public void onClick(View v) {
        // With a null controller the click does nothing, so the listener can be attached either
        // way.
        if (controller != null) {
            controller.cancelDownload();
        }
    }
}
