/*
 * Each click forwards once to changeDownloadStatus on the DownloadStatusController given at
 * construction, and does nothing when it is null. It differs from RemoveAdClickListener only in
 * the controller method it calls.
 */
package unnamed;

import android.view.View;

import cn.quasalin.primarylexueassistant.gushi.adapter.GuShiMainAdapter;

import com.bytedance.sdk.openadsdk.DownloadStatusController;

/**
 * Pauses or resumes a feed ad's download.
 */
public class StopDownloadClickListener implements View.OnClickListener {
    public final GuShiMainAdapter adapter;
    public final DownloadStatusController controller;

    public StopDownloadClickListener(GuShiMainAdapter adapter, DownloadStatusController controller) {
        this.adapter = adapter;
        this.controller = controller;
    }

    @Override
    public void onClick(View v) {
        if (controller != null) {
            controller.changeDownloadStatus();
        }
    }
}
