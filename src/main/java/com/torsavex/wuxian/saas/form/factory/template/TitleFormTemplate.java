/*
 * Singleton template that builds a TitleFormView for a TitleItem with FORM_TYPE_TITLE (401), a
 * form with no input whose result type is Object.
 */
package com.torsavex.wuxian.saas.form.factory.template;

import android.view.ViewGroup;

import com.torsavex.wuxian.saas.form.factory.FormFactory.FormType;
import com.torsavex.wuxian.saas.form.factory.FormTemplate;
import com.torsavex.wuxian.saas.form.factory.FormView;
import com.torsavex.wuxian.saas.form.factory.model.TitleItem;
import com.torsavex.wuxian.saas.form.factory.view.TitleFormView;

/**
 * form模板，标题form的生成
 *
 */
public class TitleFormTemplate extends FormTemplate<TitleItem,Object> {

    private static TitleFormTemplate mInstance = new TitleFormTemplate();

    /**
     * Private constructor: the only instance is the static mInstance, created when the class
     * loads.
     */
    private TitleFormTemplate() {
        mFormType = FormType.FORM_TYPE_TITLE;
    }

    public synchronized static TitleFormTemplate getInstance() {
        return mInstance;
    }

    @Override
    public FormView<TitleItem,Object> generateFormView(ViewGroup parentView) {
        return new TitleFormView(mFormType, parentView);
    }

}
