package livestate;

import android.app.Activity;

/** The inspection room while it is in the background: the page, and whether it left without its small window. */
public class LiveStateHolder {

    private static final LiveStateHolder INSTANCE = new LiveStateHolder();

    public Activity liveActivity;
    public boolean backgroundWithoutFloat;
    public boolean liveUnfinished;

    public static LiveStateHolder getInstance() {
        return INSTANCE;
    }
}
