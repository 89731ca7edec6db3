// Stand-in for the CSJ ad SDK: a full-screen video; none is ever loaded.
package com.bytedance.sdk.openadsdk;

public interface TTFullScreenVideoAd {
}
