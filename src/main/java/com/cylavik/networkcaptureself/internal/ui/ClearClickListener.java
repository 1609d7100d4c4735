/*
 * Handles the clear button: wipes all stored captures, reloads the now-empty group list into the
 * activity, empties the content list and confirms with a snackbar.
 */
package com.cylavik.networkcaptureself.internal.ui;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;
import com.cylavik.networkcaptureself.internal.storage.CaptureLoader;
import com.cylavik.networkcaptureself.internal.storage.CaptureStorage;

class ClearClickListener implements View.OnClickListener {
    final CaptureInfoActivity activity;

    ClearClickListener(CaptureInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        CaptureStorage.instance().clearAll();
        // The reload finishes later, on a background task, while clearItems runs at once, so the
        // content list empties before the drawer list refreshes.
        CaptureLoader.loadGroups(activity);
        activity.adapter.clearItems();
        Snackbar.make(view, "清除抓包数据成功", Snackbar.LENGTH_SHORT).setAction("Action", null).show();
    }
}
