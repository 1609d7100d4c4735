// Stand-in for the Flutter embedding (v1): the plugin registry of one FlutterView.
package io.flutter.app;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.PluginRegistry;
import io.flutter.view.FlutterNativeView;

import java.util.HashSet;
import java.util.Set;

public class FlutterPluginRegistry implements PluginRegistry {
    private final BinaryMessenger messenger;
    private final Set<String> plugins = new HashSet<>();

    public FlutterPluginRegistry(BinaryMessenger messenger) {
        this.messenger = messenger;
    }

    @Override
    public Registrar registrarFor(String pluginKey) {
        if (!plugins.add(pluginKey)) throw new IllegalStateException("Plugin key " + pluginKey + " is already in use");
        // This registrar offers only the messenger; the embedding's also gives the activity and
        // context.
        return () -> messenger;
    }

    @Override
    public boolean hasPlugin(String key) {
        return plugins.contains(key);
    }

    public void onViewDestroy(FlutterNativeView view) {
        plugins.clear();
    }
}
