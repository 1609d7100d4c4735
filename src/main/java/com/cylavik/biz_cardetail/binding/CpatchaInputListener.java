/*
 * Pushes text typed into the owner's inputText view back to the owner's presenter as the amount
 * text, the reverse direction of a two-way binding.
 */
package com.cylavik.biz_cardetail.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cylavik.biz_cardetail.viewmodel.BidViewModel2;

class CpatchaInputListener implements InverseBindingListener {
    final BidDialogBinding owner;

    CpatchaInputListener(BidDialogBinding binding) {
        owner = binding;
    }

    @Override
    public void onChange() {
        String text = TextViewBindingAdapter.getTextString(owner.inputText);
        BidViewModel2 presenter = owner.mPresenter;
        // With no presenter set the edit is dropped; nothing is queued for later.
        boolean isSettings = presenter != null;
        if (isSettings) {
            presenter.setAmountText(text);
        }
    }
}
