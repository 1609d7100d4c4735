package com.torsavex.awesome.utils.android;

import android.content.res.Resources;
import android.util.DisplayMetrics;

/**
 * dp 与 px 的换算及屏幕尺寸，按系统的显示参数计算。
 */
public class DensityUtil {

    private static DisplayMetrics metrics() {
        return Resources.getSystem().getDisplayMetrics();
    }

    public static int dp2px(float dp) {
        return (int) (dp * metrics().density + 0.5f);
    }

    public static int dip2px(float dp) {
        return dp2px(dp);
    }

    public static int getScreenWidth() {
        return metrics().widthPixels;
    }

    public static int getScreenHeight() {
        return metrics().heightPixels;
    }
}
