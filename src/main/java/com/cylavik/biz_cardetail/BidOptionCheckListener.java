/*
 * Keeps the four option boxes of AutoBidConfigActivity exclusive and copies the checked one into
 * selectedIndex and hasDeliveryOption. Checking an option that has a protocol URL, while protocols
 * are required and hasChosenButton is false, is undone and a ProtocolDialog is shown instead;
 * ProtocolCheckCallback checks the box again when the user agrees.
 */
package com.cylavik.biz_cardetail;

import android.text.TextUtils;
import android.widget.CompoundButton;

import com.cylavik.biz_cardetail.popup.ProtocolDialog;

// 选项组件选中回调
class BidOptionCheckListener implements CompoundButton.OnCheckedChangeListener {
    final int index;
    final AutoBidConfigActivity activity;

    BidOptionCheckListener(AutoBidConfigActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Before data loads, check changes are ignored and selectedIndex is left as it is.
        if (activity.bidEntity == null || activity.bidEntity.optionButtons == null ||
                activity.bidEntity.optionButtons.buttons == null) {
            return;
        }
        if (isChecked) {
            if (ProtocolDialog.isProtocolRequired() && !activity.viewModel.hasChosenButton &&
                    !TextUtils.isEmpty(activity.bidEntity.optionButtons.buttons.get(index).protocolUrl)) {
                activity.toggleKeyboard(false);
                ProtocolDialog protocolDialog = new ProtocolDialog(activity.binding.getRoot().getContext(), new ProtocolCheckCallback(this, buttonView));
                protocolDialog.bind(activity.bidEntity.optionButtons.buttons.get(index).protocolTitle,
                        activity.bidEntity.optionButtons.buttons.get(index).protocolUrl, "");
                activity.binding.searchInput.post(new ProtocolDialogRunnable(this, protocolDialog));
                // Unchecking here fires this listener again with isChecked false, which clears
                // selectedIndex only if it equals index.
                buttonView.setChecked(false);
                activity.viewModel.hasChosenButton = false;
                return;
            }
            activity.viewModel.hasChosenButton = false;
            activity.uncheckOthers(index);
        } else {
            ProtocolDialog.isProtocolRequired();
        }
        // This line runs after uncheckOthers. If box 2 is checked while box 1 is selected, box 1's
        // listener first sets -1 and this line then sets 2; unchecking box 3 while selectedIndex
        // is 1 leaves it at 1.
        activity.selectedIndex = isChecked ? index : (activity.selectedIndex == index ? -1 : activity.selectedIndex);
        activity.viewModel.hasDeliveryOption.set(activity.selectedIndex >= 0 && activity.bidEntity.optionButtons.buttons.get(activity.selectedIndex).hasCity());
    }
}
