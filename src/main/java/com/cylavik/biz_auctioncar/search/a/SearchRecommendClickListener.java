/*
 * Handles a tap on a suggestion row. It first hands the row text to the adapter's
 * OnSearchListener, then saves that text to history through the row model. Finally it records a
 * statistic event with the typed keyword, the suggestion, its bind position and the tab name.
 * holder.binding and binding are the same item binding, so both read the model from the latest
 * bind.
 */
package com.cylavik.biz_auctioncar.search.a;

import android.text.TextUtils;
import android.view.View;

import com.cylavik.android.statistics.tracking.PageStatisticTrack;
import com.cylavik.android.statistics.tracking.PageType;
import com.cylavik.biz_auctioncar.binding.ItemCarAssociationBinding;
import com.cylavik.biz_auctioncar.search.SearchActivity;
import com.cylavik.statistic.StatisticTrack;

class SearchRecommendClickListener implements View.OnClickListener{
    final SearchRecommendAdapter.RecommendViewHolder holder;
    final SearchRecommendAdapter adapter;
    final ItemCarAssociationBinding binding;

    SearchRecommendClickListener(SearchRecommendAdapter.RecommendViewHolder holder, SearchRecommendAdapter adapter, ItemCarAssociationBinding binding) {
        this.holder = holder;
        this.adapter = adapter;
        this.binding = binding;
    }

    @Override
    public void onClick(View v) {
        adapter.listener.showSearchResult(holder.binding.getViewModel().text.get(), null);
        binding.getViewModel().search(binding.getViewModel().text.get());
        // Stays "" when the view's context is not a SearchActivity, for example a wrapped context.
        String source = "";
        if (v.getContext() instanceof SearchActivity) {
            source = ((SearchActivity)v.getContext()).getTabName();
        }
        StatisticTrack track = new PageStatisticTrack(PageType.SEARCH,
                "93188469");
        track.putParam("input_keyword", TextUtils.isEmpty(adapter.keyword) ? "" : adapter.keyword);
        track.putParam("search_recommend_word", holder.binding.getViewModel().text.get());
        // The position comes from the last bind, so it is the row's index at that time, for
        // example "0" for the top suggestion.
        track.putParam("position", holder.position + "");
        track.putParam("source", source != null ? source : "");
        track.commit();
    }
}
