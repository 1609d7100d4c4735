/*
 * Runs on the main executor after FlutterManager.init posts it. It initializes the Flutter engine
 * if that has not been done, then creates the preloaded Flutter view and reports it to the load
 * listener. It reads and writes FlutterManager's package-private fields directly, so it shares the
 * loading, failed and flutterView state with the manager.
 */
package com.cylavik.android.flutter;

import android.app.Activity;

import androidx.lifecycle.Lifecycle;

import com.cylavik.android.flutter.channel.StatisticPlugin;

class FlutterInitTask implements Runnable {
    final Activity activity;
    final FlutterManager manager;
    final Lifecycle lifecycle;

    FlutterInitTask(FlutterManager manager, Activity activity, Lifecycle lifecycle) {
        this.manager = manager;
        this.activity = activity;
        this.lifecycle = lifecycle;
    }

    @Override
    public void run() {
        //一些比较耗时的操作
        if (!FlutterManager.initialized) {
            manager.initEngine(activity);
        }
        //如果正在加载
        if ((manager.loading && manager.flutterView != null) ||
                manager.failed) {
            return;
        }
        try {//执行其他操作
            if (manager.loadListener != null) {
                manager.loadListener.onPreload();
            }
            // Set before the view is built, so a later run that finds a non-null view returns
            // early.
            manager.loading = true;
            manager.timer.mark();
            manager.flutterView = manager.createView(activity, lifecycle, "selectCity");
            if (manager.loadListener != null) {
                manager.loadListener.onLoaded(manager.flutterView);
            }//提前加载统计Plugin
            StatisticPlugin.getInstance().attach(null);
        } catch (Exception e) {
            manager.failed = true;
        }
    }
}
