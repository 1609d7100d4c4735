/*
 * Gives the download folder and a stable file name for each URL: the MD5 of the whole URL plus its
 * path's extension.
 */
package x2;

import android.content.Context;

import java.io.File;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/** Where downloads go, and the file name a URL is saved under (its MD5, with the URL's extension). */
public class HashUtils {

    private static final HashUtils INSTANCE = new HashUtils();

    public static HashUtils getInstance() {
        return INSTANCE;
    }

    public String getDownloadDir(Context context) {
        File dir = context.getExternalFilesDir("download");
        // The external folder may be null, so the internal files folder is used instead.
        return (dir != null ? dir : new File(context.getFilesDir(), "download")).getAbsolutePath();
    }

    public String getFileName(String url) {
        // The query and fragment are stripped before the extension is read, so "/v/a.mp4?x=1"
        // gives ".mp4". The hash still covers the full URL.
        String path = url.replaceAll("[?#].*", "");
        int dot = path.lastIndexOf('.');
        // A dot is counted only after the last slash, so "/a.b/file" has no extension.
        String extension = dot > path.lastIndexOf('/') ? path.substring(dot) : "";
        return md5(url) + extension;
    }

    public static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            // Pads the digest to 32 hex digits, because BigInteger drops leading zeros.
            return String.format("%032x", new BigInteger(1, digest));
        } catch (Exception e) {
            // Falls back to the hex string hash if MD5 fails.
            return Integer.toHexString(text.hashCode());
        }
    }
}
