// Stand-in for Tencent Tinker's log facade, which Bugly's hot-fix glue (Beta.installTinker) calls:
// Tinker's library is not in this build, so Bugly only logs that the delegate is no Tinker ApplicationLike.
package com.tencent.tinker.lib.util;

import android.util.Log;

public class TinkerLog {

    /** The logger type Bugly's glue implements. */
    public interface TinkerLogImp {
        void e(String tag, String msg, Object... args);
    }

    public static void e(String tag, String msg, Object... args) {
        Log.e(tag, String.format(msg, args));
    }
}
