package app.ui;

import android.content.Context;
import android.graphics.Typeface;
import android.util.Log;

import androidx.collection.SimpleArrayMap;

/**
 * A helper for loading {@link Typeface}s and caching them.
 *
 */
public class TypefaceHelper {
    // Typeface cache
    private static final SimpleArrayMap<String, Typeface> CACHE =
            new SimpleArrayMap<>();

    /**
     * Returns the requested {@link Typeface} using the cache if available.
     *
     * @param context Current context
     * @param name    File path
     * @return Requested {@link Typeface} or null if could not create one
     */
    public static Typeface loadTypeface(final Context context, final String name) {
        // The check and the insert happen under one lock, so a name is never loaded twice at the
        // same time.
        synchronized (CACHE) {
            if (!CACHE.containsKey(name)) {
                // A failed load is not cached. Each later call with that name retries and returns
                // null again if it fails again.
                try {
                    final Typeface typeface = Typeface.createFromAsset(context.getAssets(), name);
                    CACHE.put(name, typeface);
                } catch (final Exception e) {
                    Log.e("TypefaceHelper", "Could not get typeface '" + name + "' because " + e.getMessage());
                    return null;
                }
            }

            return CACHE.get(name);
        }
    }


}
