// Stand-in for Tencent Tinker's ApplicationLike type: Bugly's hot-fix installer checks for it; this
// build's application delegate is not one, so no patch is installed.
package com.tencent.tinker.entry;

import android.app.Application;

public abstract class ApplicationLike {
    public abstract Application getApplication();
}
