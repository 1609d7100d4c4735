package com.cylavik.android.syvetec;

import android.os.Environment;
import android.view.animation.AnimationUtils;

import com.cylavik.stubserver.StubServer;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;
import org.robolectric.internal.bytecode.Sandbox;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Robolectric as the app's Android host, with the stand-in backend started on this machine before the
 * Application is created, and the app's base URL setting pointed at it.
 */
public class HostRunner extends RobolectricTestRunner {

    public HostRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
        // The libraries tell Android from a plain JVM by the VM's name (Retrofit then answers on the
        // main thread, as on a device).
        System.setProperty("java.vm.name", "Dalvik");
        try {
            System.setProperty("cylavik.api.base", StubServer.start());
            // the IM long link's server, where the long-link stand-in connects
            System.setProperty("cylavik.im.longlink", com.cylavik.stubserver.ImServer.start());
            System.setProperty("cylavik.im.base", System.getProperty("cylavik.api.base"));
            // the China UMS host, where the UMS plug-in's requests go
            System.setProperty("cylavik.ums.host", com.cylavik.stubserver.UmsHost.start());
        } catch (IOException e) {
            throw new InitializationError(e);
        }
        // Android's runtime sets a default handler before the app starts, which reports an uncaught
        // exception with its thread (the app's own handler passes what it doesn't take on to it)
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> {
            System.err.println("FATAL EXCEPTION: " + thread.getName());
            e.printStackTrace();
        });
    }

    /** The phone's shared storage is mounted before the app's process starts, as on a phone. */
    @Override
    protected void beforeTest(Sandbox sandbox, FrameworkMethod method, Method bootstrappedMethod) throws Throwable {
        sandbox.bootstrappedClass(ShadowEnvironment.class).getMethod("setExternalStorageState", String.class)
                .invoke(null, Environment.MEDIA_MOUNTED);
        // Each test is a process of its own: the main thread's animation clock (AnimationUtils keeps it
        // per thread) starts with the test's clock, not where an earlier test's clock stopped, which
        // held every scroll animation still until the new clock passed it.
        Field clock = sandbox.bootstrappedClass(AnimationUtils.class).getDeclaredField("sAnimationState");
        clock.setAccessible(true);
        ((ThreadLocal<?>) clock.get(null)).remove();
        super.beforeTest(sandbox, method, bootstrappedMethod);
    }

    /** The stand-in servers run outside the Android sandbox: tests see the same classes, and so what they received. */
    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                .doNotAcquirePackage("com.cylavik.stubserver").build();
    }
}
