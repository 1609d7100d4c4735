/*
 * Singleton template that creates an ExamineFormView for a DetectProjectItem, giving it type
 * FORM_TYPE_CAMERA_EXCEPTION (201); its views yield a DetectResultItem.
 */
package com.torsavex.wuxian.saas.form.factory.template;

import android.view.ViewGroup;

import com.torsavex.wuxian.saas.form.factory.FormFactory;
import com.torsavex.wuxian.saas.form.factory.FormTemplate;
import com.torsavex.wuxian.saas.form.factory.FormView;
import com.torsavex.wuxian.saas.form.factory.view.ExamineFormView;
import com.torsavex.wuxian.saas.report.model.detect.DetectProjectItem;
import com.torsavex.wuxian.saas.report.model.detect.DetectResultItem;

/**
 * form模板，普通form的生成
 *
 */

public class ExamineFormTemplate extends FormTemplate<DetectProjectItem, DetectResultItem> {

    //单例使用
    private static ExamineFormTemplate mInstance = new ExamineFormTemplate();

    private ExamineFormTemplate() {
        mFormType = FormFactory.FormType.FORM_TYPE_CAMERA_EXCEPTION;
    }

    /**
     * The instance is built at class load, so the synchronized getter only returns it.
     */
    public synchronized static ExamineFormTemplate getInstance() {
        return mInstance;
    }


    @Override
    public FormView<DetectProjectItem, DetectResultItem> generateFormView(ViewGroup parentView) {

        return new ExamineFormView(mFormType, parentView);
    }

    /**
     * These codes equal the text-form special types numerically (1001, 1002), so a packed
     * TitleKeyTools value can only be told apart by its form type.
     */
    public interface FormSpecialType {
        /**
         * 摄像头异常表单普通填充
         */
        int FORM_SPECIAL_TYPE_EXAMINE_FORM_NORMAL = 1001;
        /**
         * 摄像头异常表单点位填充
         */
        int FORM_SPECIAL_TYPE_EXAMINE_FORM_POINT = 1002;
    }
}
