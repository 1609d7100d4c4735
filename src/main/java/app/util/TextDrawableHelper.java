/*
 * Sets a single compound drawable on a TextView, either at its minimum intrinsic size or at a
 * given size, with padding converted from dp. It also builds rounded, stroked GradientDrawable
 * backgrounds; failures in both are logged rather than thrown.
 */
package app.util;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.Log;
import android.widget.TextView;

import app.ui.DisplayUtils;

public class TextDrawableHelper {

    private static final String LOG_TAG = "e";

    public static void setDrawableAt(Drawable drawable, int left, int drawablePadding, TextView view) {
        if (drawable == null) {
            return;
        }

        int width = drawable.getMinimumWidth();
        int height = drawable.getMinimumHeight();

        setDrawableWithPadding(drawable, left, width, height, drawablePadding, view);
    }

    public static void setDrawableWithPadding(Drawable drawable, int left, int width, int height, int drawablePadding, TextView view) {
        if (drawable == null) {
            return;
        }

        try {
            drawable.setBounds(0, 0, width, height);

            // The side index picks the slot (0 left, 1 top, 2 right, 3 bottom, matching
            // setCompoundDrawables), so the other sides are cleared; an index outside 0..3 throws
            // and is only logged.
            Drawable[] drawables = new Drawable[4];
            drawables[left] = drawable;

            view.setCompoundDrawables(drawables[0], drawables[1], drawables[2], drawables[3]);

            // drawablePadding is given in dp and is converted to pixels before use.
            view.setCompoundDrawablePadding((int) DisplayUtils.dpToPx(drawablePadding));
        } catch (Exception e) {
            Log.e(LOG_TAG, e.getMessage());
        }
    }

    public static GradientDrawable createRoundedDrawable(float cornerRadius, int width, int color, int colorBg) {
        GradientDrawable bgHasStroke = new GradientDrawable();
        try {
            bgHasStroke.setCornerRadius(cornerRadius);
            bgHasStroke.setStroke(width, color);
            bgHasStroke.setColor(colorBg);
        } catch (Exception e) {
            Log.e(LOG_TAG, e.getMessage());
        }

        return bgHasStroke;
    }
}
