/*
 * Controls when the Flutter engine starts and when the shared Flutter view is created, behind a
 * lazily created singleton. init posts a FlutterInitTask to the main executor. That task calls
 * initEngine unless the engine is already initialized, then calls createView. createView builds a
 * FlutterLifecycleView that stays hidden until its first frame and attaches a lifecycle observer
 * that starts the Dart entrypoint on ON_CREATE. The loading, failed and flutterView fields are
 * package-private and are used directly by FlutterInitTask and FlutterLifecycleView. destroy tears
 * down the view and drops the singleton, so the next getInstance starts fresh while the static
 * initialized flag stays set.
 */
package com.cylavik.android.flutter;

import android.app.Activity;
import android.os.Build;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.cylavik.android.flutter.channel.StatisticPlugin;
import com.cylavik.android.flutter.executor.ExecutorProvider;

import io.flutter.plugins.GeneratedPluginRegistrant;
import io.flutter.view.FlutterMain;
import io.flutter.view.FlutterNativeView;
import io.flutter.view.FlutterRunArguments;
import io.flutter.view.FlutterView;

import java.util.Arrays;
import java.util.List;

/**
 * 控制flutter引擎的初始化和加载的顺序
 */
public class FlutterManager {

    private static FlutterManager instance;
    /**
     * Static, so it survives destroy() setting instance to null, and a new manager then skips
     * initEngine.
     */
    static boolean initialized;
    FlutterLoadListener loadListener;
    /**
     * Set by FlutterInitTask before the view is built and cleared only by destroy(). Together with
     * a non-null flutterView, it stops the view from being built again.
     */
    boolean loading = false;
    /**
     * Once true, FlutterInitTask returns without building a view. Only a new instance after
     * destroy() starts with it false again.
     */
    boolean failed = false;
    RouteCallback routeCallback;
    FlutterView flutterView;
    private ExecutorProvider engineController = ExecutorProvider.getInstance();
    /**
     * Records the time at which FlutterInitTask starts building the view. Nothing in this class
     * reads the value back.
     */
    StartTimeRecorder timer = new StartTimeRecorder();

    private FlutterManager() {

    }

    /**
     * 获取单例
     *
     * @return FlutterManager
     */
    public static FlutterManager getInstance() {
        if (instance == null) {
            instance = new FlutterManager();

        }
        return instance;
    }

    /**
     * 监测是否为不支持的ABI
     *
     * @return boolean
     */
    private boolean isUnsupportedAbi() {
        List<String> abis;
        // On API 21 and above every supported ABI is checked; older devices report only the
        // primary and secondary ABI.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            abis = Arrays.asList(Build.SUPPORTED_ABIS);
        } else {
            abis = Arrays.asList(Build.CPU_ABI, Build.CPU_ABI2);
        }
        return abis.size() > 0 && (abis.contains("") || abis.contains(""));
    }

    public FlutterView getFlutterView() {
        return flutterView;
    }

    /**
     * 销毁
     */
    public void destroy() {
        loading = false;
        // Stops the task queue and the statistics plugin first, then tears down the view.
        FlutterThreadQueue.getInstance().stop();
        StatisticPlugin.getInstance().destroy();
        if (flutterView != null) {
            // The plugin registry is told the view is going away while the native view still
            // exists, and the view itself is destroyed after that.
            flutterView.getPluginRegistry()
                    .onViewDestroy(flutterView.getFlutterNativeView());
            flutterView.destroy();
        }
        flutterView = null;
        // Dropping the singleton means the next getInstance returns a manager with no listener, no
        // route callback and no view, and with loading and failed both false.
        instance = null;
    }

    /**
     * 设置回调路由
     *
     * @param routeCallback callback
     */
    public void setRouteCallback(RouteCallback routeCallback) {
        this.routeCallback = routeCallback;
    }

    /**
     * 设置加载监听
     *
     * @param loadListener l
     */
    public void setLoadListener(FlutterLoadListener loadListener) {
        this.loadListener = loadListener;
    }

    /**
     * 初始化
     *
     * @param activity  activity
     * @param lifecycle lifecycle
     */
    public void init(Activity activity, Lifecycle lifecycle) {
        // The task runs later on the main executor, so init returns before the engine or view
        // exists. A load listener has to be set before the task runs to be called.
        engineController.getMainExecutor().execute(new FlutterInitTask(this, activity, lifecycle));
    }

    /**
     * 引擎初始化
     *
     * @param activity activity
     */
    public void initEngine(Activity activity) {
        // An unsupported ABI marks the manager as failed without touching the engine, so
        // FlutterInitTask then returns early.
        if (isUnsupportedAbi()) {
            failed = true;
        } else {
            try {
                FlutterMain.startInitialization(activity.getApplicationContext());
                FlutterMain.ensureInitializationComplete(activity.getApplicationContext(),
                        null);
                initialized = true;
            } catch (Exception | Error e) {
                failed = true;
            }
        }
    }

    final FlutterView createView(Activity activity, Lifecycle lifecycle, String route) {
        FlutterMain.startInitialization(activity.getApplicationContext());
        FlutterMain.ensureInitializationComplete(activity.getApplicationContext(), null);
        FlutterNativeView flutterNativeView = new FlutterNativeView(activity);
        FlutterLifecycleView lifecycleView = new FlutterLifecycleView(this, activity, null, flutterNativeView);
        // A null route keeps the view's default initial route; FlutterInitTask always passes
        // selectCity.
        if (route != null) {
            lifecycleView.setInitialRoute(route);
        }
        // The Dart code starts only once the lifecycle reaches ON_CREATE. When the lifecycle is
        // already past that state, androidx delivers the missed events as soon as the observer is
        // added.
        lifecycle.addObserver(new LifecycleObserver() {
            @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
            public void onCreate() {
                FlutterRunArguments arguments = new FlutterRunArguments();
                arguments.bundlePath = FlutterMain.findAppBundlePath(activity.getApplicationContext());
                arguments.entrypoint = "main";
                // Plugins are registered on the same view's registry right after the bundle starts
                // running.
                lifecycleView.runFromBundle(arguments);
                GeneratedPluginRegistrant.registerWith(
                        lifecycleView.getPluginRegistry());
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
            public void onResume() {
                lifecycleView.onPostResume();
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_START)
            public void onStart() {
                lifecycleView.onStart();
            }
        });
        //避免加载时候白屏
        //init完成的时候再显示
        lifecycleView.setAlpha(0);
        return lifecycleView;
    }

    /**
     * 回调路由接口
     */
    public interface RouteCallback {
        void call();
    }

    /**
     * flutter 加载监听
     */
    public interface FlutterLoadListener {
        void onPreload();

        void onLoaded(FlutterView flutterView);
    }


    public static class StartTimeRecorder {
        private long startTime;

        public void mark() {
            this.startTime = System.currentTimeMillis();
        }
    }
}
