package reflect;

import java.lang.reflect.Field;

/**
 * Reads and writes the private fields of library classes; a field that is not there is skipped.
 */
public final class ReflectionHelper {

    private ReflectionHelper() {
    }

    /** The field of the class or of one of its superclasses, made accessible; null if none. */
    public static Field findField(Class<?> clazz, String name) {
        for (Class<?> c = clazz; c != null; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(name);
                field.setAccessible(true);
                return field;
            } catch (NoSuchFieldException ignored) {
                // look in the superclass
            }
        }
        return null;
    }

    public static Field getField(Class<?> clazz, String name) {
        return findField(clazz, name);
    }

    public static void setField(Field field, Object target, Object value) {
        if (field == null || target == null) {
            return;
        }
        try {
            field.set(target, value);
        } catch (IllegalAccessException | IllegalArgumentException ignored) {
            // left as the library set it
        }
    }
}
