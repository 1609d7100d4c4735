/*
 * Resolves a colour resource id to its ARGB int through ContextCompat, across platform versions.
 */
package support;

import android.content.Context;

import androidx.core.content.ContextCompat;

/** A colour resource's value. */
public final class ColorHelper {
    private ColorHelper() {
    }

    public static int getColor(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }
}
