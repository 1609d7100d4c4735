/*
 * Builds the viewer's group list on a background thread. Each stored key becomes a group whose
 * children are the names under it whose files still exist. Names whose file is gone, and keys left
 * with no names, are removed from storage as it goes, so every group load also prunes the stored
 * index. The result reaches the callback on the main thread in onPostExecute.
 */
package com.cylavik.networkcaptureself.internal.storage;

import android.os.AsyncTask;

import com.cylavik.networkcaptureself.internal.ui.CaptureGroup;
import com.cylavik.networkcaptureself.internal.ui.ChildViewHolder;

import java.util.ArrayList;
import java.util.List;

final class LoadGroupsTask extends AsyncTask<Void, Void, List<CaptureGroup>> {
    final CaptureLoader.GroupsCallback callback;

    LoadGroupsTask(CaptureLoader.GroupsCallback callback) {
        this.callback = callback;
    }

    @Override
    protected List<CaptureGroup> doInBackground(Void... params) {
        List<String> keys = CaptureStorage.instance().listKeys();
        List<CaptureGroup> groups = new ArrayList<>();
        //1.从缓存中取出所有一级目录key
        for (int i = 0; i < keys.size(); i++) {
            String key = keys.get(i);
            CaptureGroup group = new CaptureGroup();
            // Only the first listed key starts expanded; if that key is dropped for having no
            // children, none of the kept groups is expanded.
            group.expanded = (i == 0);
            group.title = key;
            //2.根据每个一级目录key，读取其下所有二级目录。
            group.children = buildChildren(key);
            if (group.children.size() > 0) {
                groups.add(group);
            } else {
                //3.二级目录为空时，一级目录也需要移除。
                CaptureStorage.instance().removeKey(key);
            }
        }
        return groups;
    }

    //获取二级目录
    private List<ChildViewHolder.ChildItem> buildChildren(String key) {
        List<ChildViewHolder.ChildItem> children = new ArrayList<>();
        //1.根据一级目录获取二级目录列表。
        for (String name : CaptureStorage.instance().listNames(key)) {
            //2、判断文件是否存在：用于清除存起来的一级二级目录
            if (CaptureStorage.instance().exists(name)) {
                children.add(new ChildViewHolder.ChildItem(name, key));
            } else {
                CaptureStorage.instance().removeName(key, name);
            }
        }
        return children;
    }

    @Override
    protected void onPostExecute(List<CaptureGroup> groups) {
        super.onPostExecute(groups);
        // With a null callback the built list is simply discarded, though the pruning above has
        // already happened.
        if (callback != null) {
            callback.onListLoaded(groups);
        }
    }
}
