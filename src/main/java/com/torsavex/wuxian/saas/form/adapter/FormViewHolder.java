/*
 * Wraps a FormView as a RecyclerView holder. It passes the FormView's root view to the base class
 * and keeps the FormView for later binding.
 */
package com.torsavex.wuxian.saas.form.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.torsavex.wuxian.saas.form.factory.FormView;

public class FormViewHolder<T,U> extends RecyclerView.ViewHolder{

    private FormView<T,U> mFormView;

    public FormViewHolder(FormView<T,U> formView) {
        super(formView.getView());
        mFormView = formView;
    }

    public FormView<T, U> getFormView() {
        return mFormView;
    }
}
