package rn;

import com.facebook.react.ReactInstanceManager;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.WritableMap;
import com.torsavex.awesome.grn.core.channel.CHDNativeEventModule;
import com.torsavex.awesome.grn.model.GRNBundleInfo;

import grn.GRNBundleHelper;

/**
 * The React instances of the GRN pages, one a bundle: kept by GRNBundleHelper, as for the app's
 * other React pages.
 */
public final class GRNInstanceHelper {

    private GRNInstanceHelper() {
    }

    public static void onPageCreated(String bundleName) {
        GRNBundleHelper.prepareBundle(bundleName);
    }

    public static void onPageDestroyed(String bundleName) {
        GRNBundleHelper.releaseBundle(bundleName);
    }

    public static ReactInstanceManager getInstanceManager(String bundleName) {
        return GRNBundleHelper.getInstanceManager(bundleName);
    }

    /** Builds the bundle's instance (kept under its name); null where the engine can't load. */
    public static ReactInstanceManager createInstanceManager(GRNBundleInfo info) {
        GRNBundleHelper.createInstanceManager(info.getBundleName(), info);
        return GRNBundleHelper.getInstanceManager(info.getBundleName());
    }

    public static void putInstanceManager(String bundleName, ReactInstanceManager manager) {
        GRNBundleHelper.putInstanceManager(bundleName, manager);
    }

    public static void removeInstanceManager(String bundleName) {
        GRNBundleHelper.putInstanceManager(bundleName == null ? "" : bundleName, null);
    }

    /** The page's JS context no longer has the page as its host. */
    public static void clearContext(ReactContext context) {
        if (context != null) {
            context.onHostDestroy();
        }
    }

    public static void sendEvent(ReactInstanceManager manager, String eventName, WritableMap data) {
        ReactContext context = manager == null ? null : manager.getCurrentReactContext();
        CHDNativeEventModule module = context == null ? null : context.getNativeModule(CHDNativeEventModule.class);
        if (module != null) {
            module.sendEvent(eventName, data);
        }
    }
}
