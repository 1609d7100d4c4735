/*
 * Converts dp and sp to pixels, reads the screen size from the display metrics of the context that
 * ContextUtil resolves, and sets an activity window's alpha.
 */
package com.cylavik.flawcollect.util;

import android.app.Activity;
import android.view.WindowManager;

public class DisplayUtil {
    private DisplayUtil() {}
    /**
     * 根据手机的分辨率从dp 的单位转成为px(像素)
     */
    public static int dp2px(float dpValue) {
        final float scale = ContextUtil.getApplicationContext().getResources()
                .getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds non-negative results to the nearest pixel: 10dp at
        // density 2.75 is 27.5, plus 0.5 gives 28.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * 根据手机的分辨率从sp的单位转成为px(像素)
     */
    public static int sp2px(float spValue) {
        final float scale = ContextUtil.getApplicationContext().getResources()
                .getDisplayMetrics().scaledDensity;
        return (int) (spValue * scale + 0.5f);
    }

    /**
     * 获取屏幕的宽度
     *
     * @return width of screen
     */
    public static int getScreenWidth() {
       return ContextUtil.getApplicationContext().getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * 获取屏幕的高度
     *
     * @return height of screen
     */
    public static int getScreenHeight() {
        return ContextUtil.getApplicationContext().getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * 设置窗口的透明度
     *
     * @param bgAlpha 透明度
     */
    public static void setWindowBackgroundAlpha(Activity activity, float bgAlpha) {
        // The window applies the new alpha only once the changed attributes are written back with
        // setAttributes.
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        activity.getWindow().setAttributes(lp);
    }
}
