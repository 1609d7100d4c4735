/*
 * Loads the light-sdk native library once, when the class is first used, and init then calls into
 * its native setup.
 */
package org.draletro.utils;

import com.tencent.matrix.trace.core.AppMethodBeat;

import libloader.LibraryLoader;

public class LightReflectionUtils {
    static {
        AppMethodBeat.i(24712);
        LibraryLoader.loadLibrary("light-sdk");
        AppMethodBeat.o(24712);
    }

    public static void init() {
        AppMethodBeat.i(24707);
        nativeInit();
        AppMethodBeat.o(24707);
    }

    public static native void nativeInit();

}
