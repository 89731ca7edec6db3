// Stand-in for the CSJ ad SDK: a dislike reason of an ad.
package com.bytedance.sdk.openadsdk;

public interface FilterWord {
    String getName();
}
