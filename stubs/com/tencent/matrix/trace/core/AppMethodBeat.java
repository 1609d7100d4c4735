// Stand-in for Tencent Matrix trace's AppMethodBeat: the woven method-enter/exit and focus probes.
// No TracePlugin is started in this build, so, as in the real class before it starts, they record nothing.
package com.tencent.matrix.trace.core;

import android.app.Activity;

public class AppMethodBeat {

    /** Method enter probe. */
    public static void i(int methodId) {
    }

    /** Method exit probe. */
    public static void o(int methodId) {
    }

    /** Activity window-focus probe. */
    public static void at(Activity activity, boolean isFocus) {
    }
}
