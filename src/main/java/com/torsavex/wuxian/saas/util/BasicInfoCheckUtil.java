/*
 * Validates one basic-info field and returns a warning text, or null when there is nothing to warn
 * about. Only the emission_standards field of a C2B model is checked. Its numeric code is compared
 * against the license_date item held in ReportManager's basic-info model, and the range of flagged
 * codes among 31 to 34 narrows as that date gets later.
 */
package com.torsavex.wuxian.saas.util;

import android.text.TextUtils;

import com.torsavex.wuxian.saas.business.basicinfo.model.DataMapperUtils;
import com.torsavex.wuxian.saas.form.rule.FormDateSimpleDateFormat;
import com.torsavex.wuxian.saas.report.ReportManager;
import com.torsavex.wuxian.saas.report.model.basicInfo.BasicInfoItem;

import java.text.DateFormat;
import java.util.Date;

public class BasicInfoCheckUtil {
    /**
     * 基本信息的校验，返回提示文案
     */
    public static String check(String code, String content) {
        String reason = null;
        // A null or empty code or content returns null immediately, before ReportManager is
        // accessed.
        if (TextUtils.isEmpty(code) || TextUtils.isEmpty(content)) {
            return reason;
        }

        // ReportManager must already hold a basic-info model, because it is read for every field
        // that passes the empty check, not only emission_standards.
        boolean isC2b = ReportManager.getInstance().getBasicInfoModel().isC2b();
        if ("emission_standards".equals(code) && isC2b) {
            BasicInfoItem item = ReportManager.getInstance().getBasicInfoModel().getInfoItemByCode("license_date");
            // Without a license_date value there is nothing to compare against, so the method
            // falls through and returns null.
            if (item != null && !TextUtils.isEmpty(item.getContent())) {
                DateFormat sdf = FormDateSimpleDateFormat.getYMDFormat();
                StringBuilder reasonSb = new StringBuilder("该车辆注册日期在");
                try {
                    Date itemDate = sdf.parse(item.getContent());
                    Date dateFive = sdf.parse("2006/01/01");
                    Date dateSix = sdf.parse("2015/09/01");
                    Date dateFour = sdf.parse("2018/01/01");
                    // Content must parse as an integer. Otherwise NumberFormatException reaches
                    // the empty catch and the method returns null, as it also does when a date
                    // fails to parse.
                    int intContent = Integer.parseInt(content);
                    String contentName = DataMapperUtils.getContent(code, content);

                    // The cutoffs are tested from earliest to latest, so only the first range that
                    // matches is used. Before dateFive, codes 31 to 34 are flagged; before
                    // dateSix, 32 to 34; before dateFour, 33 and 34; from dateFour on, nothing is
                    // flagged. For example, a date between dateFive and dateSix returns null for
                    // content 31 but a warning for 32.
                    if (itemDate.before(dateFive)) {
                        //31/32/33/34
                        if (intContent == 31 || intContent == 32 || intContent == 33 || intContent == 34) {
                            reasonSb.append("2006/01/01").append("以前，");
                            // contentName is the display text that DataMapperUtils gives for this
                            // code; when it is empty, the message simply leaves it out.
                            reason = reasonSb.append("请核对").append(TextUtils.isEmpty(contentName)?"":contentName).append("排放是否准确").toString();
                            return reason;
                        }
                    } else if (itemDate.before(dateSix)) {
                        //32/33/34
                        if (intContent == 32 || intContent == 33 || intContent == 34) {
                            reasonSb.append("2006/01/01 - 2015/09/01（不含）").append("期间，");
                            reason = reasonSb.append("请核对").append(TextUtils.isEmpty(contentName)?"":contentName).append("排放是否准确").toString();
                            return reason;
                        }
                    } else if (itemDate.before(dateFour)) {
                        //33/34
                        if (intContent == 33 || intContent == 34) {
                            reasonSb.append("2015/09/01 - 2018/01/01（不含）").append("期间，");
                            reason = reasonSb.append("请核对").append(TextUtils.isEmpty(contentName)?"":contentName).append("排放是否准确").toString();
                            return reason;
                        }
                    }
                } catch (Exception e) {
                }

            }
        }
        return reason;
    }

}
