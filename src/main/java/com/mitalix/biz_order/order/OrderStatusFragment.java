/*
 * Shows an order's status block on the detail page and opens the order tracking page when that
 * block is tapped. bindDetail copies the status and the car info's ids into fields. onViewCreated
 * and any later bindDetail push the status into the data binding, so either one may run first.
 * Every tap on the status layout sends a tracking event that carries the source from setSource.
 * Navigation happens only when a status exists and its disableCheckDetail flag is off.
 */
package com.mitalix.biz_order.order;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.launcher.ARouter;

import com.cylavik.android.statistics.tracking.PageStatisticTrack;
import com.cylavik.android.statistics.tracking.PageType;
import com.cylavik.biz_order.R;
import com.cylavik.biz_order.binding.OrderStatusBinding;
import com.cylavik.cspsdk.model.gson.OrderDetailModel;
import com.cylavik.statistic.StatisticTrack;

public class OrderStatusFragment extends OrderBaseFragment<OrderDetailModel.OrderStatusModel>
        implements View.OnClickListener {

    private OrderDetailModel.OrderStatusModel orderStatus;
    private String clueId;
    private String bidId;
    private String appointId;
    private String orderId;
    private String source;

    private OrderStatusBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is only inflated here. The binding is attached in onViewCreated.
        return inflater.inflate(R.layout.layout_order_status, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding = OrderStatusBinding.bind(view);
        binding.setListener(this);
        // orderStatus is still null if bindDetail has not run yet.
        binding.setModel(orderStatus);
    }

    public void bindDetail(OrderDetailModel model) {
        if (model == null) {
            return;
        }
        this.orderStatus = model.mOrderStatus;
        // Without car info, every id becomes an empty string rather than null.
        this.clueId = model.mCarInfo != null ? model.mCarInfo.clueId : "";
        this.bidId = model.mCarInfo != null ? model.mCarInfo.bidId : "";
        this.appointId = model.mCarInfo != null ? model.mCarInfo.appointId : "";
        this.orderId = model.mCarInfo != null ? model.mCarInfo.orderId : "";
        // the view may already be bound (a later bind of the holder): show the new status
        if (binding != null) {
            binding.setModel(orderStatus);
        }
    }

    public void setSource(String source) {
        this.source = source;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.layout_status) {
            StatisticTrack statisticTrack = new PageStatisticTrack(PageType.ORDERDETAIL, "92486741");
            statisticTrack.putParams("source", source);
            statisticTrack.putParams("order_status", orderStatus != null ? orderStatus.mTitle : "");
            statisticTrack.putParams("clue_id", clueId);
            statisticTrack.commit();
            // The event above is sent even when navigation is disabled or no status exists.
            if (orderStatus != null && !orderStatus.disableCheckDetail) {
                ARouter.getInstance().build("/order/orderTrack")
                        .withString("clueId", clueId)
                        .withString("bidId", bidId)
                        .withString("appointId", appointId)
                        .withString("orderId", orderId)
                        .navigation(getActivity());
            }
        }
    }
}
