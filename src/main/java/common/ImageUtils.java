package common;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.DisplayMetrics;

import java.io.File;

/** Screen sizes and video checks for the album picker. */
public final class ImageUtils {
    /** Videos over 100 MB are not sent. */
    private static final long MAX_VIDEO_SIZE = 100L * 1024 * 1024;

    private ImageUtils() {
    }

    public static DisplayMetrics getDisplayMetrics(Activity activity) {
        return activity.getResources().getDisplayMetrics();
    }

    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    public static boolean isVideoTooLarge(long size) {
        return size > MAX_VIDEO_SIZE;
    }

    /** Plays the video in the device's player. */
    public static void playVideo(Activity activity, String path) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(path.startsWith("http") ? Uri.parse(path) : Uri.fromFile(new File(path)), "video/*");
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException ignored) {
            // no player on the device
        }
    }
}
