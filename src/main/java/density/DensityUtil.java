package density;

import android.content.res.Resources;

/** dp and px conversions at the system's display density. */
public final class DensityUtil {
    private DensityUtil() {
    }

    private static float density() {
        return Resources.getSystem().getDisplayMetrics().density;
    }

    /** dp to whole pixels. */
    public static int dp(float dp) {
        return Math.round(dp * density());
    }

    public static int dip2px(float dp) {
        return dp(dp);
    }

    public static int dp2px(float dp) {
        return dp(dp);
    }

    public static int dp2px(android.content.Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    public static int dpToPx(float dp) {
        return dp(dp);
    }

    /** Pixels to dp. */
    public static int toDp(float px) {
        return Math.round(px / density());
    }

    /** A size given for a 375dp wide design, scaled to this screen's width (in dp). */
    public static float scaleSize(float designDp) {
        float widthDp = Resources.getSystem().getDisplayMetrics().widthPixels / density();
        return designDp * widthDp / 375f;
    }

    public static int toPixelSize(float dp) {
        return dp(dp);
    }
}
