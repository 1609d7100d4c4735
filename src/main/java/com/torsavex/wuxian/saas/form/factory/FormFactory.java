/*
 * Maps a data object to a numeric form type, and maps a form type to the singleton FormTemplate
 * that builds its view. The two methods chain: the int from getTemplateType can be passed straight
 * to getTemplate. Templates are fetched through their own getInstance methods, so every call for a
 * type returns the same template object. The factory itself is a single instance with no state.
 */
package com.torsavex.wuxian.saas.form.factory;

import com.torsavex.wuxian.saas.form.factory.model.ImageFormModel;
import com.torsavex.wuxian.saas.form.factory.model.SubTitleItem;
import com.torsavex.wuxian.saas.form.factory.model.TitleItem;
import com.torsavex.wuxian.saas.form.factory.template.ExamineFormTemplate;
import com.torsavex.wuxian.saas.form.factory.template.ImageFormTemplate;
import com.torsavex.wuxian.saas.form.factory.template.SearchListFormTemplate;
import com.torsavex.wuxian.saas.form.factory.template.SubTitleFormTemplate;
import com.torsavex.wuxian.saas.form.factory.template.TextFormTemplate;
import com.torsavex.wuxian.saas.form.factory.template.TitleFormTemplate;
import com.torsavex.wuxian.saas.report.model.basicInfo.BasicInfoItem;
import com.torsavex.wuxian.saas.report.model.detect.DetectProjectItem;

/**
 * form生产工厂
 *
 */

public class FormFactory {

    /**
     * Created eagerly when the class loads, so getInstance needs no locking.
     */
    private static FormFactory mInstance = new FormFactory();

    private FormFactory() {
        init();
    }

    public static FormFactory getInstance() {
        return mInstance;
    }

    private void init(){
    }

    /**
     * Type codes shared by both methods and stored as mFormType by each template; FORM_TYPE_QUJ
     * has no branch in getTemplate and so resolves to the text template.
     */
    public interface FormType {
        int FORM_TYPE_TEXT_FORM = 101;
        int FORM_TYPE_SEARCH_FORM = 102;
        int FORM_TYPE_CAMERA_EXCEPTION = 201;
        //不需要处理输入的form
        int FORM_TYPE_TITLE = 401;
        int FORM_TYPE_IMAGE = 301;
        //标题不靠左的，可输入的文本的view， 必须不要注册数据类型
        int FORM_TYPE_SUBTITLE = 502;
        int FORM_TYPE_QUJ = 501;
    }

    public FormTemplate getTemplate(int type) {
        FormTemplate formTemplate = null;

        // FIXME: 这里根据内容条目的类型去区分，写的很丑陋
        if (type == FormType.FORM_TYPE_TEXT_FORM) {
            formTemplate = TextFormTemplate.getInstance();
        } else if (type == FormType.FORM_TYPE_CAMERA_EXCEPTION) {
            formTemplate = ExamineFormTemplate.getInstance();
        } else if (type == FormType.FORM_TYPE_TITLE) {
            formTemplate = TitleFormTemplate.getInstance();
        } else if (type == FormType.FORM_TYPE_SEARCH_FORM) {
            formTemplate = SearchListFormTemplate.getInstance();
        } else if (type == FormType.FORM_TYPE_IMAGE) {
            formTemplate = ImageFormTemplate.getInstance();
        } else if (type == FormType.FORM_TYPE_SUBTITLE) {
            formTemplate = SubTitleFormTemplate.getInstance();
        }

        // Any type without a branch, including FORM_TYPE_QUJ and the -1 that getTemplateType
        // returns for unknown objects, falls back to TextFormTemplate rather than returning null.
        if (formTemplate == null) {
            //FIXME::这里根据type来区分，quj怎么搞？？？
            formTemplate = TextFormTemplate.getInstance();
        }

        return formTemplate;
    }

    /**
     * Chooses the type by runtime class, checked in the order written; only BasicInfoItem also
     * looks at content, e.g. infoCode "data_query" gives 102 (search list) while any other code,
     * including null, gives 101 (text).
     */
    public int  getTemplateType(Object object) {
        // FIXME: 这种处理方式非常丑陋，定项目时就需要配置好type，不能都如果判+强转
        if (object instanceof BasicInfoItem) {
            BasicInfoItem item = (BasicInfoItem) object;
            if ("data_query".equals(item.getInfoCode())) {
                return FormType.FORM_TYPE_SEARCH_FORM;
            }
            return FormType.FORM_TYPE_TEXT_FORM;
        } else if (object instanceof DetectProjectItem) {
            return FormType.FORM_TYPE_CAMERA_EXCEPTION;
        } else if (object instanceof ImageFormModel) {
            return FormType.FORM_TYPE_IMAGE;
        } else if (object instanceof SubTitleItem) {
            return FormType.FORM_TYPE_SUBTITLE;
        } else if (object instanceof TitleItem){
            return FormType.FORM_TYPE_TITLE;
        }else {
            return -1;
        }
    }
}
