/*
 * Both request entry points funnel into request. It runs the callback at once when the facade
 * reports that every permission is already held; otherwise it asks, and runs the callback only on
 * grant. isGranted is a separate check of write access to shared storage.
 */
package permission;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.cylavik.im.model.comm.account.IMLibManager;
import com.cylavik.tech.permission.PermissionFacade;

/**
 * Runs a piece of work once the runtime permissions it needs are granted (asked through the app's
 * permission facade); refused, the work does not run.
 */
public class PermissionManager {
    private static final PermissionManager INSTANCE = new PermissionManager();

    public interface PermissionCallback {
        /**
         * Runs on the caller's thread when the permissions are already held, or from the facade's
         * grant callback. A SecurityException it throws is not caught here.
         */
        void accept() throws SecurityException;
    }

    public static PermissionManager getInstance() {
        return INSTANCE;
    }

    public void requestPermission(Activity activity, PermissionCallback callback, String... permissions) {
        request(activity, callback, permissions);
    }

    public void requestPermissions(Activity activity, PermissionCallback callback, String... permissions) {
        request(activity, callback, permissions);
    }

    public void request(Activity activity, final PermissionCallback callback, String... permissions) {
        if (PermissionFacade.checkPermissions(activity, permissions)) {
            callback.accept();
            return;
        }
        // Asking needs a FragmentActivity. For any other activity nothing is asked and the
        // callback never runs.
        if (!(activity instanceof FragmentActivity)) {
            return;
        }
        // The refusal handler is empty, so a refusal ends the request without any call back.
        PermissionFacade.legacyRequest((FragmentActivity) activity).addPermissions(permissions)
                .request(granted -> callback.accept(), (allowed, refused) -> {
                });
    }

    /** Whether the app may write to shared storage. */
    public boolean isGranted() {
        // Takes the application from IMLibManager, so it works without a page.
        return ContextCompat.checkSelfPermission(IMLibManager.getInstance().getApplication(),
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }
}
