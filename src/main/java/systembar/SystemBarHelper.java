package systembar;

/** Whether screens draw under a translucent status bar (they don't: the bar keeps its own space). */
public final class SystemBarHelper {
    private SystemBarHelper() {
    }

    public static boolean isSystemBarEnabled() {
        return false;
    }
}
