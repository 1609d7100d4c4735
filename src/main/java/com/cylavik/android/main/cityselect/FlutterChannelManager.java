/*
 * Wraps the Flutter channel "csp.cylavik.com/common", which pushes and pops Flutter pages and
 * receives calls dispatched by FlutterMethodRouter. attach installs that router once per instance.
 * pushPage and popPage both call initChannel first, then return silently if the channel, the
 * Flutter view or its native view is missing. firstFrameCallback is shared with the router, which
 * runs it when Flutter reports its first frame.
 */
package com.cylavik.android.main.cityselect;

import androidx.lifecycle.MutableLiveData;

import com.cylavik.android.flutter.FlutterManager;
import com.cylavik.android.flutter.FlutterPageLoader;
import com.cylavik.android.flutter.channel.ChannelPlugin;

/**
 * Lazily created singleton; destroy clears the instance, so the next getInstance builds a fresh
 * one with handlerRegistered reset.
 */
public class FlutterChannelManager extends ChannelPlugin.BasePlugin {
    private static FlutterChannelManager instance;
    /**
     * Set only after setMethodCallHandler runs in attach, so later attach calls return true
     * without installing a second router.
     */
    private boolean handlerRegistered = false;
    FlutterManager.RouteCallback firstFrameCallback;

    public static FlutterChannelManager getInstance() {
        if (instance == null) {
            instance = new FlutterChannelManager();
        }
        return instance;
    }

    private FlutterChannelManager() {

    }

    @Override
    public void destroy() {
        instance = null;
    }

    /**
     * Asks Flutter to pop its top page, with the answer delivered to liveData through
     * PopPageResult. If any guard returns early, liveData is never updated, so an observer gets no
     * value at all.
     */
    public void popPage(MutableLiveData<Boolean> liveData) {
        initChannel();
        if (channel == null) {
            return;
        }
        if (FlutterManager.getInstance().getFlutterView() == null) {
            return;
        }
        if (FlutterManager.getInstance().getFlutterView().getFlutterNativeView() == null) {
            return;
        }
        channel.invokeMethod("popPage", null, new PopPageResult(this, liveData));
    }


    /**
     * Sends route as the argument of "pushPage". NoOpPushResult discards the reply, and nothing is
     * sent if any guard fails.
     */
    public void pushPage(String route) {
        initChannel();
        if (channel == null) {
            return;
        }
        if (FlutterManager.getInstance().getFlutterView() == null) {
            return;
        }
        if (FlutterManager.getInstance().getFlutterView().getFlutterNativeView() == null) {
            return;
        }
        channel.invokeMethod("pushPage", route, new NoOpPushResult(this));
    }


    @Override
    public boolean attach(FlutterPageLoader loader) {
        // The base attach runs first so that channel reflects its setup. If channel is still null
        // afterwards, attach reports false and registers nothing.
        super.attach(loader);
        if (channel == null) {
            return false;
        }
        if (handlerRegistered) {
            return true;
        }
        channel.setMethodCallHandler(new FlutterMethodRouter(this));
        handlerRegistered = true;
        return true;
    }

    @Override
    public String getChannelName() {
        return "csp.cylavik.com/common";
    }

    @Override
    public void onResume() {
    }
}
