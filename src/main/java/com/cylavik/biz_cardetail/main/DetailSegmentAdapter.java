/*
 * RecyclerView adapter for the detail page. It puts the banner at position 0, one row per segment
 * at 1..n, a footer carrying the recommend source at n+1 and an empty row at n+2. getItemViewType
 * picks each row's type and DelegateFactory builds a holder for it. Each holder passes its model
 * and the shared generics to its ItemDelegate. setData replaces everything, while
 * setRecommendSource refreshes only the footer.
 */
package com.cylavik.biz_cardetail.main;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.CollectionUtils;

import com.cylavik.biz_cardetail.main.delegate.DelegateFactory;
import com.cylavik.biz_cardetail.main.delegate.ItemDelegate;
import com.cylavik.cspsdk.model.entity.DetailEntity;
import com.cylavik.cspsdk.model.gson.RecommendSourceModel;

import java.util.List;

public class DetailSegmentAdapter extends RecyclerView.Adapter<DetailSegmentAdapter.BindingViewHolder> {
    private List<DetailEntity.SegmentBean> segments;
    private DetailEntity.BannerBean banner;
    private DetailEntity.GenericsBean generics;
    private RecommendSourceModel recommendSource = null;

    public void setRecommendSource(RecommendSourceModel recommendSource){
        // A null source is ignored, so the footer keeps whatever it showed before.
        if(recommendSource == null){
            return;
        }
        this.recommendSource = recommendSource;
        // With no segments set, the footer position is 0 and the list has no items.
        int footPosition = getFooterPosition();
        notifyItemChanged(footPosition);
    }


    @Override
    public int getItemCount() {
        // With 4 segments the count is 7: the banner, rows 1-4, the footer at 5 and the empty row
        // at 6.
        return null == segments ? 0 : segments.size() + 3; //add banner, footer and an empty item
    }

    @Override
    public int getItemViewType(int position) {
        // The checks run in order: 0 gives 101, the footer gives 11, any position past the
        // segments gives 102, a null segment gives 0, otherwise the segment's template is used.
        // With 4 segments only position 6 gives 102, because 5 is caught as the footer first.
        if (position == 0) {
            return 101;
        } else if (position == getFooterPosition()) {
            return 11;
        } else if (segments == null || segments.size() < position) {
            return 102;
        } else if (segments.isEmpty() || position <= 0 || segments.get(position - 1) == null) {
            return 0;
        } else {
            return segments.get(position - 1).template; //remove banner
        }
    }

    @NonNull
    @Override
    public DetailSegmentAdapter.BindingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return DelegateFactory.createHolder(parent, viewType);
    }

    public void setData(DetailEntity entity, List<DetailEntity.SegmentBean> segmentData) {
        // A null entity or an empty list keeps the previous banner, generics and segments, but the
        // whole list is still redrawn.
        if (entity != null && !CollectionUtils.isEmpty(segmentData)) {
            banner = entity.banner;
            generics = entity.generics;
            segments = segmentData;
        }
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder holder, int position) {
        if (position == 0) {
            holder.bind(banner, generics);
        }else if(position == getFooterPosition()){
            holder.bind(recommendSource, generics);
        } else if(segments != null && segments.size() >= position){
            holder.bind(segments.get(position - 1), generics);
        } else {
            holder.bind("", generics);
        }
    }

    private int getFooterPosition() {
        // For example, 4 segments put the footer at 5. With no segments this returns 0, the same
        // as the banner position.
        return segments == null ? 0 : segments.size() + 1;
    }
    /**
     * Pairs an optional data binding of type R with the delegate that fills it from a model of
     * type T.
     */
    public static class BindingViewHolder<R extends ViewDataBinding, T> extends RecyclerView.ViewHolder {
        private R binding;
        private ItemDelegate<R, T> presenter;

        public static <R extends ViewDataBinding> R createBinding(@NonNull ViewGroup parent, int layoutId) {
            return DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layoutId, parent, false);
        }

        public BindingViewHolder(R binding, ItemDelegate<R, T> presenter) {
            super(binding.getRoot());
            this.binding = binding;
            this.presenter = presenter;
        }
        /**
         * This constructor leaves binding null, so the delegate later receives a null binding.
         */
        public BindingViewHolder(View itemView, ItemDelegate<R, T> presenter) {
            super(itemView);
            this.presenter = presenter;
        }

        /**
         * The adapter calls this on raw holders with a banner, a segment, the recommend source or
         * an empty string. T is therefore unchecked, and each view type's delegate must accept its
         * row's model. A holder without a presenter does nothing.
         */
        public void bind(T model, DetailEntity.GenericsBean generics) {
            if (presenter != null) {
                presenter.bind(binding, model, generics);
            }
        }

        public ItemDelegate getPresenter() {
            return presenter;
        }
    }

}
