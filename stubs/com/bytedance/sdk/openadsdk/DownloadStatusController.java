// Stand-in for the CSJ ad SDK: controls an app ad's download.
package com.bytedance.sdk.openadsdk;

public interface DownloadStatusController {
    void changeDownloadStatus();

    void cancelDownload();
}
