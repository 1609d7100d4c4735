/*
 * Carries text typed into the search field back to the bound view model, completing the two-way
 * binding of the edit field.
 */
package com.cylavik.android.biz_common.databinding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cylavik.biz_common.other.event.SearchBarViewModel;

class SearchTextListener implements InverseBindingListener {
    final SearchBindingImpl binding;

    SearchTextListener(SearchBindingImpl binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        String text = TextViewBindingAdapter.getTextString(binding.editText);
        SearchBarViewModel model = binding.mViewModel;
        // With no model or no searchText field, the typed text is dropped; nothing is created to
        // hold it.
        if (model != null) {
            ObservableField<String> searchText = model.searchText;
            if (searchText != null) {
                searchText.set(text);
            }
        }
    }
}
