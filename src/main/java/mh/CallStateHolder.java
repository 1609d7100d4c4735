package mh;

import android.app.Activity;

/** State of the incoming-call page: its activity while a call rings, and whether it is out of the small window. */
public class CallStateHolder {

    private static final CallStateHolder INSTANCE = new CallStateHolder();

    public boolean recording;
    public boolean notFloating;
    public Activity activity;

    public static CallStateHolder getInstance() {
        return INSTANCE;
    }
}
