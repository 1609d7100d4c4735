// Stand-in for Tencent Bugly's upgrade and hot-fix module: Tinker patching is not available here, so
// installing it leaves the application as it is.
package com.tencent.bugly.beta;

public class Beta {

    public static void installTinker(Object applicationLike) {
    }
}
