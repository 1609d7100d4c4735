/*
 * Copies text typed into the bid dialog's search input back into the view model's price, acting as
 * the reverse half of a two-way text binding.
 */
package com.cylavik.biz_cardetail.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cylavik.biz_cardetail.viewmodel.BidViewModel;

class InverseTextListener implements InverseBindingListener {
    final BidDialogBindingImpl binding;

    InverseTextListener(BidDialogBindingImpl binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        //被调用在widget输入框文本改变的时候
        String _new = TextViewBindingAdapter.getTextString(binding.searchInput);
        // The view model may not be set yet. In that case the typed text is not passed on.
        BidViewModel _Observer = binding.viewModel;
        if (_Observer != null) {
            _Observer.setPrice(_new);
        }
    }
}
