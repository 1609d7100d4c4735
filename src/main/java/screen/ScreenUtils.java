package screen;

/**
 * Whether the app's screens are full screen (drawn under the status bar). They are not: the soft
 * keyboard resize measures the visible frame as it is.
 */
public final class ScreenUtils {
    private ScreenUtils() {
    }

    public static boolean isFullScreen() {
        return false;
    }
}
