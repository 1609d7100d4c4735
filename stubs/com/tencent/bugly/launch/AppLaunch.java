// Stand-in for Tencent Bugly's launch monitor (the start-up time of the app, in named spans): what
// the app's start-up monitor calls. There is no report server here, so nothing is sent.
package com.tencent.bugly.launch;

import android.app.Application;

public interface AppLaunch {
    void install(Application application);

    void addTag(String tag);

    void spanStart(String name, String parent);

    void spanEnd(String name);

    void reportAppFullLaunch();
}
