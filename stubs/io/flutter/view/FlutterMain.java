// Stand-in for the Flutter embedding (v1): engine start-up; it finds the app's Flutter assets folder.
package io.flutter.view;

import android.content.Context;

public class FlutterMain {
    private static boolean started;

    public static void startInitialization(Context applicationContext) {
        started = true;
    }

    public static void ensureInitializationComplete(Context applicationContext, String[] args) {
        if (!started) throw new IllegalStateException("ensureInitializationComplete must be called after startInitialization");
    }

    public static String findAppBundlePath(Context applicationContext) {
        return new java.io.File(applicationContext.getDir("flutter", Context.MODE_PRIVATE), "flutter_assets").getPath();
    }
}
