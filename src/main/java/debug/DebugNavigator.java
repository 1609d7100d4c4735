package debug;

import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;

/** Opens the app's debug page (debug builds' environment only). */
public class DebugNavigator {
    public static void openDebugPage(Context context) {
        ARouter.getInstance().build("/rn/debug").navigation(context);
    }
}
