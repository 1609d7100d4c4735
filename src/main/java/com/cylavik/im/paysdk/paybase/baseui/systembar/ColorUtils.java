/*
 * Judges whether a color is dark by weighted RGB brightness, ignoring alpha.
 */
package com.cylavik.im.paysdk.paybase.baseui.systembar;

import android.graphics.Color;

public class ColorUtils {
    public static boolean isColorDark(int color) {
        return calculateBrightness(color) < (255 / 2);
    }

    public static int calculateBrightness(int color) {
        int b = Color.blue(color);
        int g = Color.green(color);
        int r = Color.red(color);
        // The weights total 128, so >>7 keeps the result in 0..255; pure red gives 75, which is
        // below 127, so it counts as dark.
        return (r * 38 + g * 75 + b * 15) >> 7;
    }
}
