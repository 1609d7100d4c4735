/*
 * A FlutterView that reports lifecycle changes to Dart and reveals itself on its first frame.
 * FlutterManager.createView starts it fully transparent. onFirstFrame restores full opacity and
 * then runs the manager's route callback, if one is set. onPostResume is called by the lifecycle
 * observer on ON_RESUME and sends the resumed state text over the flutter/lifecycle channel.
 */
package com.cylavik.android.flutter;

import android.content.Context;
import android.util.AttributeSet;

import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.StringCodec;
import io.flutter.view.FlutterNativeView;
import io.flutter.view.FlutterView;

class FlutterLifecycleView extends FlutterView {
    private final BasicMessageChannel<String> channel =
            new BasicMessageChannel<>(this, "flutter/lifecycle", StringCodec.INSTANCE);
    final FlutterManager manager;

    FlutterLifecycleView(FlutterManager manager, Context context, AttributeSet attrs, FlutterNativeView cache) {
        super(context, attrs, cache);
        this.manager = manager;
    }

    @Override
    public void onFirstFrame() {
        super.onFirstFrame();
        setAlpha(1.0f);
        if (manager.routeCallback != null) {
            manager.routeCallback.call();
        }
    }

    @Override
    public void onPostResume() {
        // This override does not call super, so sending this one message is all it does.
        channel.send("AppLifecycleState.resumed");
    }
}
