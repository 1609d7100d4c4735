package gj;

import android.content.res.Resources;
import android.util.DisplayMetrics;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

/** File and screen helpers of the media preview: copy an address to a file; the screen's size. */
public final class TableResultCallback {
    private TableResultCallback() {
    }

    /** dp to pixels at the system density. */
    public static int toPx(int dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    public static DisplayMetrics getDisplayMetrics() {
        return Resources.getSystem().getDisplayMetrics();
    }

    /** Copies what from names (an address or a file) into the file to; false when it can't. */
    public static boolean copyFile(String from, String to) {
        File target = new File(to);
        if (target.getParentFile() != null) {
            target.getParentFile().mkdirs();
        }
        try (InputStream in = from.startsWith("http") ? new URL(from).openStream() : new java.io.FileInputStream(from);
             OutputStream out = new FileOutputStream(target)) {
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
            return true;
        } catch (Exception e) {
            target.delete();
            return false;
        }
    }
}
