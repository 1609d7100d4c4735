// Stand-in for the Flutter tool's generated plugin registrant: this build has no Dart pub plugins to register.
package io.flutter.plugins;

import io.flutter.plugin.common.PluginRegistry;

public final class GeneratedPluginRegistrant {
    public static void registerWith(PluginRegistry registry) {
    }
}
