package permission;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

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
        return new PermissionThemeColors(fragment.requireActivity());
    }

    public static PermissionThemeColors with(FragmentActivity activity) {
        return new PermissionThemeColors(activity);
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
                denied.onDenied(codes.length == 0 ? null : codes[0], true);
            }
        });
    }

    public interface DenyCallback {
        void onDenied(String permission, boolean reject);
    }
}
