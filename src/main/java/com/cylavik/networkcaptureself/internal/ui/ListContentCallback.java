/*
 * Receives the loaded rows of one capture and passes them to the activity's content adapter,
 * together with the title and a detail string looked up in storage.
 */
package com.cylavik.networkcaptureself.internal.ui;

import com.cylavik.networkcaptureself.internal.storage.CaptureLoader;
import com.cylavik.networkcaptureself.internal.storage.CaptureStorage;

import java.util.List;

class ListContentCallback implements CaptureLoader.ItemsCallback {
    final CaptureInfoActivity activity;
    final List groups;

    ListContentCallback(CaptureInfoActivity activity, List groups) {
        this.activity = activity;
        this.groups = groups;
    }

    @Override
    public void onItemsLoaded(List<CaptureAdapter.CaptureItem> result, String title) {
        // The detail is looked up by the title of the first element of groups, cast to
        // CaptureGroup, so an empty list throws IndexOutOfBoundsException.
        String detail = CaptureStorage.instance().getPath(((CaptureGroup)groups.get(0)).title);
        activity.adapter.setItems(result, title, detail);
    }
}
