/*
 * Singleton template for BasicInfoItem entries that FormFactory routes here when infoCode is
 * data_query, building a SearchListFormView that returns a BasicInfoItem.
 */
package com.torsavex.wuxian.saas.form.factory.template;

import android.view.ViewGroup;

import com.torsavex.wuxian.saas.form.factory.FormFactory.FormType;
import com.torsavex.wuxian.saas.form.factory.FormTemplate;
import com.torsavex.wuxian.saas.form.factory.FormView;
import com.torsavex.wuxian.saas.form.factory.view.SearchListFormView;
import com.torsavex.wuxian.saas.report.model.basicInfo.BasicInfoItem;

/**
 * 推荐挂靠生成的表单
 *
 */

public class SearchListFormTemplate extends FormTemplate<BasicInfoItem, BasicInfoItem> {

    private static SearchListFormTemplate mInstance = new SearchListFormTemplate();

    private SearchListFormTemplate() {
        mFormType = FormType.FORM_TYPE_SEARCH_FORM;
    }

    public synchronized static SearchListFormTemplate getInstance() {
        return mInstance;
    }

    @Override
    public FormView<BasicInfoItem, BasicInfoItem> generateFormView(ViewGroup parentView) {
        // Arguments go parent first, then the form type (102), matching TextFormView rather than
        // the image, title and examine views.
        return new SearchListFormView(parentView, mFormType);
    }

}
