// Stand-in for AndroidX data binding runtime (adapters library): ListenerUtil (remembers the listener an adapter set on a view so it can be replaced).
package androidx.databinding.adapters;

import android.view.View;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

public class ListenerUtil {
    private static final Map<View, Map<String, Object>> LISTENERS = new WeakHashMap<>();

    private ListenerUtil() {
    }

    /** Stores listener under key for the view and returns the one it replaces. */
    @SuppressWarnings("unchecked")
    public static <T> T trackListener(View view, T listener, String key) {
        Map<String, Object> map = LISTENERS.get(view);
        if (map == null) {
            map = new HashMap<>();
            LISTENERS.put(view, map);
        }
        return (T) map.put(key, listener);
    }
}
