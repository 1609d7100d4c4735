/*
 * Wraps the single adapter used when all common tools fit on one page, handing it unchanged to
 * SupportRvMoreToolView as its only ToolItem.
 */
package com.cylavik.android.main.mine;

import androidx.recyclerview.widget.RecyclerView;

import com.cylavik.android.main.mine.widget.OtherBlockAdapter;
import com.cylavik.biz_common.view.SupportRvMoreToolView;

public final class SingleToolPageProvider implements SupportRvMoreToolView.ToolItem {

    private final OtherBlockAdapter adapter;

    public SingleToolPageProvider(OtherBlockAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final RecyclerView.Adapter getAdapter() {
        return adapter;
    }
}
