/*
 * Turns a photo's EXIF orientation tag into the clockwise degrees (0, 90, 180 or 270) needed to
 * show it upright.
 */
package utils;

import android.media.ExifInterface;

import java.io.IOException;

/**
 * Reads the rotation a photo's EXIF orientation asks for.
 */
public class ExifUtils {
    public static int readExifRotation(String path) {
        try {
            int orientation = new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);
            // Only the three rotate values map to degrees; normal, flipped or transposed
            // orientations, and files that cannot be read, give 0.
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (IOException e) {
            return 0;
        }
    }
}
