/*
 * Collects PermissionModel entries and asks for their permission strings through RxPermissions,
 * which emits one Boolean that is true only when every permission is granted. request reports
 * either the grant or a deny naming the first permission asked. start re-checks each permission
 * afterwards and splits them into allowed and refused.
 */
package permission;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.cylavik.tech.permission.PairCallback;
import com.cylavik.tech.permission.ValueCallback2;
import com.cylavik.tech.permission.runtime.PermissionModel;
import com.tbruyelle.rxpermissions3.RxPermissions;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks for runtime permissions from a page: all granted runs the grant callback, otherwise the
 * deny callback hears the first permission asked for.
 */
public class PermissionThemeColors {
    private final FragmentActivity activity;
    private final List<PermissionModel> models = new ArrayList<>();

    private PermissionThemeColors(FragmentActivity activity) {
        this.activity = activity;
    }

    public static PermissionThemeColors with(Fragment fragment) {
        // requireActivity throws when the fragment is not attached, so call this only after
        // attach.
        return new PermissionThemeColors(fragment.requireActivity());
    }

    public static PermissionThemeColors with(FragmentActivity activity) {
        return new PermissionThemeColors(activity);
    }

    /**
     * Same as with(activity): it creates the builder and asks for nothing.
     */
    public static PermissionThemeColors request(FragmentActivity activity) {
        return with(activity);
    }

    public PermissionThemeColors permissions(PermissionModel... permissions) {
        for (PermissionModel model : permissions) {
            models.add(model);
        }
        return this;
    }

    public void request(Runnable granted, DenyCallback denied) {
        String[] codes = new String[models.size()];
        for (int i = 0; i < codes.length; i++) {
            codes[i] = models.get(i).permission;
        }
        new RxPermissions(activity).request(codes).subscribe(ok -> {
            if (ok) {
                granted.run();
            } else {
                // The deny callback always gets reject as true and the first permission asked for,
                // which is null when there are no models. Example: asking for CAMERA then
                // RECORD_AUDIO, with RECORD_AUDIO refused, calls onDenied(CAMERA, true).
                denied.onDenied(codes.length == 0 ? null : codes[0], true);
            }
        });
    }

    /** Asks for the permissions: all granted hands the list to granted, else denied gets the allowed and the refused ones. */
    public void start(ValueCallback2<List<String>> granted, PairCallback<List<String>> denied) {
        List<String> codes = new ArrayList<>();
        for (PermissionModel model : models) {
            codes.add(model.permission);
        }
        new RxPermissions(activity).request(codes.toArray(new String[0])).subscribe(ok -> {
            List<String> allowed = new ArrayList<>();
            List<String> refused = new ArrayList<>();
            // Each permission is checked against the current grant state after the dialog, so one
            // granted earlier lands in allowed. On a full grant, allowed holds them all in the
            // order they were asked.
            for (String code : codes) {
                (hasPermission(activity, code) ? allowed : refused).add(code);
            }
            if (ok) {
                granted.onResult(allowed);
            } else {
                denied.onResult(allowed, refused);
            }
        });
    }

    /**
     * There is no null check here, so context must not be null.
     */
    public static boolean hasPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public interface DenyCallback {
        void onDenied(String permission, boolean reject);
    }
}
