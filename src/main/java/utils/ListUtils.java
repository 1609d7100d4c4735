package utils;

import java.util.Collection;
import java.util.List;
import java.util.Objects;

/**
 * Null-safe checks on lists.
 */
public class ListUtils {

    /** True for null or empty. */
    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    /** True when both are null, or both hold equal elements in the same order. */
    public static boolean isEqual(List<?> a, List<?> b) {
        return Objects.equals(a, b);
    }
}
