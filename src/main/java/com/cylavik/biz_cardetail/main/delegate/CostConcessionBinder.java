/*
 * Binds the cost-concession segment as a vertical RecyclerView with one cell per concession group.
 * A group is drawn as a vertical list of text rows that open links. When its showType is
 * "horizontal", it is drawn instead as one line of colored chips, whose icon or line opens a
 * coupons dialog. bind converts the segment, keeps the entity and generics, wires the RecyclerView
 * once and hands the group list to the adapter. The holders read generics and the outer context
 * when they bind or are clicked, and repeated binds with equal data are skipped.
 */
package com.cylavik.biz_cardetail.main.delegate;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.link.UrlOpener;
import app.ui.CollectionUtils;
import app.ui.DisplayUtils;
import app.util.TextDrawableHelper;

import com.cylavik.biz_cardetail.R;
import com.cylavik.biz_cardetail.binding.ImageTextBinding;
import com.cylavik.biz_cardetail.binding.RecyclerBaseBinding;
import com.cylavik.biz_cardetail.binding.SingleLineBaseBinding;
import com.cylavik.biz_cardetail.binding.TitleBindingBase;
import com.cylavik.biz_cardetail.main.entity.CostConcessionEntity;
import com.cylavik.biz_common.base.RecyclerViewLinearLayoutManager;
import com.cylavik.biz_common.dialog.CouponsDialog;
import com.cylavik.biz_cardetail.main.helpers.DetailTrackingHelper;
import com.cylavik.cspsdk.model.entity.DetailEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CostConcessionBinder implements ItemDelegate<RecyclerBaseBinding, DetailEntity.SegmentBean>{
    private static final String TAG = CostConcessionBinder.class.getSimpleName();
    private Context context = null;
    private DetailEntity.GenericsBean generics = null;
    /**
     * Guards the one-time setup of the layout manager, adapter and item animator. After that,
     * later binds only replace the adapter's items, even if a different binding is passed.
     */
    private boolean initialized = false;
    private CostConcessionEntity costConcession = null;
    private ConcessionAdapter adapter = new ConcessionAdapter();

    @Override
    public boolean bind(RecyclerBaseBinding binding, DetailEntity.SegmentBean item,
                        DetailEntity.GenericsBean generics) {
        CostConcessionEntity entity = JsonUtil.convert(item.data, CostConcessionEntity.class);
        context = binding.getRoot().getContext();
        if (entity == null || context == null || generics == null || entity.equals(costConcession)) {
            return false;
        }
        item.data = entity;
        this.costConcession = entity;
        this.generics = generics;
        if (!initialized) {
            binding.mRecyclerView.setLayoutManager(new RecyclerViewLinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
            binding.mRecyclerView.setAdapter(adapter);
            // With no item animator, notifyDataSetChanged redraws cells without change animations.
            binding.mRecyclerView.setItemAnimator(null);
            initialized = true;
        }
        adapter.setItems(entity.list);
        return true;
    }

    /**
     * Lets each holder receive its group through accept, whatever its concrete type.
     */
    private interface Consumer<T> {
        void accept(T target);
    }

    class ConcessionAdapter extends RecyclerView.Adapter<ConcessionViewHolder> {
        private List<CostConcessionEntity.CostConcessionBean> items = new ArrayList<>();

        private ConcessionAdapter() {
        }

        /**
         * A null or empty list is ignored, so the groups already shown stay. Otherwise the list is
         * copied into the adapter's own list and every cell rebinds.
         */
        public void setItems(List<CostConcessionEntity.CostConcessionBean> items) {
            if (CollectionUtils.isEmpty(items)) {
                return;
            }
            this.items.clear();
            this.items.addAll(items);
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        /**
         * Returns type 1 only when showType equals exactly "horizontal". A null group, a missing
         * showType or any other value gives type 0, the vertical layout.
         */
        @Override
        public int getItemViewType(int position) {
            CostConcessionEntity.CostConcessionBean bean = items.get(position);
            if (position < 0 || bean == null ||
                    (TextUtils.isEmpty(bean.showType)
                            || !TextUtils.equals(bean.showType, "horizontal"))) {
                return 0;
            } else {
                return 1;
            }
        }

        @Override
        public ConcessionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            switch (viewType) {
                case 0:
                    return new VerticalConcessionHolder(DataBindingUtil.inflate(
                            LayoutInflater.from(context),
                            R.layout.list_vertical_detail_cost_concession, parent, false));
                case 1:
                    return new HorizontalConcessionHolder(DataBindingUtil.inflate(
                            LayoutInflater.from(context),
                            R.layout.list_horizontal_detail_cost_concession, parent, false));
                // getItemViewType returns only 0 or 1, so this empty placeholder holder is reached
                // only for other type values.
                default:
                    return new FallbackHolder(CostConcessionBinder.this, new View(parent.getContext()));
            }
        }

        @Override
        public void onBindViewHolder(ConcessionViewHolder holder, int position) {
            // The holder is a raw type, so accept receives the group exactly as it is stored,
            // including null.
            if (holder != null) {
                holder.accept(items.get(position));
            }
        }
    }

    abstract class ConcessionViewHolder<T> extends RecyclerView.ViewHolder implements Consumer<T> {

        public ConcessionViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
        }

        /**
         * Does nothing when the view or the title is missing. An unparsable color is logged, and
         * the view keeps its current color.
         */
        protected void applyTitle(TextView titleView, String title, String syleColor) {
            if (titleView == null || TextUtils.isEmpty(title)) {
                return;
            }
            titleView.setText(title);
            try {
                if (!TextUtils.isEmpty(syleColor)) {
                    titleView.setTextColor(Color.parseColor(syleColor));
                }
            } catch (Exception e) {
                Log.e(TAG, e.getMessage());
            }
        }

        public ConcessionViewHolder(View view) {
            super(view);
        }
    }

    private class VerticalConcessionHolder extends ConcessionViewHolder<CostConcessionEntity.CostConcessionBean> {
        private TitleBindingBase binding;
        private CostConcessionEntity.CostConcessionBean concession;

        public VerticalConcessionHolder(TitleBindingBase binding) {
            super(binding);
            this.binding = binding;
        }

        @Override
        public void accept(CostConcessionEntity.CostConcessionBean concession) {
            // A null group or an empty detail list returns early, leaving whatever a recycled
            // holder showed before.
            if (concession == null || CollectionUtils.isEmpty(concession.list)) {
                return;
            }
            // Kept so the row click listeners can report the group title.
            this.concession = concession;
            applyTitle(binding.titleView, concession.title, concession.titleColor);
            binding.setTitle(concession.title);
            // Rows are inflated fresh on every accept, so listeners from earlier groups cannot
            // linger on recycled holders.
            binding.container.removeAllViews();
            for (int idx = 0; idx < concession.list.size(); ++idx) {
                ImageTextBinding childBinding = DataBindingUtil.inflate(
                        LayoutInflater.from(context),
                        R.layout.item_vertical_detail_cost_concession, null, false);
                bindDetail(childBinding, concession.list.get(idx));
                binding.container.addView(childBinding.getRoot());
            }
        }

        private void bindDetail(ImageTextBinding binding, CostConcessionEntity.CostConcessionDetailBean details) {
            if (details == null) {
                return;
            }
            binding.setSubtitle(details.linkUrl);
            binding.setTitle(details.text);
            // Rows without a link, or without an Activity context, get no click listener and only
            // show their text.
            if (TextUtils.isEmpty(details.linkUrl) || !(context instanceof Activity)) {
                return;
            }
            binding.getRoot().setOnClickListener(v -> {
                HashMap<String, String> map = new HashMap<>();
                map.put("title", concession.title);
                map.put("content", details.text);
                map.put("jump_url", details.linkUrl);
                DetailTrackingHelper.trackClickWithParams(generics, "93623980", map);
                new UrlOpener(details.linkUrl).open((Activity) context);
            });
        }
    }


    private class HorizontalConcessionHolder extends ConcessionViewHolder<CostConcessionEntity.CostConcessionBean> {
        /**
         * This holder takes its own context from the inflated view. The chip inflation below uses
         * it instead of the binder's field.
         */
        private Context context;
        private SingleLineBaseBinding binding;

        public HorizontalConcessionHolder(SingleLineBaseBinding binding) {
            super(binding);
            this.binding = binding;
            this.context = this.binding.getRoot().getContext();
        }

        @Override
        public void accept(CostConcessionEntity.CostConcessionBean costConcessionBean) {
            if (costConcessionBean == null || CollectionUtils.isEmpty(costConcessionBean.list)) {
                return;
            }
            applyTitle(binding.mTitleView, costConcessionBean.title, costConcessionBean.titleColor);
            binding.setTitle(costConcessionBean.title);
            binding.setVisible(!costConcessionBean.list.isEmpty());
            binding.mSingleLine.removeAllViews();
            binding.mSingleLine.setItemSpacing(
                    (int) DisplayUtils.dpToPx(4));
            for (int i = 0; i < costConcessionBean.list.size(); i++) {
                CostConcessionEntity.CostConcessionDetailBean concessionDetailBean =
                        costConcessionBean.list.get(i);
                // Details with no text produce no chip.
                if (concessionDetailBean == null ||
                        TextUtils.isEmpty(concessionDetailBean.text)) {
                    continue;
                }

                View view = LayoutInflater.from(context)
                        .inflate(R.layout.item_horizontal_detail_cost_concession, null, false);
                TextView textView = view.findViewById(R.id.titleTextView);
                textView.setText(concessionDetailBean.text);
                try {
                    // Colors are applied only when both the text color and the background color
                    // are set. A parse failure is logged and stops the styling at that point, but
                    // the chip is still added.
                    if (!TextUtils.isEmpty(concessionDetailBean.textBackgroundColor)
                            && !TextUtils.isEmpty(concessionDetailBean.textColor)) {
                        textView.setTextColor(Color.parseColor(concessionDetailBean.textColor));
                        textView.setBackground(
                                TextDrawableHelper.createRoundedDrawable(
                                        (int) DisplayUtils.dpToPx(2), 1,
                                        Color.parseColor(concessionDetailBean.textBackgroundColor),
                                        Color.parseColor(concessionDetailBean.textBackgroundColor)
                                )
                        );

                    }
                } catch (Exception e) {
                    Log.e(TAG, e.getMessage());
                }
                binding.mSingleLine.addView(view);
            }
            // One listener serves both the icon and the chip line. It tracks the click and opens
            // the coupons dialog with status NO_USE for the generics' clueId, passing an empty
            // string when referId is null.
            View.OnClickListener clickListener = v -> {
                DetailTrackingHelper.trackGenericsClick(generics, "901545646179");
                Context cx = v.getContext();
                CouponsDialog couponsDialog = new CouponsDialog(cx);
                couponsDialog.showCoupon(cx, generics.clueId, CouponsDialog.Status.NO_USE,
                        generics.referId == null ? "" : generics.referId);
            };
            binding.mIcon.setOnClickListener(clickListener);
            binding.mSingleLine.setOnClickListener(clickListener);

            // Sent on every accept, so it fires each time this holder is bound rather than once
            // per segment.
            DetailTrackingHelper.trackEntityShow(generics, "901545646178");

        }
    }
}
