// Stand-in for a class of the China UMS mPOS plug-in that the tree lacks (the vendor's library, served
// by no registry): written from its callers in the plug-in, called members only.
package com.chinaums.mposplugin;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.chinaums.mposplugin.app.MyApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** The signature pictures of the plug-in, kept as PNG files in the app's files until uploaded. */
public class ImageCache {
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
