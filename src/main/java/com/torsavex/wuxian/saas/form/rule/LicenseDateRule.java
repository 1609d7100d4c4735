/*
 * Adds a cross-field rule to the date check: after the field's own date passes, the registration
 * date must not fall before the production date. license_date is parsed as yyyy/MM/dd and
 * production_date as yyyy/MM. So license "2019/03/01" against production "2019/04" (read as
 * 2019/04/01) fails.
 */
package com.torsavex.wuxian.saas.form.rule;

import android.text.TextUtils;

import com.torsavex.wuxian.saas.report.ReportManager;
import com.torsavex.wuxian.saas.report.model.basicInfo.BasicInfoItem;
import com.torsavex.wuxian.saas.report.model.basicInfo.BasicInfoModel;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 注册日期 验证规则
 */
public abstract class LicenseDateRule extends DateRules {

    @Override
    public String checkLegal() {
        String result = super.checkLegal();
        if (!TextUtils.isEmpty(result))
            return result;

        BasicInfoModel basicInfoModel = ReportManager.getInstance().getBasicInfoModel();
        //注册日期
        BasicInfoItem licenseItem = basicInfoModel.getInfoItemByCode("license_date");

        //生产日期
        BasicInfoItem productItem = basicInfoModel.getInfoItemByCode("production_date");

        // If either date is empty, there is nothing to compare and the rule passes.
        if (TextUtils.isEmpty(licenseItem.getContent()) || TextUtils.isEmpty(productItem.getContent())) {
            return null;
        }

        SimpleDateFormat formatYmd = FormDateSimpleDateFormat.getYMDFormat();
        SimpleDateFormat formatYm = FormDateSimpleDateFormat.getYMFormat();
        // A parse failure ends the check without an error.
        try {
            Date date1 = formatYmd.parse(licenseItem.getContent());
            Date date2 = formatYm.parse(productItem.getContent());
            if (date1.before(date2)) { //注册日期早于生产日期
                return "注册日期不能早于出厂时间";
            }
        } catch (Exception e) {
        }

        return null;
    }


}
