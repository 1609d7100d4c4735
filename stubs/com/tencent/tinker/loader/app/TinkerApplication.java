// Stand-in for Tencent Tinker's loader application: no patch loading; it builds the ApplicationLike
// delegate named in its constructor by reflection and forwards the application's life-cycle calls to it.
package com.tencent.tinker.loader.app;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.SystemClock;

import java.lang.reflect.Method;

public abstract class TinkerApplication extends Application {

    private final int tinkerFlags;
    private final String delegateClassName;
    private final boolean tinkerLoadVerifyFlag;
    private Object delegate;

    /**
     * The loaderClassName argument is ignored and no patch is loaded, unlike Tinker, whose
     * application runs that loader class before it creates the delegate.
     */
    protected TinkerApplication(int tinkerFlags, String delegateClassName, String loaderClassName,
                                boolean tinkerLoadVerifyFlag) {
        this.tinkerFlags = tinkerFlags;
        this.delegateClassName = delegateClassName;
        this.tinkerLoadVerifyFlag = tinkerLoadVerifyFlag;
    }

    protected TinkerApplication(int tinkerFlags, String delegateClassName) {
        this(tinkerFlags, delegateClassName, "com.tencent.tinker.loader.TinkerLoader", false);
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        long elapsed = SystemClock.elapsedRealtime();
        long millis = System.currentTimeMillis();
        try {
            Class<?> c = Class.forName(delegateClassName, false, getClassLoader());
            // The result intent handed to the delegate is always empty, since no loader ran here;
            // Tinker passes the loader's result intent instead.
            delegate = c.getConstructor(Application.class, int.class, boolean.class, long.class, long.class, Intent.class)
                    .newInstance(this, tinkerFlags, tinkerLoadVerifyFlag, elapsed, millis, new Intent());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("createDelegate failed: " + delegateClassName, e);
        }
        forward("onBaseContextAttached", new Class<?>[]{Context.class}, base);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        forward("onCreate", new Class<?>[0]);
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        forward("onTerminate", new Class<?>[0]);
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        forward("onLowMemory", new Class<?>[0]);
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        forward("onTrimMemory", new Class<?>[]{int.class}, level);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        forward("onConfigurationChanged", new Class<?>[]{Configuration.class}, newConfig);
    }

    /** Calls the delegate's method of that name when it has one (the delegate need not declare them all). */
    private void forward(String name, Class<?>[] types, Object... args) {
        if (delegate == null) return;
        Method m;
        try {
            m = delegate.getClass().getMethod(name, types);
        } catch (NoSuchMethodException e) {
            return;
        }
        try {
            m.invoke(delegate, args);
        } catch (java.lang.reflect.InvocationTargetException e) {
            Throwable t = e.getCause();
            if (t instanceof RuntimeException) throw (RuntimeException) t;
            if (t instanceof Error) throw (Error) t;
            throw new RuntimeException(t);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
