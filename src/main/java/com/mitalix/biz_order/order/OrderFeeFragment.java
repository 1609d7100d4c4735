/*
 * Renders the fee section of an order: the deposit, fee groups with nested line items, a
 * customer-service call link, and a list of other entries. The detail can arrive before or after
 * the view exists. setOrderDetail stores it and rebuilds at once if the binding exists, and
 * onViewCreated rebuilds from whatever is stored. Each rebuild clears the fee and other containers
 * before adding rows, and clicks on the deposit, call and link rows send a tracking event.
 */
package com.mitalix.biz_order.order;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.ui.CollectionUtils;
import app.ui.PhoneUtil;
import com.mitalix.biz_order.order.view.OrderDepositDialog;
import com.cylavik.android.statistics.tracking.PageStatisticTrack;
import com.cylavik.android.statistics.tracking.PageType;
import com.cylavik.biz_common.other.openapi.OpenApiUtils;
import com.cylavik.biz_order.R;
import com.cylavik.biz_order.binding.DisplayListBaseBinding;
import com.cylavik.biz_order.binding.OrderFeeBinding;
import com.cylavik.biz_order.binding.OrderFeeBinding2;
import com.cylavik.biz_order.binding.OrderOtherDetailBinding;
import com.cylavik.cspsdk.model.gson.OrderDetailModel;
import com.cylavik.statistic.StatisticTrack;

/**
 * 费用明细模块，费用明细、其他费用
 */

public class OrderFeeFragment extends OrderBaseFragment {
    /**
     * Created and bound on the first deposit click, then reused; a detail set later is not bound
     * into it.
     */
    private OrderDepositDialog depositDialog;
    private OrderDetailModel orderDetail;
    private OrderFeeBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.layout_order_fee, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding = OrderFeeBinding.bind(view);
        initLoadingView();
    }

    /**
     * The model is bound even when it is null; every other step needs a detail.
     */
    private void initLoadingView() {
        binding.setModel(orderDetail);
        if (orderDetail != null) {
            if (orderDetail.mDeposit != null) {
                binding.depositLayout.setOnClickListener(v -> { // 保证金弹窗
                    if (depositDialog == null) {
                        depositDialog = new OrderDepositDialog(getContext());
                        depositDialog.bindDetail(orderDetail);
                    }
                    depositDialog.show(getContext());
                    // 设置统计
                    trackClick("901545646488");
                });

            }
            if (!CollectionUtils.isEmpty(orderDetail.feeDisplay)) {
                // Removing the old rows first keeps repeated setOrderDetail calls from stacking
                // duplicate rows.
                binding.feeLayout.removeAllViews();
                for (OrderDetailModel.FeeDisplayModel displayModel : orderDetail.feeDisplay) { // 费用明细模块
                    // Inflated without attaching; each group row is added to feeLayout after its
                    // line items are in.
                    OrderFeeBinding2 binding2 = (OrderFeeBinding2) DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.item_order_detail_price, binding.feeLayout, false);
                    binding2.setMainText(displayModel.mTitle);
                    binding2.setDetailText(displayModel.mText);
                    // The detail text shows on every group but the last; with three groups,
                    // indices 0 and 1 show it.
                    binding2.setDetailVisible(orderDetail.feeDisplay.indexOf(displayModel) < orderDetail.feeDisplay.size() - 1);
                    if (!CollectionUtils.isEmpty(displayModel.mDisplayList)) {
                        for (OrderDetailModel.DisplayListModel displayListModel : displayModel.mDisplayList) { // 订单详情费用选项
                            // Each line item goes into its own group's container, not into
                            // feeLayout.
                            DisplayListBaseBinding baseBinding = (DisplayListBaseBinding) DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.layout_fee_item, binding2.container, false);
                            baseBinding.setDisplayList(displayListModel);
                            binding2.container.addView(baseBinding.getRoot());
                        }
                    }
                    binding.feeLayout.addView(binding2.getRoot());
                }
            }
            // The call link is wired only when a phone number is present; otherwise any earlier
            // listener stays.
            if (orderDetail.customerService != null && !TextUtils.isEmpty(orderDetail.customerService.phone)) {
                binding.otherText.setOnClickListener(v -> { // 呼叫客服
                    PhoneUtil.callPhone(binding.otherText.getContext(), orderDetail.customerService.phone);
                    // 设置统计
                    trackClick("92911523");
                });
            }
            if (!CollectionUtils.isEmpty(orderDetail.otherList)) {
                binding.otherLayout.removeAllViews();
                for (OrderDetailModel.OtherModel otherModel : orderDetail.otherList) { // 其他费用模块
                    OrderOtherDetailBinding otherDetailBinding = (OrderOtherDetailBinding) DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.item_order_other, binding.otherLayout, false);
                    // Rows without a link get no click handler.
                    if (!TextUtils.isEmpty(otherModel.linkUrl)) {
                        otherDetailBinding.container.setOnClickListener(v -> {
                            if (v.getContext() instanceof Activity) {
                                OpenApiUtils.open((Activity) v.getContext(), otherModel.linkUrl, "");
                                // 设置统计
                                trackClick("901545646490");
                            }
                        });
                    }
                    otherDetailBinding.setOtherModel(otherModel);
                    binding.otherLayout.addView(otherDetailBinding.getRoot());
                }
            }
        }
    }

    /**
     * 统计事件
     *
     * @param eventCode 事件ID
     */
    private void trackClick(String eventCode) {
        // No event is sent unless both the order status and the car info exist.
        if (orderDetail != null) {
            if (orderDetail.mOrderStatus != null && orderDetail.mCarInfo != null) {
                StatisticTrack track = new PageStatisticTrack(PageType.ORDERDETAIL, eventCode);
                track.putParams("order_status", orderDetail.mOrderStatus.mTitle);
                track.putParams("clue_id", orderDetail.mCarInfo.clueId);
                track.commit();
            }
        }
    }

    /**
     * Before onViewCreated the binding is null, so the detail is only stored and applied there.
     */
    public void setOrderDetail(OrderDetailModel orderDetail) {
        this.orderDetail = orderDetail;
        if (binding != null) {
            initLoadingView();
        }
    }
}
