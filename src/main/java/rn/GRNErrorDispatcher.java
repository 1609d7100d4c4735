/*
 * Keeps one process-wide list of error callbacks and passes each bundle error, with the bundle's
 * name, to every callback registered at the moment of dispatch. Callbacks add and remove
 * themselves, and the class itself is the lock over the list.
 */
package rn;

import java.util.ArrayList;
import java.util.List;

/**
 * Hands a bundle's load or JS error to the registered pages and screens; each picks its own bundle.
 */
public final class GRNErrorDispatcher {

    public interface ErrorCallback {
        void onError(String bundleName, String errorMsg);
    }

    private static final List<ErrorCallback> CALLBACKS = new ArrayList<>();

    private GRNErrorDispatcher() {
    }

    public static synchronized void register(ErrorCallback callback) {
        if (!CALLBACKS.contains(callback)) {
            CALLBACKS.add(callback);
        }
    }

    public static synchronized void unregister(ErrorCallback callback) {
        CALLBACKS.remove(callback);
    }

    public static void dispatchError(String bundleName, String errorMsg) {
        List<ErrorCallback> callbacks;
        synchronized (GRNErrorDispatcher.class) {
            // The list is copied under the lock, so callbacks run unlocked and may unregister
            // while a dispatch is running.
            callbacks = new ArrayList<>(CALLBACKS);
        }
        for (ErrorCallback callback : callbacks) {
            callback.onError(bundleName, errorMsg);
        }
    }
}
