// Stand-in for the Flutter tool's generated plugin registrant: the app's list of its plugins (the tree's
// FlutterCommonPlugin), registered once per registry as the generated class does.
package io.flutter.plugins;

import io.flutter.plugin.common.PluginRegistry;

import app.flutter.FlutterCommonPlugin;

public final class GeneratedPluginRegistrant {
    public static void registerWith(PluginRegistry registry) {
        if (alreadyRegisteredWith(registry)) {
            return;
        }
        FlutterCommonPlugin.registerWith(registry.registrarFor("app.flutter.FlutterCommonPlugin"));
    }

    private static boolean alreadyRegisteredWith(PluginRegistry registry) {
        final String key = GeneratedPluginRegistrant.class.getCanonicalName();
        if (registry.hasPlugin(key)) {
            return true;
        }
        registry.registrarFor(key);
        return false;
    }
}
