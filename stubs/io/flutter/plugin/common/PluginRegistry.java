// Stand-in for the Flutter embedding (v1): where plugins get their registrar (the channel messenger).
package io.flutter.plugin.common;

public interface PluginRegistry {
    Registrar registrarFor(String pluginKey);

    boolean hasPlugin(String key);

    interface Registrar {
        BinaryMessenger messenger();
    }
}
