// Stand-in for the cloud upload SDK's logger (the SDK is not served): writes to the Android log.
package uploadlogger;

import android.util.Log;

public class UploadLogger {
    private final String tag;

    UploadLogger(String tag) {
        this.tag = tag;
    }

    public void error(String msg) {
        Log.e(tag, msg);
    }
}
