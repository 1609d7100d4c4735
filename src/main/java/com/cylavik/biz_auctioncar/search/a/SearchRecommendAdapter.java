/*
 * Lists search suggestions as rows bound to CarSearchEntity items. Each bind creates a fresh
 * SearchRecommendItemModel that holds the row's text and can save it to history. Each holder gets
 * one click listener when it is created; the listener reads the adapter's keyword and
 * OnSearchListener, and the position the holder recorded at bind time.
 */
package com.cylavik.biz_auctioncar.search.a;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cylavik.biz_auctioncar.binding.ItemCarAssociationBinding;
import com.cylavik.biz_auctioncar.search.SearchHintFragment;
import com.cylavik.biz_auctioncar.search.b.SearchRecommendItemModel;
import com.cylavik.cspsdk.model.entity.CarSearchEntity;
import com.cylavik.cspsdk.repository.SearchRepository;

import java.util.ArrayList;
import java.util.List;

public class SearchRecommendAdapter extends RecyclerView.Adapter<SearchRecommendAdapter.RecommendViewHolder> {
    /**
     * The text typed so far; it is only reported in the click statistic, and null is logged as "".
     */
    String keyword;
    /**
     * Must be set before a suggestion is tapped, because the click listener calls it directly.
     */
    SearchHintFragment.OnSearchListener listener;

    class RecommendViewHolder extends RecyclerView.ViewHolder {
        ItemCarAssociationBinding binding;
        /**
         * The position at the last bind, reported by the click statistic.
         */
        int position;

        public RecommendViewHolder(ItemCarAssociationBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.binding.tvAssociation.setOnClickListener(new SearchRecommendClickListener(this, SearchRecommendAdapter.this,
                    binding));
        }
    }

    private List<CarSearchEntity> items = new ArrayList<>();

    private SearchRepository repository;

    public SearchRecommendAdapter(SearchRepository repository) {
        this.repository = repository;
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    public void setItems(List<CarSearchEntity> items) {
        // Copies into the adapter's own list, so later changes to the caller's list have no
        // effect; a null argument throws from addAll.
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecommendViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RecommendViewHolder(ItemCarAssociationBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    @Override
    public void onBindViewHolder(RecommendViewHolder holder, int position) {
        // A new row model on every bind replaces the holder's previous one, so no state carries
        // over between rows.
        SearchRecommendItemModel model = new SearchRecommendItemModel(repository);
        holder.binding.setViewModel(model);
        holder.position = position;
        model.bind(items.get(position));
    }

    public void setListener(SearchHintFragment.OnSearchListener listener) {
        this.listener = listener;
    }
}
