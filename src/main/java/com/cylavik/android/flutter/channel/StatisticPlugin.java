/*
 * Keeps one shared plugin that owns the statistics channel and, once attached, routes that
 * channel's Dart calls to a StatisticCallHandler.
 */
package com.cylavik.android.flutter.channel;

import com.cylavik.android.flutter.FlutterPageLoader;

/**
 * 打点插件
 */
public class StatisticPlugin extends ChannelPlugin.BasePlugin {


    private static StatisticPlugin sInstance;

    private StatisticPlugin() {

    }

    public static StatisticPlugin getInstance() {
        if (sInstance == null) {
            sInstance = new StatisticPlugin();
        }

        return sInstance;
    }


    @Override
    public boolean attach(FlutterPageLoader pageLoader) {
        // The result is ignored, and channel is checked directly instead.
        super.attach(pageLoader);
        if (channel == null) {
            return false;
        }

        // Stops a second attach from replacing the handler already set on the same channel.
        if (handlerRegistered) {
            return true;
        }

        channel.setMethodCallHandler(new StatisticCallHandler(this));
        handlerRegistered = true;
        return true;
    }

    @Override
    public void onResume() {
    }

    @Override
    public void destroy() {
        // Only drops the singleton reference. The next getInstance builds a fresh plugin with no
        // channel.
        sInstance = null;
    }

    @Override
    public String getChannelName() {
        return "cylavik.com/statistic";
    }
}
