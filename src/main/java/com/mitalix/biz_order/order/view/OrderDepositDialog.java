/*
 * Dialog that shows an order's deposit: a title, a text, one timeline row for each price entry,
 * and a confirm button. Pressing the button closes the dialog and sends a tracking event.
 * createContentView inflates the binding. bindDetail does nothing until the base dialog and its
 * content view exist, and show displays the dialog only while isActivityAlive reports true.
 */
package com.mitalix.biz_order.order.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.ui.CollectionUtils;
import com.cylavik.android.statistics.tracking.PageStatisticTrack;
import com.cylavik.android.statistics.tracking.PageType;
import com.cylavik.biz_common.dialog.BaseDialog;
import com.cylavik.biz_order.R;
import com.cylavik.biz_order.binding.DepositDialogBaseBinding;
import com.cylavik.biz_order.binding.OrderPriceBaseBinding;
import com.cylavik.cspsdk.model.gson.OrderDetailModel;
import com.cylavik.cspsdk.model.gson.OrderPriceModel;
import com.cylavik.statistic.StatisticTrack;

public class OrderDepositDialog extends BaseDialog {


    private DepositDialogBaseBinding binding;

    public OrderDepositDialog(Context context) {
        super(context);
    }

    public void bindDetail(OrderDetailModel detail) {
        // Returns early when the dialog is not built yet or the detail has no deposit section.
        if (dialog == null || contentView == null || detail == null || detail.mDeposit == null) {
            return;
        }

        setTitle(detail.mDeposit.mTitle);
        bindDeposit(detail.mDeposit);
        setConfirmButton(getConfirmText(), (view) -> {
            dismissDialog();
            // The event is sent only when both the order status and the car info are present; it
            // carries the status title and the clue id.
            if (detail.mOrderStatus != null && detail.mCarInfo != null) {
                final StatisticTrack track = new PageStatisticTrack(PageType.ORDERDETAIL, "901545646489");
                track.putParams("order_status", detail.mOrderStatus.mTitle);
                track.putParams("clue_id", detail.mCarInfo.clueId);
                track.send();
            }
        });
    }

    @Override
    public View createContentView(Context context) {
        binding = DepositDialogBaseBinding.inflate(LayoutInflater.from(context));
        return binding.getRoot();
    }

    public void show(Context context) {
        // Skips showing the dialog when isActivityAlive reports that the context's activity is
        // gone.
        if (!isActivityAlive(context)) {
            return;
        }

        if (dialog != null) {
            dialog.show();
        }
    }

    private void bindDeposit(OrderDetailModel.DepositModel depositModel) {
        this.binding.setTitle(depositModel.mText);
        // Rows are appended to whatever timelineArea already holds.
        if (!CollectionUtils.isEmpty(depositModel.mDisplayList)) {
            for (OrderPriceModel priceModel : depositModel.mDisplayList) {
                // Each row is inflated without being attached, then added to the timeline by hand.
                OrderPriceBaseBinding orderPriceBaseBinding = DataBindingUtil.inflate(LayoutInflater.from(binding.timelineArea.getContext()), R.layout.item_time_line, binding.timelineArea, false);
                orderPriceBaseBinding.setPrice(priceModel);
                // The first entry is marked paid and the last is marked collapsed. Example: with 3
                // entries, row 0 is paid and row 2 is collapsed; a single entry is both. indexOf
                // returns the first equal entry.
                orderPriceBaseBinding.setPaid(depositModel.mDisplayList.indexOf(priceModel) == 0);
                orderPriceBaseBinding.setCollapsed(depositModel.mDisplayList.indexOf(priceModel) == depositModel.mDisplayList.size() - 1);
                binding.timelineArea.addView(orderPriceBaseBinding.getRoot());
            }
        }
    }
}
