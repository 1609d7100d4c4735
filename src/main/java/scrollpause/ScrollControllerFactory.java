package scrollpause;

import android.content.Context;

/** Finds the scroll-pause controller for a list: its screen, when the screen is one; else null. */
public final class ScrollControllerFactory {
    private ScrollControllerFactory() {
    }

    public static ScrollPauseController create(Context context) {
        return context instanceof ScrollPauseController ? (ScrollPauseController) context : null;
    }
}
