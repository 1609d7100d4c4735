package colors;

import android.graphics.Color;

/**
 * Colour helpers of the pages' title bars.
 */
public final class ColorUtil {

    private ColorUtil() {
    }

    /** True for a light colour (dark text and icons read on it): perceived brightness over half. */
    public static boolean isLightColor(int color) {
        double brightness = (0.299 * Color.red(color) + 0.587 * Color.green(color) + 0.114 * Color.blue(color)) / 255;
        return brightness > 0.5;
    }
}
