package camera;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;

/**
 * Takes a photo with the system camera for the chat: createIntent names a new file in the app's
 * pictures folder as the camera's output; getPhotoPath gives that file once the camera returned.
 */
public class CameraPhotoHelper {
    private static final CameraPhotoHelper INSTANCE = new CameraPhotoHelper();
    private String mPhotoPath;

    public static CameraPhotoHelper getInstance() {
        return INSTANCE;
    }

    public Intent createIntent(Context context) {
        File dir = context.getExternalFilesDir("Pictures");
        if (dir == null) {
            dir = new File(context.getFilesDir(), "Pictures");
        }
        dir.mkdirs();
        File photo = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
        mPhotoPath = photo.getAbsolutePath();
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photo));
        return intent;
    }

    /** The file the last camera intent wrote to; null when none was started. */
    public String getPhotoPath(Context context) {
        return mPhotoPath;
    }
}
