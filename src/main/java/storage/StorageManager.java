package storage;

import com.alralia.android.storage.ChangeSource;

import app.base.init.AppContext;

/**
 * The app's shared key-value storage as native code uses it: the store the H5 "storage" API reads
 * and writes (KeyValueStore), so a value put here is seen by the pages.
 */
public class StorageManager {

    private final KeyValueStore store = new KeyValueStore(AppContext.get());

    public String get(String key) {
        return store.get(key);
    }

    public void put(String key, String value) {
        store.put(key, value);
    }

    /** Puts the value on behalf of source; the pages read it from the same store. */
    public void putAndNotify(ChangeSource source, String key, String value) {
        store.put(key, value);
    }
}
