/*
 * Converts between pixels, dip and sp using the screen density from DisplayMetrics.
 */
package com.torsavex.wuxian.saas.util;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import com.torsavex.wuxian.saas.base.SaasSDK;

public class DisplayUtil {
    /**
     * Rounding offset added before the int casts in the dip2px overloads.
     */
    public static final float SCALE_VALUE = .5f;

    public static DisplayMetrics getDisplayMetrics(Context paramContext) {
        DisplayMetrics display;
        // Falls back from the given context to ContextUtil's application context, and finally to a
        // fresh DisplayMetrics whose fields are not filled from any screen.
        if (paramContext != null) {
            display = paramContext.getApplicationContext().getResources().getDisplayMetrics();
        } else if (ContextUtil.INSTANCE.getApplicationContext() != null) {
            display = ContextUtil.INSTANCE.getApplicationContext().getResources().getDisplayMetrics();
        } else {
            display = new DisplayMetrics();
        }
        return display;
    }


    /**
     * Convert pixel to dip
     *
     * @param paramContext context
     * @param paramFloat   pixel
     * @return dip
     */
    public static int px2dip(Context paramContext, float paramFloat) {
        // Adding 0.5 before the int cast rounds positive results to the nearest whole value.
        // Example: 32px at density 3 is 10.67 + 0.5, so 11.
        return (int) (0.5F + paramFloat / getDisplayMetrics(paramContext).density);
    }


    public static int dip2px(float dip) {
        // Takes the density from SaasSDK's application context, so the caller needs no context.
        // Example: 10dip at density 2.75 is 27.5 + 0.5, so 28.
        return (int) (SCALE_VALUE + dip * getDisplayMetrics(SaasSDK.getInstance().getApplicationContext()).density);
    }

    /**
     * Convert dip to pixel
     *
     * @param paramContext context
     * @param paramFloat   dip
     * @return pixel
     */
    public static int dip2px(Context paramContext, float paramFloat) {
        return (int) (SCALE_VALUE + paramFloat * getDisplayMetrics(paramContext).density);
    }

    public static int sp2px(Context paramContext, int paramInt) {
        // Uses the given context's own metrics with no fallback, and the cast truncates instead of
        // rounding.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, paramInt, paramContext.getResources().getDisplayMetrics());
    }
}
