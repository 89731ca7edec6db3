package unnamed;

import com.bytedance.sdk.openadsdk.TTAdManager;

/**
 * Holds the one CSJ ad manager.
 */
public class TTAdSdkManager {
    private static final TTAdManager MANAGER = new TTAdManager();

    public static TTAdManager get() {
        return MANAGER;
    }
}
