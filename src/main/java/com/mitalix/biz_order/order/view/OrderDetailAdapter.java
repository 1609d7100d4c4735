/*
 * Adapter for the order detail screen with fixed rows: summary at 0, car info at 1, status at 2,
 * and recommendations at 3 when a recommend source is set. getItemViewType maps these positions to
 * 1000, 1001, 1002 and 1004, createHolder builds each holder through its own Factory, and
 * onBindViewHolder chooses what to pass by the holder's class. Both setters ignore null, so a
 * value once set cannot be cleared, and neither setter notifies the adapter.
 */
package com.mitalix.biz_order.order.view;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.mitalix.biz_order.order.OrderDetailFragment;
import com.cylavik.biz_common.base.TypedViewHolder;
import com.cylavik.biz_common.recommend.holder.RecommendHolder;
import com.cylavik.cspsdk.model.gson.OrderDetailModel;
import com.cylavik.cspsdk.model.gson.RecommendSourceModel;

import java.util.HashMap;

public class OrderDetailAdapter extends RecyclerView.Adapter<TypedViewHolder> {


    private final OrderDetailFragment host;
    private OrderDetailModel detail;
    private RecommendSourceModel recommendSource;

    public OrderDetailAdapter(OrderDetailFragment host) {
        this.host = host;
    }

    public void setOrderDetail(OrderDetailModel detail) {
        if (detail == null) {
            return;
        }
        this.detail = detail;
    }

    public int getDetailItemCount() {
        // Three detail rows once a detail is set, and none before that.
        return detail != null ? 3 : 0;
    }

    @Override
    public int getItemCount() {
        // Example: with a detail and a recommend source the count is 4; with a recommend source
        // but no detail it is 0.
        return getDetailItemCount() + (detail != null && recommendSource != null ? 1 : 0);
    }

    public void setRecommendSource(RecommendSourceModel recommendSource) {
        if (recommendSource == null) {
            return;
        }
        this.recommendSource = recommendSource;
    }


    @Override
    public TypedViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public RecommendSourceModel getRecommendSource() {
        return recommendSource;
    }

    @Override
    public void onBindViewHolder(TypedViewHolder holder, int position) {
        // Rows are not bound until a detail has been set.
        if (detail == null) {
            return;
        }
        
        if (holder instanceof OrderSummaryHolder) {
            OrderSummaryHolder summaryHolder = (OrderSummaryHolder) holder;
            summaryHolder.bind(detail);
        } else if (holder instanceof OrderCarInfoHolder) {
            OrderCarInfoHolder carInfoHolder = (OrderCarInfoHolder) holder;
            // The car-info row gets only mCarInfo; when that is null, its holder hides the module.
            carInfoHolder.bind(detail.mCarInfo);
        } else if (holder instanceof OrderStatusHolder) {
            OrderStatusHolder statusHolder = (OrderStatusHolder) holder;
            statusHolder.bind(detail);
        } else if (holder instanceof RecommendHolder) {
            if (recommendSource != null) {
                HashMap<String,String> map = new HashMap<>();
                OrderDetailModel.OrderStatusModel status = detail.mOrderStatus ;
                // The recommend holder is filtered by order status, using an empty string when the
                // status is missing.
                map.put("order_status", status != null ?status.mTitle:"");
                ((RecommendHolder) holder).setFilterParams(map);
                ((RecommendHolder) holder).bind(recommendSource);
            }
        } else {
            // Any other holder is bound with null.
            holder.bind(null);
        }
    }


    /**
     * Returns null for any view type it does not list.
     */
    public TypedViewHolder createHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 1000:
                OrderSummaryHolder.Factory summary = new OrderSummaryHolder.Factory();
                return summary.create(parent, host);
            case 1001:
                OrderCarInfoHolder.Factory carInfo = new OrderCarInfoHolder.Factory();
                return carInfo.create(parent, host);
            case 1002:
                OrderStatusHolder.Factory status = new OrderStatusHolder.Factory();
                return status.create(parent, host);
            case 1004:
                RecommendHolder.Factory recommend = new RecommendHolder.Factory();
                // The recommend holder is created from the context with the tag "order_recommend".
                return recommend.createHolder(parent.getContext(), "order_recommend");
        }
        return null;
    }


    @Override
    public int getItemViewType(int position) {
        // Positions above 3 give -1, which createHolder does not handle; getItemCount never goes
        // beyond 4 rows, so positions stay between 0 and 3.
        switch (position) {
            case 0:
                return 1000;
            case 1:
                return 1001;
            case 2:
                return 1002;
            case 3:
                return 1004;
        }
        return -1;
    }
}
