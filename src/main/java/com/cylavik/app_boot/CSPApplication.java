/*
 * Application entry class that hands start-up to the Tinker loader and names CSPApplicationLike as
 * the delegate holding the lifecycle code. It serves React Native through one host kept in a final
 * field.
 */
package com.cylavik.app_boot;

import com.facebook.react.ReactApplication;
import com.facebook.react.ReactNativeHost;
import com.facebook.react.ReactPackage;
import com.tencent.tinker.loader.app.TinkerApplication;

import java.util.List;

import config.ConfigHolder;

public class CSPApplication extends TinkerApplication implements ReactApplication {

    // The React host of the live page's float window and push card: its instance is made on first use.
    private final ReactNativeHost reactNativeHost = new ReactNativeHost(this) {
        @Override
        public boolean getUseDeveloperSupport() {
            // Developer support is turned off for this host.
            return false;
        }

        @Override
        protected List<ReactPackage> getPackages() {
            return ConfigHolder.getPackageProvider().getPackages("csp");
        }
    };

    public CSPApplication() {
        // The delegate and loader classes are given as strings and found by name at load time, so
        // renaming either class means updating these strings.
        super(15, "com.cylavik.app_boot.CSPApplicationLike", "com.tencent.tinker.loader.TinkerLoader", false);
    }

    @Override
    public ReactNativeHost getReactNativeHost() {
        return reactNativeHost;
    }
}
