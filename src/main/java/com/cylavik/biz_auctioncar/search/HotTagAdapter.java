/*
 * Feeds hot tags into the shared label adapter, which lays them out in the given FlowLayout. Each
 * tag shows its word and picks its label style from its type.
 */
package com.cylavik.biz_auctioncar.search;

import android.content.Context;

import com.cylavik.android.view.FlowLayout;
import com.cylavik.biz_common.base.FilterLabelAdapter;
import com.cylavik.cspsdk.model.gson.SearchHotTagModel;

/** Hot tags: a tag of type 1 stands out in orange, the others are plain. */
class HotTagAdapter extends FilterLabelAdapter<SearchHotTagModel.HotTag> {
    final SearchHintFragment fragment;

    HotTagAdapter(SearchHintFragment fragment, Context context, FlowLayout flowLayout) {
        super(context, flowLayout);
        this.fragment = fragment;
    }

    @Override
    protected String getLabelText(SearchHotTagModel.HotTag tag) {
        return tag.word;
    }

    @Override
    protected int getLabelType(SearchHotTagModel.HotTag tag) {
        // Type 1 maps to label type 2. Any other type, for example 0 or 2, maps to label type 3.
        return tag.type == 1 ? 2 : 3;
    }
}
