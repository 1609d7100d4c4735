/*
 * Wraps the adapter of one page of common tools as a SupportRvMoreToolView.ToolItem. MineFragment
 * makes one per page when the tools exceed a page, each adapter holding a padded page.
 */
package com.cylavik.android.main.mine;

import androidx.recyclerview.widget.RecyclerView;

import com.cylavik.android.main.mine.widget.OtherBlockAdapter;
import com.cylavik.biz_common.view.SupportRvMoreToolView;

public final class PagedToolPageProvider implements SupportRvMoreToolView.ToolItem {

    private final OtherBlockAdapter adapter;

    public PagedToolPageProvider(OtherBlockAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final RecyclerView.Adapter getAdapter() {
        return adapter;
    }
}
