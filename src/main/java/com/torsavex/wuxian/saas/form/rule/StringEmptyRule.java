/*
 * Non-empty check for a single text field. checkLegal fetches the item through getItem and returns
 * getMessage when the item is missing or its content is empty. The two nested subclasses bind the
 * check to the license_brand and engine codes. Each returns no item when the report has no basic
 * info model, which counts as missing, and each sets its own input settings.
 */
package com.torsavex.wuxian.saas.form.rule;

import android.text.InputType;
import android.text.TextUtils;
import android.view.inputmethod.EditorInfo;

import com.torsavex.wuxian.saas.report.ReportManager;
import com.torsavex.wuxian.saas.report.model.basicInfo.BasicInfoItem;

/**
 * 字符串 验证规则
 */
public abstract class StringEmptyRule extends IRules {
    private BasicInfoItem item;

    @Override
    public String checkLegal() {
        item = getItem();
        if (item == null || TextUtils.isEmpty(item.getContent())) {
            return getMessage();
        }

        return null;
    }

    public abstract BasicInfoItem getItem();

    public abstract String getMessage();

    /**
     * 整车型号
     */
    public static class LicenceBrandRule extends StringEmptyRule {
        private static final String DIGITS = "0123456789abcdefghjklmnpqrstuvwxyzABCDEFGHJKLMNPQRSTUVWXYZ";

        @Override
        public BasicInfoItem getItem() {
            // The model is checked for null before the lookup, so a report without basic info
            // yields the empty-field message.
            if (ReportManager.getInstance().getBasicInfoModel() != null) {
                return ReportManager.getInstance().getBasicInfoModel().getInfoItemByCode("license_brand");
            }
            return null;
        }

        @Override
        public String getMessage() {
            return "整车型号不能为空";
        }

        @Override
        public void generateInputParams() {
            inputParams = new InputParams();
            inputParams.imeOptions = EditorInfo.IME_FLAG_NO_EXTRACT_UI;
            inputParams.digits = "";
            inputParams.inputType = InputType.TYPE_CLASS_TEXT;
        }
    }

    // 发动机号
    public static class EngineNumberRule extends StringEmptyRule {
        /**
         * Allowed keys for the engine number: digits and Latin letters of both cases, leaving out
         * i, I, o and O.
         */
        private static final String DIGITS = "0123456789abcdefghjklmnpqrstuvwxyzABCDEFGHJKLMNPQRSTUVWXYZ";

        @Override
        public BasicInfoItem getItem() {
            if (ReportManager.getInstance().getBasicInfoModel() != null) {
                return ReportManager.getInstance().getBasicInfoModel().getInfoItemByCode("engine");
            }
            return null;
        }

        @Override
        public String getMessage() {
            return "发动机号不能为空";
        }

        @Override
        public void generateInputParams() {
            inputParams = new InputParams();
            // Engine numbers are capped at 100 characters, with keys limited to DIGITS.
            inputParams.maxLength = 100;
            inputParams.digits = DIGITS;
            inputParams.inputType = InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD;
            inputParams.imeOptions = EditorInfo.IME_FLAG_NO_EXTRACT_UI;
        }
    }
}
