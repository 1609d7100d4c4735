/*
 * Renders a vehicle-configuration segment as a horizontally scrolling list of cards, each showing
 * a category title, its exception count and exactly three content rows. bind converts the
 * segment's raw data into a VehicleConfigEntity and skips all work when that data is unusable or
 * equal to the last bound config. Otherwise it hands the config's list to the inner adapter, whose
 * view holders read this object's context, genericsBean and drawables. Because the holders inflate
 * with that shared context, bind must succeed once before the RecyclerView asks for holders.
 * Clicks on the segment title, a card title or an eligible row each send a tracking event and then
 * open a URL through OpenApiLauncher.
 */
package com.cylavik.biz_cardetail.main.delegate;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.CollectionUtils;
import app.ui.DisplayUtils;
import app.util.TextDrawableHelper;

import com.cylavik.biz_cardetail.R;
import com.cylavik.biz_cardetail.binding.AbstractBidBinding;
import com.cylavik.biz_cardetail.binding.AbstractTwoTextBinding;
import com.cylavik.biz_cardetail.binding.ListBindingBase;
import com.cylavik.biz_cardetail.main.helpers.DetailTrackingHelper;
import com.cylavik.biz_common.base.RecyclerViewLinearLayoutManager;
import com.cylavik.biz_common.other.openapi.OpenApiLauncher;
import com.cylavik.biz_common.other.openapi.OpenApiRequest;
import com.cylavik.cspsdk.model.entity.DetailEntity;
import com.cylavik.cspsdk.model.entity.VehicleConfigEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 配置
 */

public class VehicleConfigSegment implements ItemDelegate<ListBindingBase, DetailEntity.SegmentBean> {
    private static final String TAG = "oa";
    /**
     * Loaded once by initDrawables and shared by every card title; still null until the first
     * successful bind.
     */
    private Drawable arrowDrawable = null;
    /**
     * Icon drawn next to a row's title only when that row gets a click target in bindContent.
     */
    private Drawable picDrawable = null;
    /**
     * Reassigned from the bound view on every bind call, even one that returns false; holders use
     * it to inflate views and cast it to Activity when clicked.
     */
    private Context context = null;
    DetailEntity.GenericsBean genericsBean = null;
    /**
     * Guards the one-time RecyclerView setup in bind, so the layout manager and adapter are
     * attached only on the first successful bind.
     */
    private boolean layoutInitialized = false;

    private LinearLayoutManager layoutManager = null;
    private VehicleConfigEntity vehicleConfig = null;
    /**
     * Starts at -1; each later successful bind overwrites it with the first completely visible
     * card position, read before the new items replace the list.
     */
    int scrollPosition = -1;

    /**
     * One card per ClassifyVehicleConfigBean; being an inner class, it reads the segment's
     * context, genericsBean and drawables directly.
     */
    public class VehicleConfigAdapter extends RecyclerView.Adapter<VehicleConfigAdapter.VehicleConfigViewHolder> {
        private List<VehicleConfigEntity.ClassifyVehicleConfigBean> items;

        @Override
        public int getItemCount() {
            return items == null ? 0 : items.size();
        }

        /**
         * A null list is ignored, so the previous items stay on screen and no refresh is sent; any
         * other list replaces the reference and triggers a full refresh.
         */
        public void setItems(List<VehicleConfigEntity.ClassifyVehicleConfigBean> items) {
            if (items == null) {
                return;
            }
            this.items = items;
            notifyDataSetChanged();
        }

        @Override
        public VehicleConfigViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Depends on the outer context field, which bind sets before attaching this adapter.
            return new VehicleConfigViewHolder((AbstractBidBinding) DataBindingUtil.inflate(LayoutInflater.from(context),
                    R.layout.item_vehicle_config_card, parent, false));
        }

        @Override
        public void onBindViewHolder(VehicleConfigViewHolder holder, int position) {
            holder.bindData(items.get(position), position);
        }

        public class VehicleConfigViewHolder extends RecyclerView.ViewHolder {
            private AbstractBidBinding binding;
            private VehicleConfigEntity.ClassifyVehicleConfigBean classifyBean;

            public VehicleConfigViewHolder(AbstractBidBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }

