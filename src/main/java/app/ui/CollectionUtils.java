package app.ui;

import java.util.Collection;
import java.util.Map;
import java.util.Objects;

/**
 * Null-safe checks on collections.
 */
public class CollectionUtils {

    /** True for null or empty. */
    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    /** True for null or empty. */
    public static boolean isEmpty(Map<?, ?> map) {
        return map == null || map.isEmpty();
    }

    /** True when both are null, or both hold equal elements in the same order. */
    public static boolean isEqual(Collection<?> a, Collection<?> b) {
        return Objects.equals(a, b);
    }
}
