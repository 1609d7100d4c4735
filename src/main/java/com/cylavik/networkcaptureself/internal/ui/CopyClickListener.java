/*
 * Copies one row's value to the system clipboard when its copy button is tapped, then confirms
 * with a toast.
 */
package com.cylavik.networkcaptureself.internal.ui;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

class CopyClickListener implements View.OnClickListener {
    final CaptureAdapter adapter;
    final CaptureAdapter.CaptureViewHolder holder;
    final CaptureAdapter.CaptureItem item;

    CopyClickListener(CaptureAdapter adapter, CaptureAdapter.CaptureViewHolder holder, CaptureAdapter.CaptureItem item) {
        this.adapter = adapter;
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        Context context = holder.copyView.getContext();
        // Only item.value is copied, under the label "copy"; the row title is not included, and
        // whatever was on the clipboard before is replaced.
        ClipboardManager clipboard = (ClipboardManager)
                context.getSystemService(Context.CLIPBOARD_SERVICE);
        // 将文本内容放到系统剪贴板里。
        clipboard.setPrimaryClip(ClipData.newPlainText("copy", item.value));
        Toast.makeText(context, "复制成功", Toast.LENGTH_SHORT).show();
    }
}
