package rn;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The pages that wait to hear that their React view has loaded, or was not found in the bundle.
 */
public final class GRNLoadDispatcher {

    public interface LoadCallback {
        void onGRNLoadReady(String bundleName, String componentName, String viewName, int rootViewTag);

        void onGRNNotFoundRNView(String bundleName, String componentName, String viewName, int rootViewTag);
    }

    private static final GRNLoadDispatcher INSTANCE = new GRNLoadDispatcher();

    private final CopyOnWriteArrayList<LoadCallback> callbacks = new CopyOnWriteArrayList<>();

    public static GRNLoadDispatcher getInstance() {
        return INSTANCE;
    }

    public void register(LoadCallback callback) {
        callbacks.addIfAbsent(callback);
    }

    public void unregister(LoadCallback callback) {
        callbacks.remove(callback);
    }
}
