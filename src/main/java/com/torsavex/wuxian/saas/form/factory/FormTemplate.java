/*
 * Base for the per-type factories that create FormView instances inside a parent ViewGroup; each
 * subclass sets mFormType and hands it to the views it creates.
 */
package com.torsavex.wuxian.saas.form.factory;

import android.view.ViewGroup;

/**
 * form模板，用来生成view的
 */

public abstract class FormTemplate<T,U> {

    public int mFormType;
    protected FormView<T,U> mView;

    public abstract FormView<T,U> generateFormView(ViewGroup parentView);

    /**
     * 保持高度的生成FormView，警告：这个接口一般用于需要计算子View的最大宽度，在做点差异化的视图布局
     * @param parentView
     * @param stableHeight
     * @return   FormView
     */
    public FormView<T,U>  generateFormViewWithStableHeight(ViewGroup parentView, int stableHeight){
        return generateFormView(parentView);
    }

}
