/*
 * Validates the air_displacement field. When present, it must be non-empty and either a single
 * character or a one-character integer part with a decimal part. Input is limited to digits and a
 * dot on a number keyboard.
 */
package com.torsavex.wuxian.saas.form.rule;

import android.text.InputType;
import android.text.TextUtils;
import android.view.inputmethod.EditorInfo;

import com.torsavex.wuxian.saas.report.ReportManager;
import com.torsavex.wuxian.saas.report.model.basicInfo.BasicInfoItem;
import com.torsavex.wuxian.saas.report.model.basicInfo.BasicInfoModel;

/**
 * 排量
 */
public class DisplacementRule extends IRules {
    private final String DIGITS = "01234567890.";

    /**
     * With a dot, the integer part must be exactly one character and the rest non-empty with no
     * second dot: "1.6" passes; "12.5", ".5", "1." and "1.6.2" fail. Without a dot, only a single
     * character passes: "2" passes, "10" fails.
     */
    private boolean isGasLegal(String content) {
        boolean legal = false;

        if (String.valueOf(content).contains(".")) {
            int index = String.valueOf(content).indexOf(".");
            String content1 = String.valueOf(content).substring(0, index);
            String content2 = String.valueOf(content).substring(index + 1);

            if (!TextUtils.isEmpty(content1) && !TextUtils.isEmpty(content2)) {
                if (content1.length() <= 1 && !content1.contains(".") && content1.length() > 0
                        && !content2.contains(".") && content2.length() > 0) {
                    legal = true;
                }
            }
        } else {
            legal = String.valueOf(content).length() == 1;
        }
        return legal;
    }

    @Override
    public String checkLegal() {
        BasicInfoModel basicInfoModel = ReportManager.getInstance().getBasicInfoModel();
        BasicInfoItem infoItem = basicInfoModel.getInfoItemByCode("air_displacement");
        // A report with no displacement field skips the rule.
        if (infoItem == null) {
            return null;
        }

        //该值必填，并且不能大于10
        if (TextUtils.isEmpty(infoItem.getContent()) || !(isGasLegal(infoItem.getContent()))) {
            return "排量必填并且不能大于10";
        }
        return null;
    }

    @Override
    public void generateInputParams() {
        inputParams = new InputParams();
        inputParams.imeOptions = EditorInfo.IME_FLAG_NO_EXTRACT_UI;
        inputParams.digits = DIGITS;
        inputParams.inputType = InputType.TYPE_CLASS_NUMBER;
    }
}
