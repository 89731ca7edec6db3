// Stand-in for the CSJ ad SDK: the constants the app uses.
package com.bytedance.sdk.openadsdk;

public class TTAdConstant {
    public static final int HORIZONTAL = 1;
    public static final int VERTICAL = 2;
    public static final int INTERACTION_TYPE_DOWNLOAD = 4;
}
