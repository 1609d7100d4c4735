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

    /** Scales the screen's density so that its width is the design's 375 dp. */
    public static void adaptDensity(android.app.Activity activity) {
        DisplayMetrics dm = activity.getResources().getDisplayMetrics();
        float density = dm.widthPixels / 375f;
        dm.scaledDensity = dm.scaledDensity * density / dm.density;
        dm.density = density;
        dm.densityDpi = (int) (density * DisplayMetrics.DENSITY_DEFAULT);
    }
}
