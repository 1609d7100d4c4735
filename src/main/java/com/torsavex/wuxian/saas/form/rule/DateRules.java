/*
 * Shared date check for one basic info field supplied by getItem. Empty content fails; otherwise
 * DateUtils validates the text at the precision set by the field's DialogInfo subType.
 */
package com.torsavex.wuxian.saas.form.rule;

import android.text.TextUtils;

import com.torsavex.wuxian.saas.business.basicinfo.model.DataMapperEnum;
import com.torsavex.wuxian.saas.business.basicinfo.model.DialogInfo;
import com.torsavex.wuxian.saas.form.rule.extra.DateUtils;
import com.torsavex.wuxian.saas.report.model.basicInfo.BasicInfoItem;

/**
 * 日期 验证规则
 */
public abstract class DateRules extends IRules {

    private BasicInfoItem item;

    @Override
    public String checkLegal() {
        item = getItem();
        // Fills the lookup table on first use so the DialogInfo for the field's info code can be
        // found.
        if (DataMapperEnum.infoMap.isEmpty()) {
            DataMapperEnum.init();
        }

        if (item == null || TextUtils.isEmpty(item.getContent())) {
            return "日期为空，请检查";
        }

        String content = item.getContent();
        DialogInfo dialogInfo = DataMapperEnum.infoMap.get(item.getInfoCode());

        String[] s = content.split("/");
        // For year-month fields (subType 3), a full date is cut down, e.g. "2020/05/12" becomes
        // "2020/05".
        if (dialogInfo.subType == 3 && s != null && s.length > 2) {// 只保留年/月
            content = String.format("%s/%s", s[0], s[1]);
        }

        // The all -1 forms pass without date validation.
        if (!"-1/-1".equals(content) && !"-1/-1/-1".equals(content)) {
            if (!DateUtils.isValidDate(content, dialogInfo.subType)) {
                return String.format("%s不合法，请检查", item.getInfoName());
            }
        }

        return null;
    }

    public abstract BasicInfoItem getItem();
}
