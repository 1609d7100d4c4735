/*
 * Copies a view's drawing cache into a bitmap and scales it down to fit inside the given bounds
 * while keeping its aspect ratio. A null view, or any exception, gives null, and exceptions are
 * logged.
 */
package app.ui;

import android.graphics.Bitmap;
import android.view.View;

import com.cylavik.cspsdk.common.IoUtils;
import com.cylavik.cspsdk.common.Logger;

public class ViewScreenshot {

    /**
     * Never scales up. For example, 1080x1920 into 720x720 gives 405x720 because the height limits
     * it, and 1920x1080 into 720x720 gives 720x405.
     */
    private static int[] scaleSize(int width, int height, int maxWidth, int maxHeight) {
        if ((width <= maxWidth) && (height <= maxHeight)) {
            return new int[] {width, height};
        }

        float aspectRatio = (float) width / height;
        float maxAspectRatio = (float) maxWidth / maxHeight;
        if (maxAspectRatio > aspectRatio) {
            width = (int) (maxHeight * aspectRatio);
            height = maxHeight;
            return new int[] {width, height};
        } else {
            width = maxWidth;
            height = (int) (maxWidth / aspectRatio);
            return new int[] {width, height};
        }
    }

    public static Bitmap captureView(View view, int maxWidth, int maxHeight) {
        if (view == null) {
            return null;
        }

        Bitmap bmp = null;
        try {
            view.setDrawingCacheEnabled(true);
            Bitmap cache = view.getDrawingCache();
            // The copy is made before the cache is disabled, because disabling it destroys the
            // cache bitmap. A null cache makes createBitmap throw, and the catch below returns
            // null.
            bmp = Bitmap.createBitmap(cache);
            view.setDrawingCacheEnabled(false);
            int[] size = scaleSize(bmp.getWidth(), bmp.getHeight(), maxWidth, maxHeight);
            return Bitmap.createScaledBitmap(bmp, size[0], size[1], true);
        } catch (Exception e) {
            Logger.exception("common", e);
        } finally {
            IoUtils.closeQuietly(null);
        }
        return null;
    }
}
