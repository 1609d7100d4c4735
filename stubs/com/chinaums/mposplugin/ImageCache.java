// Stand-in for a class of the China UMS mPOS plug-in that the tree lacks (the vendor's library, served
// by no registry): written from its callers in the plug-in, called members only.
package com.chinaums.mposplugin;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;

import com.chinaums.mposplugin.app.MyApplication;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** The signature pictures of the plug-in, kept as PNG files in the app's files until uploaded; a QR code drawn by zxing. */
public class ImageCache {
    /** The text's QR code, width x height, black on white (a logo, when given, is left out); null when it cannot be drawn. */
    public static Bitmap createQrCode(String text, int width, int height, Bitmap logo) {
        if (text == null || width <= 0 || height <= 0) {
            return null;
        }
        try {
            BitMatrix matrix = new MultiFormatWriter().encode(text, BarcodeFormat.QR_CODE, width, height);
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }
            return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
        } catch (WriterException e) {
            return null;
        }
    }

    private static final ImageCache INSTANCE = new ImageCache();

    public static ImageCache getInstance() {
        return INSTANCE;
    }

    /** The folder of the pictures, ending in "/". */
    public static String getCachePath() {
        File dir = new File(MyApplication.getAppContext().getFilesDir(), "umsmpospi_sign");
        dir.mkdirs();
        return dir.getPath() + "/";
    }

    public static String getCacheDir() {
        return getCachePath();
    }

    private File file(String name) {
        return new File(getCachePath() + name);
    }

    public void saveBitmap(Bitmap bitmap, String name) throws IOException {
        try (FileOutputStream out = new FileOutputStream(file(name))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** The picture, or null when there is none under that name. */
    public Bitmap loadBitmap(String name) {
        return name == null || !file(name).exists() ? null : BitmapFactory.decodeFile(file(name).getPath());
    }

    public Bitmap getBitmap(String name) {
        return loadBitmap(name);
    }

    public void deleteImage(String name) {
        if (name != null) {
            file(name).delete();
        }
    }
}
