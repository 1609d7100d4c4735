/*
 * Singleton template that builds a SubTitleFormView for a SubTitleItem, passing FORM_TYPE_SUBTITLE
 * (502); FormFactory picks it for any SubTitleItem.
 */
package com.torsavex.wuxian.saas.form.factory.template;

import android.view.ViewGroup;

import com.torsavex.wuxian.saas.form.factory.FormFactory.FormType;
import com.torsavex.wuxian.saas.form.factory.FormTemplate;
import com.torsavex.wuxian.saas.form.factory.FormView;
import com.torsavex.wuxian.saas.form.factory.model.SubTitleItem;
import com.torsavex.wuxian.saas.form.factory.view.SubTitleFormView;

/**
 * form模板，普通form的生成
 *
 */

public class SubTitleFormTemplate extends FormTemplate<SubTitleItem,Object> {

    private static SubTitleFormTemplate mInstance = new SubTitleFormTemplate();

    private SubTitleFormTemplate() {
        mFormType = FormType.FORM_TYPE_SUBTITLE;
    }

    public synchronized static SubTitleFormTemplate getInstance() {
        return mInstance;
    }

    @Override
    public FormView<SubTitleItem,Object> generateFormView(ViewGroup parentView) {
        // Each call creates a new view; generateFormViewWithStableHeight is not overridden here,
        // so it ignores the height and lands on this method.
        return new SubTitleFormView(mFormType, parentView);
    }

}
