/*
 * Shows each string emitted by the observed LiveData as a short toast in the given activity.
 */
package com.cylavik.biz_common.globalpop;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import app.ui.ToastUtil;

class ToastObserver implements Observer<String> {
    final PopupViewModel viewModel;
    final FragmentActivity activity;

    ToastObserver(PopupViewModel viewModel, FragmentActivity activity) {
        this.viewModel = viewModel;
        this.activity = activity;
    }

    @Override
    public void onChanged(String s) {
        // Runs once for every emitted value, so each server reply becomes its own toast.
        ToastUtil.makeSimpleToast(activity, s).show();
    }
}
