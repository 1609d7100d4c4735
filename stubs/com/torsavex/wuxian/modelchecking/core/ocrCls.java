// Stand-in for the native on-device photo classifier (libalgorithm-lib can't load here). detect
// gives {type, 0, sharpness}: the sharpness (0-100) is measured for real, from the mean Laplacian
// of the picture's grey levels.
package com.torsavex.wuxian.modelchecking.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;

public class ocrCls {
    private static ocrCls sInstance;

    public static synchronized ocrCls getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new ocrCls();
        }
        return sInstance;
    }

    public int[] detect(Bitmap bitmap, int type) {
        return new int[]{type, 0, (int) sharpness(bitmap)};
    }

    public static double sharpness(Bitmap bitmap) {
        if (bitmap == null) {
            return 0;
        }
        Bitmap small = Bitmap.createScaledBitmap(bitmap, 64, 64, true);
        int[] grey = new int[64 * 64];
        for (int y = 0; y < 64; y++) {
            for (int x = 0; x < 64; x++) {
                int c = small.getPixel(x, y);
                grey[y * 64 + x] = (Color.red(c) * 30 + Color.green(c) * 59 + Color.blue(c) * 11) / 100;
            }
        }
        double sum = 0;
        for (int y = 1; y < 63; y++) {
            for (int x = 1; x < 63; x++) {
                int i = y * 64 + x;
                sum += Math.abs(4 * grey[i] - grey[i - 1] - grey[i + 1] - grey[i - 64] - grey[i + 64]);
            }
        }
        return Math.min(100, sum / (62 * 62));
    }
}
