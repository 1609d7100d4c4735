/*
 * Sends upgrade debug messages to Android's info log under the given tag.
 */
package com.torsavex.galaxy.upgradeview2;

import android.util.Log;

final class UpgradeLog {
    public static void log(String tag, String message) {
        Log.i(tag, message);
    }
}
