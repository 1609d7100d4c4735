/*
 * Starts a Flutter page once the channel plugin is ready, retrying through a Handler. load stores
 * the activity, intent and route and calls scheduleLoad. If initChannel returns false,
 * scheduleLoad posts a message with what 2 to run 300 ms later; RetryHandlerCallback counts the
 * retry and calls scheduleLoad again. If it returns true, pending retries are removed and the
 * plugin is attached to this loader. After 30 retries (about 9 seconds) scheduleLoad does nothing,
 * so the page is never attached. onResume and destroy forward to the plugin only while
 * FlutterManager holds a view.
 */
package com.cylavik.android.flutter;

import android.content.Intent;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import com.cylavik.android.flutter.channel.ChannelPlugin;

/**
 *
 * 控制flutter开始加载的入口
 */
public class FlutterPageLoader {

    private final Handler handler;
    private ChannelPlugin sessionController;
    public String route;
    public Intent intent;
    public AppCompatActivity activity;
    int retryCount = 0;

    public FlutterPageLoader(ChannelPlugin controller) {
        // The Handler binds to the looper of the thread that builds the loader, so that thread
        // must have one, such as the main thread.
        handler = new Handler(new RetryHandlerCallback(this));
        this.sessionController = controller;
    }

    final void scheduleLoad() {
        if (retryCount < 30) {
            if (!sessionController.initChannel()) {
                handler.sendEmptyMessageDelayed(2, 300);
            } else {
                handler.removeMessages(2);
                sessionController.attach(this);
            }
        }
    }


    public void load(AppCompatActivity activity, Intent intent, String route) {
        this.activity = activity;
        this.intent = intent;
        this.route = route;
        scheduleLoad();
    }

    public void onResume() {
        if (FlutterManager.getInstance().getFlutterView() != null) {
            sessionController.onResume();
        }
    }


    public void destroy() {
        handler.removeMessages(2);
        // Clears the manager's route callback, so a first frame that comes after this runs no
        // callback.
        FlutterManager.getInstance().setRouteCallback(null);
        if (FlutterManager.getInstance().getFlutterView() != null) {
            sessionController.destroy();
        }
    }

}
