package uploadlogger;

import android.util.Log;

/**
 * The upload log of one owner, tagged with the owner's class.
 */
public class UploadLogger {

    private final String tag;

    UploadLogger(String tag) {
        this.tag = tag;
    }

    public void error(String message) {
        Log.e(tag, message);
    }
}
