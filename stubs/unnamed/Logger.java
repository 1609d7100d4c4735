// Stand-in for the card-reader SDK's logger (outside code, not in the tree): writes to the
// Android log under the caller's tag.
package unnamed;

import android.util.Log;

public class Logger {

    public static void log(String tag, String message) {
        Log.d(tag, message);
    }
}
