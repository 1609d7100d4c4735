/*
 * Starts the Flutter engine once per process and builds one FlutterView tied to an activity's
 * lifecycle. preloadFlutter runs initFlutter if the static flag is unset, then creates the view
 * through createFlutterView, calling the listener before and after. createFlutterView runs the
 * Dart "main" entrypoint on ON_CREATE, forwards start and resume, and reveals the view on its
 * first frame. destroy releases the view, cache and bridge and drops the singleton, so the next
 * getInstance starts with fresh instance state.
 */
package com.cylavik.android.flutter;

import android.app.Activity;
import android.content.Context;
import android.os.Build;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import bridge.FlutterBridge;

import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.StringCodec;
import io.flutter.plugins.GeneratedPluginRegistrant;
import io.flutter.view.FlutterMain;
import io.flutter.view.FlutterNativeView;
import io.flutter.view.FlutterRunArguments;
import io.flutter.view.FlutterView;

import java.util.Arrays;
import java.util.List;

/**
 * Singleton that starts Flutter and prepares one FlutterView; preloadFlutter does its work on the
 * activity's UI thread.
 */
public class FlutterInitManager {

    /**
     * Set just before view creation; together with a non-null flutterView it makes later
     * preloadFlutter calls return early, and destroy resets it.
     */
    private boolean initStarted = false;

    /**
     * Set on x86 devices or on any caught failure; once true, preloadFlutter does nothing for the
     * rest of this instance's life.
     */
    private boolean initFailed = false;

    /**
     * Static, so it outlives destroy: a new instance skips initFlutter, while initFailed starts
     * over as false.
     */
    private static boolean flutterInitialized;

    private FlutterView flutterView;


    private InitListener listener;

    /**
     * Read when the first frame arrives, not when the view is built, so a callback set after
     * preloadFlutter still fires.
     */
    private FirstFrameCallback firstFrameCallback;

    private StartTimer startTimer = new StartTimer();


    private static FlutterInitManager instance;

    public interface InitListener {

        void onPrepare();

        void onViewReady(FlutterView flutterView);

    }

    public interface FirstFrameCallback {
        void call();
    }

    private FlutterInitManager() {
    }

    // Flutter is not started on x86 devices
    private boolean isX86Device() {
        // Elements are matched exactly, so a device listing only "x86_64" is not treated as x86.
        List<String> abis = Arrays.asList(Build.SUPPORTED_ABIS);
        return abis.size() > 0 && (abis.contains("x86") || abis.contains("X86"));
    }

    private FlutterView createFlutterView(final Activity activity, final Lifecycle lifecycle, String initRoute) {
        // Repeats the engine start from initFlutter; ensureInitializationComplete blocks until the
        // native side is ready, before the native view is built.
        FlutterMain.startInitialization(activity.getApplicationContext());
        FlutterMain.ensureInitializationComplete(activity.getApplicationContext(), null);

        final FlutterNativeView flutterNativeView = new FlutterNativeView(activity);
        final FlutterView flutterView = new FlutterView(activity, null, flutterNativeView) {

            // String messages on "flutter/lifecycle" carry lifecycle states to the Dart side.
            private final BasicMessageChannel<String> channel =
                    new BasicMessageChannel(this, "flutter/lifecycle", StringCodec.INSTANCE);

            @Override
            public void onFirstFrame() {
                super.onFirstFrame();
                setAlpha(1);
                if (firstFrameCallback != null) {
                    firstFrameCallback.call();
                }
            }

            @Override
            public void onPostResume() {
                // Does not call the superclass method; the resumed state reaches Dart only through
                // this channel message.
                channel.send("AppLifecycleState.resumed");
            }

        };

        // With a null route, the view keeps the default initial route.
        if (initRoute != null) {
            flutterView.setInitialRoute(initRoute);
        }

        // A LifecycleRegistry replays missed events to a newly added observer, so the bundle still
        // runs when preloading happens after the activity was created.
        lifecycle.addObserver(new LifecycleObserver() {
            @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
            public void onCreate() {
                FlutterRunArguments arguments = new FlutterRunArguments();
                arguments.bundlePath = FlutterMain.findAppBundlePath(activity.getApplicationContext());
                arguments.entrypoint = "main";
                flutterView.runFromBundle(arguments);
                // Plugins are registered only after the bundle has started running.
                GeneratedPluginRegistrant.registerWith(flutterView.getPluginRegistry());
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_START)
            public void onStart() {
                flutterView.onStart();
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
            public void onResume() {
                flutterView.onPostResume();
            }

        });

        // Kept invisible until the first frame is drawn
        flutterView.setAlpha(0);

        return flutterView;
    }

    public static FlutterInitManager getInstance() {
        if (instance == null) {
            instance = new FlutterInitManager();
        }
        return instance;
    }

    /**
     * The plugin registry is told about the view's destruction before the view itself is
     * destroyed; the static flutterInitialized stays true, so a later instance skips initFlutter.
     */
    public void destroy() {
        initStarted = false;
        AppCacheManager.getInstance().clear();
        FlutterBridge.getInstance().destroy();
        if (flutterView != null) {
            flutterView.getPluginRegistry().onViewDestroy(flutterView.getFlutterNativeView());
            flutterView.destroy();
        }
        flutterView = null;
        instance = null;
    }

    public FlutterView getFlutterView() {
        return flutterView;
    }

    /**
     * Catches both Exception and Error so that any failure only sets initFailed; on x86 it returns
     * before touching Flutter at all.
     */
    public void initFlutter(Context context) {
        if (isX86Device()) {
            initFailed = true;
            return;
        }
        try {
            FlutterMain.startInitialization(context.getApplicationContext());
            FlutterMain.ensureInitializationComplete(context.getApplicationContext(), null);
            flutterInitialized = true;
        } catch (Exception | Error e) {
            initFailed = true;
        }
    }

    public void setFirstFrameCallback(FirstFrameCallback callback) {
        firstFrameCallback = callback;
    }

    public void setListener(InitListener listener) {
        this.listener = listener;
    }

    public void preloadFlutter(final Activity activity, final Lifecycle lifecycle) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (!flutterInitialized) {
                    initFlutter(activity);
                }
                // Parsed as (initStarted && flutterView != null) || initFailed: the first call
                // proceeds, a call after success returns, and a call after a failure returns.
                if (initStarted && flutterView != null || initFailed) {
                    return;
                }
                try {
                    if (listener != null) listener.onPrepare();
                    initStarted = true;
                    startTimer.markStart();
                    // Uses "selectCity" as the initial route for the view.
                    flutterView = createFlutterView(activity, lifecycle, "selectCity");
                    if (listener != null) listener.onViewReady(flutterView);
                    // The bridge is initialised only after the listener has received the view.
                    FlutterBridge.getInstance().init(null);
                } catch (Exception e) {
                    initFailed = true;
                }
            }
        });
    }

    /**
     * Holds the wall-clock time in milliseconds at which view creation began.
     */
    public static class StartTimer {
        private long startTimeMillis;

        public void markStart() {
            startTimeMillis = System.currentTimeMillis();
        }
    }

}
