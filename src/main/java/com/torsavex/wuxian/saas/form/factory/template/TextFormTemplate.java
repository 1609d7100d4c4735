/*
 * Singleton template for ordinary text inputs over BasicInfoItem, building a TextFormView with an
 * optional fixed height. Creating its single instance also registers the basic-info keys in
 * TitleKeyTools with form type 101 and a special type per key, so those lookups return 0 until
 * this class has been loaded.
 */
package com.torsavex.wuxian.saas.form.factory.template;

import android.view.ViewGroup;

import com.torsavex.wuxian.saas.form.factory.FormFactory;
import com.torsavex.wuxian.saas.form.factory.FormTemplate;
import com.torsavex.wuxian.saas.form.factory.FormView;
import com.torsavex.wuxian.saas.form.factory.TitleKeyTools;
import com.torsavex.wuxian.saas.form.factory.view.TextFormView;
import com.torsavex.wuxian.saas.report.model.basicInfo.BasicInfoItem;

/**
 * form模板，普通form的生成
 * Feature：填充form需要的数据
 * <p>
 *
 */
public class TextFormTemplate extends FormTemplate<BasicInfoItem, BasicInfoItem> {


    //单例使用
    private static TextFormTemplate mInstance = new TextFormTemplate();

    /**
     * Runs once, during class initialization; e.g. car_number is stored as (101 << 16) + 1004 =
     * 6620140, which TitleKeyTools decodes back to type 101 and special type 1004.
     */
    private TextFormTemplate() {
        mFormType = FormFactory.FormType.FORM_TYPE_TEXT_FORM;
        //record-配置tag, 这里做的处理
        TitleKeyTools.generateType("vin", mFormType, FormSpecialType.FORM_SPECIAL_TYPE_TEXT_FORM_NORMAL);
        TitleKeyTools.generateType("air_displacement", mFormType, FormSpecialType.FORM_SPECIAL_TYPE_TEXT_FORM_NORMAL);
        TitleKeyTools.generateType("engine", mFormType, FormSpecialType.FORM_SPECIAL_TYPE_TEXT_FORM_NORMAL);
        TitleKeyTools.generateType("car_number",    mFormType, FormSpecialType.FORM_SPECIAL_TYPE_TEXT_FORM_PLATE);
        TitleKeyTools.generateType("road_haul", mFormType, FormSpecialType.FORM_SPECIAL_TYPE_TEXT_FORM_NORMAL);
        TitleKeyTools.generateType("license_brand", mFormType, FormSpecialType.FORM_SPECIAL_TYPE_TEXT_FORM_ASK);
        TitleKeyTools.generateType("emission_standards", mFormType, FormSpecialType.FORM_SPECIAL_TYPE_TEXT_FORM_LINK);
        TitleKeyTools.generateType("transfer_num",    mFormType, FormSpecialType.FORM_SPECIAL_TYPE_TEXT_FORM_NORMAL);
    }

    public synchronized static TextFormTemplate getInstance() {
        return mInstance;
    }

    @Override
    public FormView<BasicInfoItem, BasicInfoItem> generateFormViewWithStableHeight(ViewGroup parentView, int stableHeight) {
        return new TextFormView(parentView, mFormType, stableHeight);
    }

    @Override
    public TextFormView generateFormView(ViewGroup parentView) {
        // Zero is passed as the stable height when no height is requested.
        return new TextFormView(parentView, mFormType, 0);
    }

    /**
     * Special codes packed into the low bits by TitleKeyTools; each fits in the 15 bits that
     * getFormSpecialType keeps.
     */
    public interface FormSpecialType {
        //普通文本处理
        int FORM_SPECIAL_TYPE_TEXT_FORM_NORMAL = 1001;
        //标签点击，内部消化，不相应点击事件
        int FORM_SPECIAL_TYPE_TEXT_FORM_LINK = 1002;
        //标签点击，相应点击事件
        int FORM_SPECIAL_TYPE_TEXT_FORM_ASK = 1003;
        //标签点击，自己消化，但是需要分屏
        int FORM_SPECIAL_TYPE_TEXT_FORM_PLATE = 1004;
        //仅仅处理弹出Dialog事件，不处理其他事件
        int FORM_SPECIAL_TYPE_TEXT_FORM_ONLY_DIALOG = 1005;



    }

}
