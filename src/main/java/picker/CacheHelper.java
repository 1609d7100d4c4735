package picker;

import java.util.HashMap;
import java.util.Map;

/** Hands large values (an album folder's items) from one picker screen to the next. */
public class CacheHelper {
    private static final CacheHelper INSTANCE = new CacheHelper();
    private final Map<String, Object> mValues = new HashMap<>();

    public static CacheHelper getInstance() {
        return INSTANCE;
    }

    public void put(String key, Object value) {
        mValues.put(key, value);
    }

    /** Takes the value out (it is kept for one reader). */
    @SuppressWarnings("unchecked")
    public <T> T get(String key) {
        return (T) mValues.remove(key);
    }
}
