/*
 * Shows one captured entry's name in the tree and, on tap, opens CaptureEditor with the entry's
 * value and name. When the editor reports back, the display name for the value is looked up in
 * CaptureStorage and passed with the edited data and content to the CaptureAdapter callback.
 * onUpdateViews must bind an item before any tap, because the click handler reads the stored item.
 */
package com.cylavik.networkcaptureself.internal.ui;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.cylavik.networkcaptureself.R;
import com.cylavik.networkcaptureself.internal.storage.CaptureEditor;
import com.cylavik.networkcaptureself.internal.storage.CaptureStorage;

public class ChildViewHolder extends com.zaihuishou.expandablerecycleradapter.viewholder.AbstractAdapterItem<Object> {
    private TextView nameText;
    private ChildItem item;

    private CaptureAdapter callback;

    public ChildViewHolder(CaptureAdapter callback) {
        this.callback = callback;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_capture_tv;
    }

    @Override
    public void onBindViews(View view) {
        nameText = view.findViewById(R.id.tv_name);
        view.setOnClickListener(v -> {
            Context context = view.getContext();
            // item is read when the tap happens, not when the listener is set, so a recycled row
            // edits the entry it was last bound to.
            CaptureEditor.edit(context, item.value, item.name, (data, content) -> {
                String name = CaptureStorage.getInstance().getDisplayName(item.value);
                callback.setItems(data, content, name);
            });
        });
    }

    @Override
    public void onUpdateViews(Object item, int position) {
        // Anything that is not a ChildItem leaves the previous item and its text in place.
        if (item instanceof ChildItem) {
            this.item = (ChildItem)item;
            nameText.setText(this.item.name);
        }
    }

    @Override
    public void onSetViews() {

    }

    /**
     * Plain pair of the label shown in the row and the value handed to the editor and to the
     * display-name lookup.
     */
    public static class ChildItem {
        public ChildItem(String name, String value) {
            this.name = name;
            this.value = value;
        }

        public String name;
        public String value;
    }
}
