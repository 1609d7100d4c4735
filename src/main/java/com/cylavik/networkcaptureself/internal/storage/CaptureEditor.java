package com.cylavik.networkcaptureself.internal.storage;

import android.content.Context;

/**
 * Opens one stored capture (key and name) for the content list.
 */
public class CaptureEditor {
    public static void edit(Context context, String key, String name, CaptureLoader.ItemsCallback callback) {
        CaptureLoader.loadItems(context, key, name, callback);
    }
}