            /**
             * Fills one card and lays out its header by position. A null bean or an empty row list
             * returns before anything is set, so the card keeps whatever it showed before and its
             * header margins are not recomputed.
             */
            void bindData(VehicleConfigEntity.ClassifyVehicleConfigBean bean, int position) {
                if (bean == null || CollectionUtils.isEmpty(bean.list)) {
                    return;
                }
                classifyBean = bean;
                binding.setTitle(bean.title);
                binding.setDetail(bean.exceptionCount);
                TextDrawableHelper.setDrawableAt(arrowDrawable, 2, 6, binding.mTitleView);
                // The click records the category title and its exception count as tracking params,
                // then opens the category's linkAppUrl; the cast requires context to be an
                // Activity.
                binding.mTitleView.setOnClickListener((view) -> {
                    HashMap<String, String> map = new HashMap<>();
                    map.put("type", bean.title);
                    map.put("type_result", bean.exceptionCount);
                    DetailTrackingHelper.trackClickWithParams(genericsBean, "901545644354", map);
                    new OpenApiLauncher().open((Activity) context, bean.linkAppUrl);
                });

                // reuse the three content rows if they have already been inflated
                boolean reuse = false;
                // Only a body with exactly three children, the count this method itself adds, is
                // reused; any other count, such as 0 on a freshly created holder, is cleared and
                // rebuilt.
                int childCount = binding.mBody.getChildCount();
                if (childCount > 0 && 3 == childCount) {
                    reuse = true;
                }

                if (!reuse) {
                    binding.mBody.removeAllViews();
                }

                // Always yields three entries, so the loop below can index 0..2 without bounds
                // checks.
                List<VehicleConfigEntity.DetailVehicleConfigBean> detailVehicleConfigBeans = fillItems(bean.list, 3);
                for (int i = 0; i < 3; i++) {
                    if (reuse) {
                        AbstractTwoTextBinding itemBinding =
                                (AbstractTwoTextBinding) DataBindingUtil.getBinding(binding.mBody.getChildAt(i));
                        if (itemBinding != null) {
                            bindContent(itemBinding, i, detailVehicleConfigBeans.get(i));
                        }
                    } else {
                        AbstractTwoTextBinding itemBinding =
                                (AbstractTwoTextBinding) DataBindingUtil.inflate(
                                        LayoutInflater.from(context), R.layout.item_vehicle_config_card_content, null, false);
                        bindContent(itemBinding, i, detailVehicleConfigBeans.get(i));
                        binding.mBody.addView(itemBinding.getRoot());
                    }
                }
                // Header margins depend on where the card sits in the list, so they are recomputed
                // on every bind of a recycled holder.
                binding.mHeader.setLayoutParams(buildColumnParams(position));
            }

            /**
             * Width match_parent, height wrap_content. position is the row index within
             * the card: row 2 gets a 16dp bottom margin, and rows 0 and 1 get 8dp.
             */
            private LinearLayout.LayoutParams buildCardParams(int position) {
                LinearLayout.LayoutParams cardParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                cardParams.setMargins(0, 0, 0, (int) DisplayUtils.dpToPx(2 == position ? 16 : 8));
                return cardParams;
            }

            // pads the list with empty beans up to maxCount
            private List<VehicleConfigEntity.DetailVehicleConfigBean> fillItems(
                    List<VehicleConfigEntity.DetailVehicleConfigBean> detailVehicleConfigBeans, int maxCount) {
                // Builds a new list and leaves the input unchanged. Entries past maxCount are
                // dropped. Example with maxCount 3: a one-element list gives [bean, empty, empty],
                // and a five-element list keeps only its first three.
                List<VehicleConfigEntity.DetailVehicleConfigBean> fillList = new ArrayList<>();
                for (int i = 0; i < maxCount; i++) {
                    if (i < detailVehicleConfigBeans.size()) {
                        fillList.add(detailVehicleConfigBeans.get(i));
                    } else {
                        fillList.add(new VehicleConfigEntity.DetailVehicleConfigBean());
                    }
                }
                return fillList;
            }

            /**
             * Fills one content row. The text is set inside the try so that a malformed
             * statusTextColor, which makes Color.parseColor throw, is only logged while layout
             * params and the click setup still run. An empty color leaves the row's current text
             * color in place.
             */
            private void bindContent(AbstractTwoTextBinding binding, int position,
                                     VehicleConfigEntity.DetailVehicleConfigBean bean) {
                try {
                    binding.setTitle(bean.name);
                    binding.setSubtitle(bean.statusText);
                    if (!TextUtils.isEmpty(bean.statusTextColor)) {
                        binding.setTextColor(Color.parseColor(bean.statusTextColor));
                    }
                } catch (Exception e) {
                    Log.e(TAG, e.getMessage());
                }
                binding.getRoot().setLayoutParams(buildCardParams(position));
                // A row becomes clickable, and shows the picture icon, only when context is an
                // Activity and imageUrl is a non-empty open-API URL.
                if (context instanceof Activity && !TextUtils.isEmpty(bean.imageUrl) && OpenApiRequest.isOpenApiUrl(bean.imageUrl)) {
                    TextDrawableHelper.setDrawableAt(picDrawable, 2, 6, binding.mTitleView);
                    // The listener reads classifyBean when clicked, so it reports the card bean
                    // most recently bound to this holder.
                    binding.getRoot().setOnClickListener((view) -> {
                        HashMap<String, String> map = new HashMap<>();
                        map.put("type", classifyBean.title);
                        map.put("type_result", classifyBean.exceptionCount);
                        map.put("item_name", bean.name);

                        DetailTrackingHelper.trackClickWithParams(genericsBean, "901545644355", map);
                        new OpenApiLauncher().open((Activity) context, bean.imageUrl);
                    });
                }
            }

