package permission;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import app.ui.ToastUtil;

import java.util.Collection;

/**
 * Whether runtime permissions are granted to the app.
 */
public class PermissionUtils {

    public static boolean hasPermission(Context context, String permission) {
        return context != null
                && ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** True when every one of the permissions is granted (none asked for counts as granted). */
    public static boolean isGranted(Context context, Collection<String> permissions) {
        for (String permission : permissions) {
            if (!hasPermission(context, permission)) {
                return false;
            }
        }
        return true;
    }

    /** A permission (by the name the page gave) was refused: the user is told to turn it on in the settings. */
    public static void handleDenied(Activity activity, String name) {
        ToastUtil.makeText(activity, "请在系统设置中开启" + name + "权限").show();
    }
}
