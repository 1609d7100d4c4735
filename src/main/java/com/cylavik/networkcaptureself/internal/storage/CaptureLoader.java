/*
 * Starts the two background loads behind the capture viewer and hands each result to a callback.
 * One load builds the list of capture groups; the other loads the rows of one capture, picked by
 * its key and name.
 */
package com.cylavik.networkcaptureself.internal.storage;

import android.content.Context;
import android.widget.Toast;

import com.cylavik.networkcaptureself.internal.ui.CaptureAdapter;
import com.cylavik.networkcaptureself.internal.ui.CaptureGroup;

import java.util.List;

public class CaptureLoader {

    public interface GroupsCallback {
        void onListLoaded(List<CaptureGroup> result);
    }

    public interface ItemsCallback {
        void onItemsLoaded(List<CaptureAdapter.CaptureItem> result, String title);
    }

    public static void loadItems(Context context, String key, String name, ItemsCallback callback){
        // A short loading toast is shown before the task starts, so the call needs a context whose
        // thread can show a toast.
        Toast.makeText(context, "正在加载，请稍后...", Toast.LENGTH_SHORT).show();
        new LoadItemsTask(key, name, callback).execute();
    }

    public static void loadGroups(GroupsCallback callback) {
        new LoadGroupsTask(callback).execute();
    }
}
