/*
 * Creates timestamped JPEG files for the camera page and writes captured bytes into them,
 * optionally mirrored.
 */
package utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Files for photos taken by the camera page.
 */
public class PhotoFileUtils {

    public static File createPhotoFile(Context context) {
        // The external files folder can be null when storage is unavailable, so the app's internal
        // files folder is used instead.
        File dir = context.getExternalFilesDir("camera");
        if (dir == null) {
            dir = new File(context.getFilesDir(), "camera");
        }
        dir.mkdirs();
        // Names such as IMG_<millis>.jpg; two calls within the same millisecond get the same name.
        return new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
    }

    /**
     * Writes the JPEG bytes; with mirror set the picture is flipped left to right first.
     */
    public static void writePhotoFile(byte[] bytes, File file, boolean mirror) throws IOException {
        // Try-with-resources closes the stream on both the plain path and the mirrored path.
        try (FileOutputStream out = new FileOutputStream(file)) {
            if (!mirror) {
                out.write(bytes);
                return;
            }
            Bitmap src = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            Matrix matrix = new Matrix();
            // Scaling x by -1 flips the picture left to right; the flipped bitmap is then encoded
            // again as JPEG at quality 100.
            matrix.postScale(-1f, 1f);
            Bitmap flipped = Bitmap.createBitmap(src, 0, 0, src.getWidth(), src.getHeight(), matrix, true);
            flipped.compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
    }
}
