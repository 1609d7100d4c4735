/*
 * Copies the asset tree under "xmagic" into the directory held in resPath, walking folders
 * recursively and streaming each leaf file. setResPath must run before copyRes, or copyRes does
 * nothing. On an I/O error, the asset listing is walked again to delete what was copied, and the
 * error is only logged.
 */
package com.cylavik.im.livevideo.utils;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/** The beauty SDK's resources: copied from the app's assets ("xmagic") to the folder the SDK reads. */
public class XmagicResParser {
    /**
     * Shared static destination path, null until setResPath is called.
     */
    private static String resPath;

    public static void setResPath(String path) {
        resPath = path;
    }

    public static String getResPath() {
        return resPath;
    }

    public static void copyRes(Context context) {
        if (resPath == null) {
            return;
        }
        try {
            copy(context.getAssets(), "xmagic", new File(resPath));
        } catch (IOException e) {
            LogUtils.i("XmagicResParser", "copy failed: " + e.getMessage());
            // Deletion follows the asset names, not the target folder's contents, so files in the
            // target that do not come from the assets stay.
            remove(context.getAssets(), "xmagic", new File(resPath));
        }
    }

    private static void remove(AssetManager assets, String path, File target) {
        try {
            String[] children = assets.list(path);
            if (children != null) {
                for (String child : children) {
                    remove(assets, path + "/" + child, new File(target, child));
                }
            }
        } catch (IOException ignored) {
        }
        // Children are removed first so the folder is empty when File.delete runs; delete returns
        // false without an error for a non-empty folder or a missing file.
        target.delete();
    }

    private static void copy(AssetManager assets, String path, File target) throws IOException {
        String[] children = assets.list(path);
        // An asset with no listed children is treated as a file and opened, because
        // AssetManager.list gives an empty array for a file.
        if (children == null || children.length == 0) {
            try (InputStream in = assets.open(path); OutputStream out = new FileOutputStream(target)) {
                byte[] buffer = new byte[8192];
                // read returns -1 at the end of the stream, and the loop stops at any value that
                // is not positive.
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
            }
            return;
        }
        // mkdirs creates missing parent folders before the children are written; its result is not
        // checked.
        target.mkdirs();
        for (String child : children) {
            copy(assets, path + "/" + child, new File(target, child));
        }
    }
}
