/*
 * Holds a minimum log priority in a static field and in a native library, and checks each level
 * method against it using the android.util.Log priority constants. setMinPriority sets the Java
 * field first and then hands the same value to native code, so both sides use one threshold. Every
 * method pairs AppMethodBeat.i with AppMethodBeat.o on each return path.
 */
package org.draletro.utils;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class LightLogUtil {
    /**
     * A level is dropped when its Log constant is below this value, e.g. 5 (WARN) drops INFO (4)
     * but keeps ERROR (6); the default 0 drops nothing.
     */
    public static int minPriority;

    private static native void nativeSetMinPriority(int minpriority);

    public static void setMinPriority(int minpriority) {
        AppMethodBeat.i(24678);
        LightLogUtil.minPriority = minpriority;
        nativeSetMinPriority(minpriority);
        AppMethodBeat.o(24678);
    }

    public static void error(String TAG, String msg) {
        AppMethodBeat.i(24681);
        if (android.util.Log.ERROR < minPriority) {
            // There is no finally block, so an early return must call AppMethodBeat.o itself to
            // keep the pair balanced.
            AppMethodBeat.o(24681);
            return;
        }
        AppMethodBeat.o(24681);
    }

    public static void warn(String TAG, String msg) {
        AppMethodBeat.i(24686);
        if (android.util.Log.WARN < minPriority) {
            AppMethodBeat.o(24686);
            return;
        }
        AppMethodBeat.o(24686);
    }

    public static void info(String TAG, String msg) {
        AppMethodBeat.i(24690);
        if (android.util.Log.INFO < minPriority) {
            AppMethodBeat.o(24690);
            return;
        }
        AppMethodBeat.o(24690);
    }

    public static void debug(String TAG, String msg) {
        AppMethodBeat.i(24695);
        if (android.util.Log.DEBUG < minPriority) {
            AppMethodBeat.o(24695);
            return;
        }
        AppMethodBeat.o(24695);
    }

    public static void logStackTrace(Throwable throwable) {
        AppMethodBeat.i(24701);
        throwable.printStackTrace();
        AppMethodBeat.o(24701);
    }

    public static void verbose(String TAG, String msg) {
        AppMethodBeat.i(24699);
        if (android.util.Log.VERBOSE < minPriority) {
            AppMethodBeat.o(24699);
            return;
        }
        AppMethodBeat.o(24699);
    }

    public static native void init();

    public static native void destroy();
}
