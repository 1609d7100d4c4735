/*
 * Validates the car_number field of the current report's basic info. It also supplies the settings
 * for typing it: keys limited to DIGITS, text shown in capitals, and length capped at 7.
 */
package com.torsavex.wuxian.saas.form.rule;

import android.text.InputType;
import android.text.TextUtils;
import android.view.inputmethod.EditorInfo;

import com.torsavex.wuxian.saas.form.rule.extra.AllCapTransformationMethod;
import com.torsavex.wuxian.saas.report.ReportManager;
import com.torsavex.wuxian.saas.report.model.basicInfo.BasicInfoItem;
import com.torsavex.wuxian.saas.report.model.basicInfo.BasicInfoModel;

/**
 * 车牌号码 规则
 */
public class CarNumberRule extends IRules {
    /**
     * Digits plus Latin letters in both cases, leaving out i and I. It serves both as the allowed
     * key set and as the set the first character must avoid.
     */
    public static final String DIGITS = "0123456789abcdefghjklmnopqrstuvwxyzABCDEFGHJKLMNOPQRSTUVWXYZ";

    private boolean isLetterOrDigit(char c) {
        // Accepts only '0'-'9', 'A'-'Z' and 'a'-'z'. The ranges ':'..'@' and '['..'`' are the
        // punctuation gaps between them, so '[' or '@' returns false.
        return c >= '0' && (c < ':' || c > '@') && (c < '[' || c > '`') && c <= 'z';
    }

    @Override
    public String checkLegal() {
        BasicInfoModel basicInfoModel = ReportManager.getInstance().getBasicInfoModel();
        BasicInfoItem infoItem = basicInfoModel.getInfoItemByCode("car_number");

        if (infoItem != null && !TextUtils.isEmpty(infoItem.getContent())) {
            String firstContent = infoItem.getContent().substring(0, 1);

            // A first character found in DIGITS, such as 'A' or '5', is rejected, so the plate
            // must begin with some other character.
            if (DIGITS.contains(firstContent)) {//第一个填的是字母或数字
                return "车牌号不合法";
            }

            //6位，最长7位
            if (infoItem.getContent().length() < 7 || infoItem.getContent().length() > 8) {
                return "车牌号最少6位，最多7位";
            }

            //除第一位，全是字母或数字
            for (int i = 1; i < infoItem.getContent().length(); i++) {
                char content = infoItem.getContent().charAt(i);
                if (!isLetterOrDigit(content)) {
                    return "车牌号不合法";
                }
            }
        }
        // Returns null, meaning valid, also when the field is missing or empty.
        return null;
    }

    @Override
    public void generateInputParams() {
        inputParams = new InputParams();
        inputParams.digits = DIGITS;
        inputParams.method = new AllCapTransformationMethod();
        inputParams.imeOptions = EditorInfo.IME_FLAG_NO_EXTRACT_UI;
        inputParams.inputType = InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD;
        inputParams.maxLength = 7;
    }

}
