// Stand-in for Tencent Bugly's launch monitor entry: one monitor that keeps the spans' start and end
// times and the tags it is given; the full launch is kept as reported (no report server here).
package com.tencent.bugly.launch;

import android.app.Application;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class AppLaunchProxy implements AppLaunch {
    private static final AppLaunchProxy INSTANCE = new AppLaunchProxy();

    public final List<String> tags = new ArrayList<>();
    public final Map<String, long[]> spans = new LinkedHashMap<>();
    public boolean installed;
    public boolean fullLaunchReported;

    public static AppLaunch getAppLaunch() {
        return INSTANCE;
    }

    @Override
    public synchronized void install(Application application) {
        installed = true;
    }

    @Override
    public synchronized void addTag(String tag) {
        tags.add(tag);
    }

    @Override
    public synchronized void spanStart(String name, String parent) {
        spans.put(name, new long[]{System.currentTimeMillis(), 0L});
    }

    @Override
    public synchronized void spanEnd(String name) {
        long[] span = spans.get(name);
        if (span != null) {
            span[1] = System.currentTimeMillis();
        }
    }

    @Override
    public synchronized void reportAppFullLaunch() {
        fullLaunchReported = true;
    }
}
