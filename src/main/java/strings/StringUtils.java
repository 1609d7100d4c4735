package strings;

/** String checks. */
public final class StringUtils {
    private StringUtils() {
    }

    /** True for null, empty or only white space. */
    public static boolean isEmpty(CharSequence s) {
        return s == null || s.toString().trim().isEmpty();
    }
}
