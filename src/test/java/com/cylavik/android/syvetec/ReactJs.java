/*
 * Builds a ReactApplicationContext backed by a proxied CatalystInstance, so native modules can
 * look each other up and emit device events with no JS engine running. run() creates the package's
 * modules on that context, answers the instance's calls by method name, and plants the context
 * into the app's ReactInstanceManager by reflection, so code asking the host for its current
 * context receives this one. Each call on the RCTDeviceEventEmitter proxy is recorded as its
 * argument array in the returned list.
 */
package com.cylavik.android.syvetec;

import android.app.Application;

import com.cylavik.android.reactnative.CSPReactPackage;
import com.facebook.react.ReactApplication;
import com.facebook.react.ReactInstanceManager;
import com.facebook.react.bridge.CatalystInstance;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.queue.MessageQueueThread;
import com.facebook.react.bridge.queue.ReactQueueConfiguration;
import com.facebook.react.modules.core.DeviceEventManagerModule;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

/**
 * The JS side of the app's React host, which a JVM can't run (see ShadowReactEngine): a running
 * React context whose instance holds the app's package modules and keeps each event emitted to JS.
 */
final class ReactJs {

    private ReactJs() {
    }

    /** Starts the app's React host's context; returns the events JS hears (name, data). */
    static List<Object[]> run(Application app) throws Exception {
        ReactApplicationContext context = new ReactApplicationContext(app);
        List<NativeModule> modules = new CSPReactPackage().createNativeModules(context);
        List<Object[]> heard = new ArrayList<>();
        // For emit(name, data) the array is {name, data}, so callers read the event name at index
        // 0.
        Object emitter = proxy(DeviceEventManagerModule.RCTDeviceEventEmitter.class, (p, m, a) -> heard.add(a));
        // The handler never runs any Runnable handed to the queue; boolean queries answer true and
        // everything else null.
        Object thread = proxy(MessageQueueThread.class, (p, m, a) -> m.getReturnType() == boolean.class ? true : null);
        // Every getter returns the same thread, so all the context's queues are this one.
        Object queues = proxy(ReactQueueConfiguration.class, (p, m, a) -> thread);
        context.initializeWithInstance(proxy(CatalystInstance.class, (p, m, a) -> {
            switch (m.getName()) {
                case "getJSModule":
                    // Any other JS module gets a proxy whose every method returns null.
                    return a[0] == DeviceEventManagerModule.RCTDeviceEventEmitter.class ? emitter : proxy((Class<?>) a[0], (q, n, b) -> null);
                case "getNativeModule":
                    // The first module that is an instance of the requested class, or null if none
                    // is.
                    return modules.stream().filter(((Class<?>) a[0])::isInstance).findFirst().orElse(null);
                case "getReactQueueConfiguration":
                    return queues;
                default:
                    // Unhandled instance methods answer false for boolean results and null
                    // otherwise.
                    return m.getReturnType() == boolean.class ? false : null;
            }
        }));
        // Throws ClassCastException if the application does not implement ReactApplication.
        ReactInstanceManager manager = ((ReactApplication) app).getReactNativeHost().getReactInstanceManager();
        // Reflection on the private field: renaming it in React Native makes this throw
        // NoSuchFieldException.
        Field current = ReactInstanceManager.class.getDeclaredField("mCurrentReactContext");
        current.setAccessible(true);
        current.set(manager, context);
        return heard;
    }

    @SuppressWarnings("unchecked")
    private static <T> T proxy(Class<T> type, InvocationHandler handler) {
        // The type must be an interface, or Proxy throws IllegalArgumentException.
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, handler);
    }
}
