/*
 * Renders a ZXing bit matrix as an opaque black-and-white ARGB bitmap of the same size, with one
 * pixel per module.
 */
package com.cylavik.im.paysdk.d;

import android.graphics.Bitmap;

import com.google.zxing.common.BitMatrix;

public class MatrixBitmapConverter {

    public Bitmap convert(BitMatrix matrix) {

        int width = matrix.getWidth();
        int height = matrix.getHeight();
        int[] pixels = new int[width * height];
        int color = 0xFF000000;
        for (int y = 0; y < height; y++) {
            int offset = y * width;
            for (int x = 0; x < width; x++) {
                // Pixels are stored row by row, so module (x, y) goes to index y*width+x; with
                // width 3, module (2, 1) lands at 5.
                pixels[offset + x] = matrix.get(x, y) ? color : 0xFFFFFFFF;
            }
        }

        Bitmap bitmap = Bitmap.createBitmap(width, height,
                Bitmap.Config.ARGB_8888);

        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);

        return bitmap;

    }

}
