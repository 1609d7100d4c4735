/*
 * Validates the transfer_num count: when the field exists, it must be non-empty and at most two
 * characters. Input is a numeric keyboard limited to digits, with a maximum length of 2.
 */
package com.torsavex.wuxian.saas.form.rule;

import android.text.InputType;
import android.text.TextUtils;
import android.view.inputmethod.EditorInfo;

import com.torsavex.wuxian.saas.report.ReportManager;
import com.torsavex.wuxian.saas.report.model.basicInfo.BasicInfoItem;
import com.torsavex.wuxian.saas.report.model.basicInfo.BasicInfoModel;

/**
 * 过户次数
 */
public class TransferNumberRule extends IRules {
    private static final String DIGITS = "0123456789";

    /**
     * Only the length is checked: "3" and "12" pass, "123" fails.
     */
    private boolean isDataLegal(String content) {
        return content.length() <= 2;
    }

    @Override
    public String checkLegal() {
        BasicInfoModel basicInfoModel = ReportManager.getInstance().getBasicInfoModel();
        BasicInfoItem infoItem = basicInfoModel.getInfoItemByCode("transfer_num");

        if (infoItem == null) {
            return null;
        }

        if (TextUtils.isEmpty(infoItem.getContent()) || !isDataLegal(infoItem.getContent())) {
            return "过户次数不合法";
        }

        return null;
    }

    @Override
    public void generateInputParams() {
        inputParams = new InputParams();
        inputParams.inputType = InputType.TYPE_CLASS_NUMBER;
        inputParams.imeOptions = EditorInfo.IME_FLAG_NO_EXTRACT_UI;
        inputParams.digits = DIGITS;
        inputParams.maxLength = 2;
    }
}
