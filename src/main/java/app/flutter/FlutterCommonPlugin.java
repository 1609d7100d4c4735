/*
 * Bridges native code and Flutter over one method channel named common_flutter_plugin.
 * registerWith creates the channel and its handler. The static send methods push the app URL,
 * version, device id and token to the Dart side, and onMethodCall answers calls coming back.
 */
package app.flutter;

import android.os.Build;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.common.PluginRegistry;

public class FlutterCommonPlugin implements MethodChannel.MethodCallHandler {

    /**
     * Static and assigned only by registerWith; until then each send method returns silently and
     * the value is dropped.
     */
    private static MethodChannel channel;

    public static void sendAppUrl(String url) {
        if (channel == null){
            return;
        }
        channel.invokeMethod("setAppUrl", url);
    }

    public static void sendAppVersion(String versionName) {
        if (channel == null){
            return;
        }
        channel.invokeMethod("setAppVersion", versionName);
    }

    public static void sendDeviceId(String deviceId) {
        if (channel == null){
            return;
        }
        channel.invokeMethod("setDeviceId", deviceId);
    }

    public static void sendToken(String token) {
        if (channel == null){
            return;
        }
        channel.invokeMethod("setToken", token);
    }

    /**
     * Plugin registration.
     */
    public static void registerWith(PluginRegistry.Registrar registrar) {
        channel = new MethodChannel(registrar.messenger(), "common_flutter_plugin");
        channel.setMethodCallHandler(new FlutterCommonPlugin());
    }

    @Override
    public void onMethodCall(MethodCall call, MethodChannel.Result result) {
        if (call.method.equals("getPlatformVersion")) {
            // Replies with the OS release string prefixed by "Android ".
            result.success("Android " + android.os.Build.VERSION.RELEASE);
        } else if (call.method.equals("getToken")) {
            // no reply is sent for getToken
        } else {
            // Any other method name gets a not-implemented reply.
            result.notImplemented();
        }
    }
}
