// Stand-in for the Flutter embedding (v1): the engine behind a FlutterView; no Dart isolate runs in this build.
package io.flutter.view;

import android.content.Context;

public class FlutterNativeView {
    private boolean running;

    public FlutterNativeView(Context context) {
    }

    public void runFromBundle(FlutterRunArguments args) {
        if (args.bundlePath == null) throw new AssertionError("A bundlePath must be specified");
        running = true;
    }

    public void destroy() {
        running = false;
    }
}
