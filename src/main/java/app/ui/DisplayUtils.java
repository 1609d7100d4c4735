/*
 * Converts dp and sp to pixels with the display's density and reads the screen size in pixels. The
 * overloads that take a Context use that context. dpToPx(float) and getDisplayMetrics2 use the
 * application context from AppContext instead.
 */
package app.ui;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import app.base.init.AppContext;

/**
 * 屏幕参数工具类
 */
public class DisplayUtils {

    /**
     * 把dip 转换成为pix
     *
     * @param context 上下文
     * @param dp      dp size
     * @return int
     */
    public static int dpToPx(Context context, float dp) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds positive values to the nearest pixel: 10dp at
        // density 2.75 gives 27.5 + 0.5 = 28.
        return (int) (dp * scale + 0.5f);
    }

    /**
     * sp转换成px
     *
     * @param context 上下文
     * @param sp      sp size
     * @return int
     */
    public static int spToPx(Context context, float sp) {
        final float scale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (sp * scale + 0.5f);
    }

    public static int getScreenHeight(Context context) {
        if (context == null) return 0;
        // A null context returns 0 before this point instead of throwing.
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);
        return metrics.heightPixels;
    }

    public static int getScreenWidth(Context context) {
        if (context == null) return 0;
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);
        return metrics.widthPixels;
    }
    public static DisplayMetrics getDisplayMetrics2() {
        DisplayMetrics metrics = new DisplayMetrics();
        // The freshly created object is replaced right away; the result is the resources' own
        // DisplayMetrics.
        metrics = AppContext.getContext().getResources().getDisplayMetrics();

        return metrics;
    }

    public static float dpToPx(float dp) {
        DisplayMetrics metrics =  getDisplayMetrics2();
        // The 0.5 is added but the value is not truncated, so 10dp at density 1.5 returns 15.5,
        // not 15.
        return dp * metrics.density + 0.5f;
    }
}
