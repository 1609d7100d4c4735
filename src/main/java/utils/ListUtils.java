package utils;

import java.util.Collection;

/**
 * Null-safe checks on lists.
 */
public class ListUtils {

    /** True for null or empty. */
    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }
}
