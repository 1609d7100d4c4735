package hybridcommon;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.cylavik.cspsdk.common.NetworkUtils;

/**
 * Small helpers of the H5 actions.
 */
public class AppUtils {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static boolean isNetworkAvailable(Context context) {
        return NetworkUtils.isNetworkAvailable(context);
    }

    public static void finishActivity(android.app.Activity activity) {
        activity.finish();
    }

    public static Handler getMainHandler() {
        return MAIN;
    }
}
