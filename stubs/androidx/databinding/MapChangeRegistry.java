// Stand-in for AndroidX data binding runtime: MapChangeRegistry (CallbackRegistry of map-changed callbacks).
package androidx.databinding;

public class MapChangeRegistry
        extends CallbackRegistry<ObservableMap.OnMapChangedCallback, ObservableMap, Object> {

    private static final CallbackRegistry.NotifierCallback<ObservableMap.OnMapChangedCallback, ObservableMap, Object>
            NOTIFIER_CALLBACK = new CallbackRegistry.NotifierCallback<ObservableMap.OnMapChangedCallback, ObservableMap, Object>() {
                @SuppressWarnings("unchecked")
                @Override
                public void onNotifyCallback(ObservableMap.OnMapChangedCallback callback, ObservableMap sender,
                        int arg, Object key) {
                    callback.onMapChanged(sender, key);
                }
            };

    /**
     * Unlike the library class, this offers no notifyChange(sender, key), so callers must use
     * notifyCallbacks.
     */
    public MapChangeRegistry() {
        super(NOTIFIER_CALLBACK);
    }
}
