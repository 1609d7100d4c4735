package capture;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;

import provider.FileConfig;
import threading.ThreadUtils;

/**
 * A shot with the system camera app: createCaptureIntent names a new file (in the config's folder
 * of the external storage, shared through its FileProvider) as the camera's output; once the camera
 * returned, handleResult keeps it if the camera wrote it, and the shot can be put in the gallery.
 */
public class CaptureHelper {
    private final Activity activity;
    private FileConfig config;
    private File output;
    private String photoPath;

    public CaptureHelper(Activity activity) {
        this.activity = activity;
    }

    public void setFileProviderConfig(FileConfig config) {
        this.config = config;
    }

    /** The camera app's intent for a photo (a video when video is set) written to a new file. */
    public Intent createCaptureIntent(Context context, int requestCode, boolean video) {
        File dir = new File(Environment.getExternalStorageDirectory(), config == null ? "" : config.dir);
        dir.mkdirs();
        output = new File(dir, (video ? "VID_" : "IMG_") + System.currentTimeMillis() + (video ? ".mp4" : ".jpg"));
        Uri uri = FileProvider.getUriForFile(context, config.authority, output);
        return new Intent(video ? MediaStore.ACTION_VIDEO_CAPTURE : MediaStore.ACTION_IMAGE_CAPTURE)
                .putExtra(MediaStore.EXTRA_OUTPUT, uri)
                .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
    }

    /** After the camera returned: the shot is the output file if the camera wrote it, else none. */
    public void handleResult() {
        photoPath = output != null && output.length() > 0 ? output.getAbsolutePath() : null;
    }

    public String getPhotoPath() {
        return photoPath;
    }

    /** Puts the shot in the gallery (before Android 11). */
    public void insertImage(ContentResolver resolver, File file) {
        try {
            MediaStore.Images.Media.insertImage(resolver, file.getAbsolutePath(), file.getName(), null);
        } catch (Exception e) {
            // not in the gallery; the file itself stays
        }
    }

    /** Copies the shot into the gallery's Pictures (Android 11 on), then hands on its path on the main thread. */
    public void saveImage(Activity activity, File file, SaveCallback callback) {
        ThreadUtils.runInBackground(() -> {
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
            values.put(MediaStore.Images.Media.DISPLAY_NAME, file.getName());
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
            try {
                Uri uri = activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                try (InputStream in = new FileInputStream(file);
                     OutputStream out = activity.getContentResolver().openOutputStream(uri)) {
                    byte[] buffer = new byte[8192];
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        out.write(buffer, 0, read);
                    }
                }
            } catch (Exception e) {
                // not in the gallery; the file itself stays
            }
            String path = file.exists() ? file.getAbsolutePath() : null;
            ThreadUtils.runOnUiThread(() -> callback.onSaved(path));
        });
    }

    public interface SaveCallback {
        void onSaved(String path);
    }
}
