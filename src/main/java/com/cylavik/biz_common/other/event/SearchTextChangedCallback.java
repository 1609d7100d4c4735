/*
 * Watches searchText on its owning SearchBarViewModel and shows the clear button exactly when the
 * text is non-empty: "abc" sets the flag true, while "" or null sets it false.
 */
package com.cylavik.biz_common.other.event;

import android.text.TextUtils;

import androidx.databinding.Observable;

/**
 * 搜索内容变化时更新清除按钮的显示
 */
class SearchTextChangedCallback extends Observable.OnPropertyChangedCallback {
    final SearchBarViewModel owner;

    SearchTextChangedCallback(SearchBarViewModel owner) {
        this.owner = owner;
    }

    @Override
    public void onPropertyChanged(Observable sender, int propertyId) {
        owner.showClearButton.set(!TextUtils.isEmpty(owner.searchText.get()));
    }
}
