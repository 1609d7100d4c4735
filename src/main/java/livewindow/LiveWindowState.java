package livewindow;

import android.app.Activity;

/**
 * The live page behind the small window: the page while it is paused (host), whether it is
 * paused, and whether its show went live.
 */
public class LiveWindowState {

    private static final LiveWindowState INSTANCE = new LiveWindowState();

    public Activity host;
    public boolean isPaused;
    public boolean isLiveSuccess;

    public static LiveWindowState getInstance() {
        return INSTANCE;
    }
}
