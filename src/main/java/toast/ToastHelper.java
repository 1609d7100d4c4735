/*
 * A toast is shown only when both context and text are non-null, so a missing value is silently
 * ignored. A resource id is turned into text first.
 */
package toast;

import android.content.Context;
import android.widget.Toast;

/** Short toasts from text or a string resource. */
public final class ToastHelper {
    private ToastHelper() {
    }

    public static void show(Context context, String msg) {
        if (context != null && msg != null) {
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
        }
    }

    public static void showMessage(Context context, String msg) {
        show(context, msg);
    }

    public static void showResource(Context context, int resId) {
        if (context != null) {
            // getString throws Resources.NotFoundException for an unknown resource id.
            show(context, context.getString(resId));
        }
    }
}