            /**
             * The last card keeps the default margins of 4dp left and 12dp right. The first card
             * gets 12dp left and 0dp right. Middle cards get 4dp left and 0dp right. With three
             * items the margins are 12/0, 4/0, 4/12; a single item matches the first branch and
             * gets 12/0.
             */
            private RelativeLayout.LayoutParams buildColumnParams(int position) {
                int leftMarginDp = 4;
                int rightMarginDp = 12;
                RelativeLayout.LayoutParams relativeLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                if (position == 0) {
                    leftMarginDp = 12;
                    rightMarginDp = 0;
                } else if (items.size() - 1 != position) {
                    rightMarginDp = 0;
                }
                relativeLayoutParams.setMargins(DisplayUtils.dpToPx(context, leftMarginDp), 0,
                        DisplayUtils.dpToPx(context, rightMarginDp), 0);
                return relativeLayoutParams;
            }
        }
    }

    /**
     * One adapter per segment instance; it is attached to a RecyclerView only once, in the first
     * successful bind.
     */
    private VehicleConfigAdapter adapter = new VehicleConfigAdapter();
    private VehicleConfigScrollListener scrollListener;

    /**
     * Each drawable is loaded only while its field is still null, so repeated binds reuse the same
     * instances.
     */
    private void initDrawables() {
        if (arrowDrawable == null) {
            arrowDrawable = context.getResources().getDrawable(R.drawable.arrow_right_grey);
        }
        if (picDrawable == null) {
            picDrawable = context.getResources().getDrawable(R.drawable.pic_icon);
        }
    }

    /**
     * Returns true only after it has rebound the views. It writes the converted entity back into
     * segment.data and remembers it, so a later bind with equal data returns false early.
     */
    @Override
    public boolean bind(ListBindingBase binding, DetailEntity.SegmentBean segment, DetailEntity.GenericsBean
            genericsBean) {
        VehicleConfigEntity temp = JsonUtil.convert(segment.data, VehicleConfigEntity.class);
        context = binding.getRoot().getContext();
        // Stops when conversion fails, there is no context, genericsBean is missing, or the config
        // equals the one already shown; the existing views then stay as they are.
        if (temp == null || context == null || genericsBean == null || temp.equals(vehicleConfig)) {
            return false;
        }
        segment.data = temp;
        vehicleConfig = temp;
        this.genericsBean = genericsBean;
        initDrawables();
        TextDrawableHelper.setDrawableAt(arrowDrawable, 2, 6, binding.titleView);

        // The segment title gets a click handler only when linkAppUrl is non-empty and recognised
        // as an open-API URL.
        if (!TextUtils.isEmpty(vehicleConfig.linkAppUrl) && OpenApiRequest.isOpenApiUrl(vehicleConfig.linkAppUrl)) {
            binding.titleView.setOnClickListener((v) -> {
                DetailTrackingHelper.trackClickWithParams(this.genericsBean, "901545644357", null);
                new OpenApiLauncher().open((Activity) context, temp.linkAppUrl);
            });
        }

        // The first successful bind sets up a horizontal layout manager, attaches the adapter and
        // turns off item animations. Later binds only record the scroll position before setItems
        // replaces the list.
        if (!layoutInitialized) {
            layoutManager = new RecyclerViewLinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
            binding.recyclerView.setLayoutManager(layoutManager);
            binding.recyclerView.setAdapter(adapter);
            binding.recyclerView.setItemAnimator(null);
            layoutInitialized = true;
        } else {
            if (layoutManager != null) {
                scrollPosition = layoutManager.findFirstCompletelyVisibleItemPosition();
            }
        }

        adapter.setItems(vehicleConfig.list);
        // Removes the previous listener first, so only one listener, built for the current config,
        // stays attached.
        if (scrollListener != null) {
            binding.recyclerView.removeOnScrollListener(scrollListener);
        }
        scrollListener = new VehicleConfigScrollListener(this, vehicleConfig);
        binding.recyclerView.addOnScrollListener(scrollListener);
        return true;
    }
}
