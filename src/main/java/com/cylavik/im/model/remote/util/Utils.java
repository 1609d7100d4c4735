/*
 * Holds only a private log tag constant and no behaviour.
 */
package com.cylavik.im.model.remote.util;

public class Utils {

    private final static String TAG = "Utils";

}
