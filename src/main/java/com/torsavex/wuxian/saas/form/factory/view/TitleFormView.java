/*
 * Renders a read-only form row that shows a single title. The constructor inflates the layout with
 * data binding and hands it a TitleHolder, and fillData copies the item's title into the holder's
 * observable field, which the bound layout reads. The row has no input, so notifyData is empty and
 * getValue returns null.
 */
package com.torsavex.wuxian.saas.form.factory.view;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torsavex.wuxian.saas.R;
import com.torsavex.wuxian.saas.databinding.FormItemTitleTemplateBinding;
import com.torsavex.wuxian.saas.form.factory.FormContext;
import com.torsavex.wuxian.saas.form.factory.FormView;
import com.torsavex.wuxian.saas.form.factory.model.TitleItem;
import com.torsavex.wuxian.saas.form.factory.view.holder.TitleHolder;

public class TitleFormView extends FormView<TitleItem, Object> {

    public TitleHolder holder = new TitleHolder();
    FormItemTitleTemplateBinding mBinding;

    public TitleFormView(int type, ViewGroup parent) {
        super(type);
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                getLayoutId(), parent, false);
        mBinding.setHolder(holder);
        mView = mBinding.getRoot();
    }


    @Override
    public int getLayoutId() {
        return R.layout.form_item_title_template;
    }

    @Override
    public ViewDataBinding getBinding() {
        return mBinding;
    }

    @Override
    public void fillData(FormContext<TitleItem> context) {
        // Only the title is set; the holder's subtitle and remark fields are left untouched.
        // context.data must be non-null.
        mData = context.data;
        holder.title.set(mData.title);
    }

    @Override
    public void notifyData() {

    }

    @Override
    public Object getValue() {
        return null;
    }
}
