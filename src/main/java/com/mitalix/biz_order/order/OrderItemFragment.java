/*
 * Shows the order's car card on the detail page by reusing OrderItemHolder in compact form.
 * setOrderItem may be called before or after the view exists: before, onViewCreated binds the
 * stored item; after, it rebinds the holder directly. Tapping the card logs a tracking event with
 * the source from setSource, then opens the car page, opens a web page, or shows an error toast,
 * depending on jumpUrl.
 */
package com.mitalix.biz_order.order;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.launcher.ARouter;
import app.ui.ToastUtil;
import app.link.UrlOpener;
import com.mitalix.biz_order.order.view.OrderItemHolder;
import com.cylavik.android.statistics.tracking.PageStatisticTrack;
import com.cylavik.android.statistics.tracking.PageType;
import com.cylavik.biz_order.R;
import com.cylavik.cspsdk.model.gson.OrderDetailModel;
import com.cylavik.cspsdk.model.gson.OrderItemModel;
import com.cylavik.statistic.StatisticTrack;

/**
 * 订单车源信息模块
 */

public class OrderItemFragment extends OrderBaseFragment<OrderDetailModel.OrderStatusModel> {

    private OrderItemModel orderItem;
    /**
     * Tracking source set by the host and sent as the source param; it stays null if never set.
     */
    private String source;
    private OrderItemHolder holder;

    /**
     * 设置埋点来源
     *
     * @param source 来源
     */
    public void setSource(String source) {
        this.source = source;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The holder's binding root becomes this fragment's view.
        holder = (OrderItemHolder) new OrderItemHolder.OrderItemHolderFactory().createHolder(getActivity());
        holder.getBinding().getRoot().setBackgroundColor(getResources().getColor(R.color.white));
        return holder.getBinding().getRoot();
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // With no item the card is hidden and no click handler is set.
        holder.getBinding().getRoot().setVisibility(orderItem == null ? View.GONE : View.VISIBLE);
        if (orderItem == null) {
            return;
        }
        // Compact mode is set only here, before the first bind.
        holder.setCompact(true);
        holder.bind(orderItem);

        holder.getBinding().getRoot().setOnClickListener(v -> {
            // Taps are ignored while the fragment is not visible.
            if (isVisible()) {
                StatisticTrack track = new PageStatisticTrack(PageType.ORDERDETAIL, "92569202");
                track.putParams("source", source);
                track.putParams("order_status", orderItem.statusDisplay);
                track.putParams("clue_id", orderItem.clueId);
                track.putParams("refer_id", orderItem.referId);
                track.commit();
                // With no jump URL, the native car page opens in a new task with isBid 0 and
                // source order_detail.
                if (TextUtils.isEmpty(orderItem.jumpUrl)) {
                    ARouter.getInstance().build("/detail/carDetail")
                            .withString("isBid", String.valueOf(0))
                            .withString("carId", orderItem.sourceId)
                            .withString("refer_id", orderItem.referId)
                            .withString("source", "order_detail")
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            .navigation(getActivity());
                } else {
                    // Only URLs starting with http go to the web opener; any other value shows a
                    // toast asking the user to contact customer service.
                    if (orderItem.jumpUrl.startsWith("http")) {
                        // 打开H5页面处理
                        new UrlOpener(orderItem.jumpUrl).open(getActivity());
                    } else {
                        ToastUtil.makeSimpleToast(getActivity(), "出错了，请联系客服同学。").show();
                    }
                }
            }

        });
    }

    /**
     * Rebinds at once if the holder exists; otherwise onViewCreated binds the stored item.
     */
    public void setOrderItem(OrderItemModel orderItem) {
        this.orderItem = orderItem;
        if (this.holder != null) {
            this.holder.bind(this.orderItem);
        }
    }
}
