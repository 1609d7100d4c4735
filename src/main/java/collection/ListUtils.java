/*
 * Treats a null collection the same as an empty one.
 */
package collection;

import java.util.Collection;

/** Collection checks. */
public final class ListUtils {
    private ListUtils() {
    }

    public static boolean isEmpty(Collection<?> list) {
        return list == null || list.isEmpty();
    }
}
