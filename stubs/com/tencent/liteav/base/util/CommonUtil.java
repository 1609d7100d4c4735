// Stand-in for LiteAV's CommonUtil: the SDK version the rooms report.
package com.tencent.liteav.base.util;

public class CommonUtil {
    public static String getSDKVersionStr() {
        return "stand-in";
    }
}
