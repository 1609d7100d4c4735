/*
 * Singleton template that builds an ImageFormView over an ImageFormModel, passing FORM_TYPE_IMAGE
 * (301); the view's result type is left as Object.
 */
package com.torsavex.wuxian.saas.form.factory.template;

import android.view.ViewGroup;

import com.torsavex.wuxian.saas.form.factory.FormFactory.FormType;
import com.torsavex.wuxian.saas.form.factory.FormTemplate;
import com.torsavex.wuxian.saas.form.factory.FormView;
import com.torsavex.wuxian.saas.form.factory.model.ImageFormModel;
import com.torsavex.wuxian.saas.form.factory.view.ImageFormView;

/**
 * form模板，图片表单生成
 *
 */
public class ImageFormTemplate extends FormTemplate<ImageFormModel,Object> {

    private static final ImageFormTemplate mInstance = new ImageFormTemplate();

    private ImageFormTemplate() {
        mFormType = FormType.FORM_TYPE_IMAGE;
    }

    public synchronized static ImageFormTemplate getInstance() {
        return mInstance;
    }

    @Override
    public FormView<ImageFormModel,Object> generateFormView(ViewGroup parentView) {
        // A new view per call, while the template itself is shared; stable-height requests fall
        // back to this through the base class.
        return new ImageFormView(mFormType, parentView);
    }

}
