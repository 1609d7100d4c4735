package camera;

import android.app.Activity;
import android.content.Intent;

import com.torsavex.awesome.camera.view.CameraActivity;

import cameracallback.CameraListener;

/**
 * Opens the camera page and holds the caller's listener for its result, and the smallest preview
 * side the caller wants.
 */
public class CameraCallbackManager {

    private static final CameraCallbackManager INSTANCE = new CameraCallbackManager();

    private CameraListener listener;
    private int minSideSize;
    private CameraParams params;

    public static CameraCallbackManager getInstance() {
        return INSTANCE;
    }

    public CameraListener getListener() {
        return listener;
    }

    public void setListener(CameraListener listener) {
        this.listener = listener;
    }

    /** The options of the next start. */
    public void setParams(android.content.Context context, CameraParams params) {
        this.params = params;
    }

    public int getMinSideSize() {
        return minSideSize;
    }

    /**
     * Opens the camera page with a mask type, whether the photo is confirmed on a result screen,
     * the title, the smallest preview side and whether the album button shows.
     */
    public void start(Activity activity, int maskType, boolean takeOk, String title, int minSideSize, boolean showAlbum) {
        this.minSideSize = minSideSize;
        if (listener != null) {
            listener.onStart();
        }
        Intent intent = new Intent(activity, CameraActivity.class);
        intent.putExtra(CameraActivity.MASK_TYPE_KEY, maskType);
        intent.putExtra(CameraActivity.TAKE_OK_KEY, takeOk);
        intent.putExtra(CameraActivity.TITLE_KEY, title);
        intent.putExtra(CameraActivity.SHOW_ALBUM_KEY, showAlbum);
        activity.startActivity(intent);
    }

    public void clear() {
        listener = null;
    }
}
