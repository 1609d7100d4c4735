// Stand-in for the Flutter embedding (v1): the surface that shows a Flutter page. No Dart isolate runs in
// this build, so it draws nothing and every message sent to Dart gets an empty reply (no handler there).
// What a Dart page sends comes in through handleMessageFromDart, as the engine delivers it.
package io.flutter.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.SurfaceView;

import io.flutter.app.FlutterPluginRegistry;
import io.flutter.plugin.common.BinaryMessenger;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

public class FlutterView extends SurfaceView implements BinaryMessenger {
    private final FlutterNativeView nativeView;
    private final FlutterPluginRegistry pluginRegistry = new FlutterPluginRegistry(this);
    private final Map<String, BinaryMessageHandler> handlers = new HashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private String initialRoute;

    public FlutterView(Context context, AttributeSet attrs, FlutterNativeView nativeView) {
        super(context, attrs);
        this.nativeView = nativeView != null ? nativeView : new FlutterNativeView(context);
    }

    public void setInitialRoute(String route) {
        initialRoute = route;
    }

    public void runFromBundle(FlutterRunArguments args) {
        nativeView.runFromBundle(args);
        mainHandler.post(this::onFirstFrame);
    }

    public void onFirstFrame() {
    }

    public void onStart() {
    }

    public void onPostResume() {
    }

    public FlutterPluginRegistry getPluginRegistry() {
        return pluginRegistry;
    }

    public FlutterNativeView getFlutterNativeView() {
        return nativeView;
    }

    public void destroy() {
        handlers.clear();
        nativeView.destroy();
    }

    @Override
    public void send(String channel, ByteBuffer message) {
        send(channel, message, null);
    }

    @Override
    public void send(String channel, ByteBuffer message, BinaryReply callback) {
        if (callback != null) mainHandler.post(() -> callback.reply(null));
    }

    /** A message from Dart on a channel: handed to the channel's handler on the main thread. */
    public void handleMessageFromDart(String channel, ByteBuffer message, BinaryReply reply) {
        mainHandler.post(() -> {
            BinaryMessageHandler handler = handlers.get(channel);
            if (handler == null) {
                reply.reply(null);
            } else {
                handler.onMessage(message, reply);
            }
        });
    }

    @Override
    public void setMessageHandler(String channel, BinaryMessageHandler handler) {
        if (handler == null) handlers.remove(channel); else handlers.put(channel, handler);
    }
}
