/*
 * Renders a read-only form row showing a title, subtitle and remark, with a click action on its
 * container. The constructor inflates the layout through data binding and attaches a TitleHolder,
 * so fillData only has to push values into the holder's observable fields for the bound layout to
 * show them. notifyData does nothing and getValue returns null, so the row adds no value when the
 * form is read.
 */
package com.torsavex.wuxian.saas.form.factory.view;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torsavex.wuxian.saas.R;
import com.torsavex.wuxian.saas.databinding.FormItemSubtitleTemplateBinding;
import com.torsavex.wuxian.saas.form.factory.FormContext;
import com.torsavex.wuxian.saas.form.factory.FormView;
import com.torsavex.wuxian.saas.form.factory.model.SubTitleItem;
import com.torsavex.wuxian.saas.form.factory.view.holder.TitleHolder;

public class SubTitleFormView extends FormView<SubTitleItem, Object> {

    public TitleHolder holder = new TitleHolder();
    FormItemSubtitleTemplateBinding mBinding;

    public SubTitleFormView(int type, ViewGroup parent) {
        super(type);
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                getLayoutId(), parent, false);
        mBinding.setHolder(holder);
        mView = mBinding.getRoot();
    }


    @Override
    public int getLayoutId() {
        return R.layout.form_item_subtitle_template;
    }

    @Override
    public ViewDataBinding getBinding() {
        return mBinding;
    }

    @Override
    public void fillData(FormContext<SubTitleItem> context) {
        // context.data must be non-null here. The item's listener is attached on every fill and
        // replaces any earlier one.
        mData = context.data;
        holder.title.set(mData.title);
        holder.subTitle.set(mData.subTitle);
        holder.remark.set(mData.remark);
        if (mBinding != null) {
            mBinding.rlContainer.setOnClickListener(mData.listener);
        }
    }

    @Override
    public void notifyData() {

    }

    @Override
    public Object getValue() {
        return null;
    }
}
