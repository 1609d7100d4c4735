/*
 * Launches the system content picker for images from a ComponentActivity, copies the chosen item
 * into a private cache file and reports that file's path. Each call registers its own one-shot
 * launcher, which unregisters itself when the result comes back.
 */
package permission;

import android.app.Activity;
import android.net.Uri;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Picks a picture from the album for the camera and scan pages (their "album" button). The picked
 * picture is copied into the app's cache and its path is passed to onSuccess (the flag is true);
 * a cancelled pick or a failed copy goes to onFailure with a code and message.
 */
public class PermissionHelper {

    public interface PermissionCallback {
        void onSuccess(boolean minOrAbove23, List<String> goToSettingNames);

        void onFailure(int code, String message);
    }

    private static final PermissionHelper INSTANCE = new PermissionHelper();

    public static PermissionHelper getInstance() {
        return INSTANCE;
    }

    public void request(Activity activity, PermissionCallback callback) {
        if (!(activity instanceof ComponentActivity)) {
            // Code -1 means the activity cannot register for results. Below, -2 means the pick was
            // cancelled and -3 means the copy failed.
            callback.onFailure(-1, "album needs a ComponentActivity");
            return;
        }
        final ComponentActivity host = (ComponentActivity) activity;
        // The result lambda needs the launcher to unregister it, but the launcher does not exist
        // until register returns. It is therefore passed through this one-slot array.
        final ActivityResultLauncher<?>[] holder = new ActivityResultLauncher<?>[1];
        // This register call has no lifecycle owner, so it may run at any time, and the launcher
        // stays registered until it is unregistered. The nanoTime suffix gives each request its
        // own key.
        ActivityResultLauncher<String> launcher = host.getActivityResultRegistry().register(
                "album_pick_" + System.nanoTime(), new ActivityResultContracts.GetContent(), uri -> {
                    holder[0].unregister();
                    if (uri == null) {
                        callback.onFailure(-2, "album pick cancel");
                        return;
                    }
                    try {
                        List<String> paths = new ArrayList<>();
                        paths.add(copyToCache(host, uri));
                        callback.onSuccess(true, paths);
                    } catch (Exception e) {
                        callback.onFailure(-3, "album pick fail, " + e.getMessage());
                    }
                });
        // Set before launch, so the slot is already filled when the result arrives.
        holder[0] = launcher;
        launcher.launch("image/*");
    }

    private static String copyToCache(Activity activity, Uri uri) throws Exception {
        File dir = new File(activity.getCacheDir(), "album");
        dir.mkdirs();
        File file = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
        try (InputStream in = activity.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                throw new IllegalStateException("no content for " + uri);
            }
            // Copies in 8 KB chunks until read returns -1. Both streams close on leaving the try
            // block, also on failure.
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) != -1) {
                out.write(buf, 0, n);
            }
        }
        return file.getAbsolutePath();
    }
}
