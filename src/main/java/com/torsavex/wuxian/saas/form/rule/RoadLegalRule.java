/*
 * Validates the road_haul mileage field, which must be non-empty and take the form of one or two
 * integer characters, a dot and exactly two decimals. It also sets a numeric keyboard limited to
 * digits and a dot.
 */
package com.torsavex.wuxian.saas.form.rule;

import android.text.InputType;
import android.text.TextUtils;
import android.view.inputmethod.EditorInfo;

import com.torsavex.wuxian.saas.report.ReportManager;
import com.torsavex.wuxian.saas.report.model.basicInfo.BasicInfoItem;
import com.torsavex.wuxian.saas.report.model.basicInfo.BasicInfoModel;

/**
 * 里程数
 */
public class RoadLegalRule extends IRules {
    private static final String DIGITS = "0123456789.";

    /**
     * A dot is required, so "5" fails. "12.34" and "0.01" pass; "123.45" and "1.5" fail. A value
     * whose integer part starts with 0 and whose decimals are "00", such as "0.00" or "00.00",
     * also fails.
     */
    private boolean isRoadLegal(String content) {
        boolean legal = false;

        if (content.contains(".")) {
            int index = content.indexOf(".");
            String content1 = content.substring(0, index);
            String content2 = content.substring(index + 1);

            if (!TextUtils.isEmpty(content1) && !TextUtils.isEmpty(content2)) {
                if (!content1.contains(".") && content1.length() <= 2 && !content2.contains(".") && content2.length() == 2) {
                    if (!(content1.startsWith("0") && "00".equals(content2))) {
                        legal = true;
                    }
                }
            }
        }

        return legal;
    }

    @Override
    public String checkLegal() {
        BasicInfoModel basicInfoModel = ReportManager.getInstance().getBasicInfoModel();
        BasicInfoItem infoItem = basicInfoModel.getInfoItemByCode("road_haul");

        if (infoItem == null) {
            return null;
        }

        if (TextUtils.isEmpty(infoItem.getContent())) {
            return "里程数不可为空";
        }

        if (!isRoadLegal(infoItem.getContent())) {
            return "里程数为数字格式，填写区间为0.01-99.99,需精确到小数点后两位小数";
        }

        return null;
    }

    @Override
    public void generateInputParams() {
        inputParams = new InputParams();
        inputParams.hint = "需精确到小数点后2位小数";
        inputParams.imeOptions = EditorInfo.IME_FLAG_NO_EXTRACT_UI;
        inputParams.digits = DIGITS;
        inputParams.inputType = InputType.TYPE_CLASS_NUMBER;
    }
}
