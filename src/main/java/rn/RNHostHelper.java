package rn;

import android.app.Application;

import com.facebook.react.ReactApplication;
import com.facebook.react.ReactInstanceManager;

import app.base.init.AppContext;

/**
 * The React Native instance that runs a bundle inside a native screen: the app's own React host
 * when the app has one and it has started; null otherwise.
 */
public final class RNHostHelper {
    private RNHostHelper() {
    }

    public static ReactInstanceManager getReactInstance(String bundleName) {
        Application app = AppContext.get();
        if (!(app instanceof ReactApplication) || !((ReactApplication) app).getReactNativeHost().hasInstance()) {
            return null;
        }
        return ((ReactApplication) app).getReactNativeHost().getReactInstanceManager();
    }
}
