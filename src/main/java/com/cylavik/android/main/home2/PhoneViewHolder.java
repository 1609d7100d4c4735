/*
 * Shows the phone button at the bottom of the home page through one HomePhoneViewModel kept for
 * the holder's lifetime. Bind feeds HomePageData into that model and then sets it on the binding.
 */
package com.cylavik.android.main.home2;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.cylavik.android.main.R;
import com.cylavik.android.main.databinding.BottomButtonBinding;
import com.cylavik.android.main.homephone.HomePhoneViewModel;
import com.cylavik.biz_common.base.TypedViewHolder;
import com.cylavik.cspsdk.model.gson.HomePageData;

/**
 * 首页底部电话
 */
public class PhoneViewHolder extends TypedViewHolder<HomePageData> {

    /**
     * Created once per holder and reused by every bind; it is public so callers can reach it.
     */
    public HomePhoneViewModel phoneData = new HomePhoneViewModel();
    private BottomButtonBinding binding;

    public PhoneViewHolder(BottomButtonBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    @Override
    public void bind(HomePageData data) {
        // Null data leaves the previous model state and binding untouched.
        if (data == null) {
            return;
        }
        phoneData.bindPageData(data);
        binding.setViewModel(phoneData);
    }

    public static class PhoneViewHolderFactory {
        public PhoneViewHolder create(Context context) {
            BottomButtonBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_home_phone, null, false);
            return new PhoneViewHolder(binding);
        }
    }
}
