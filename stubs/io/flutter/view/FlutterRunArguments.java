// Stand-in for the Flutter embedding (v1): what to run (bundle and Dart entry point).
package io.flutter.view;

public class FlutterRunArguments {
    public String bundlePath;
    public String entrypoint;
}
