/*
 * Describes one choice dialog: its kind (the type constants), its date granularity (subType), the
 * option list and the current selection. copy() builds a per-use instance from a shared template
 * and, for emission standards, narrows the options according to the report's licence date.
 */
package com.torsavex.wuxian.saas.business.basicinfo.model;

import android.text.TextUtils;

import com.torsavex.wuxian.saas.form.rule.FormDateSimpleDateFormat;
import com.torsavex.wuxian.saas.report.ReportManager;
import com.torsavex.wuxian.saas.report.model.basicInfo.BasicInfoItem;
import com.facebook.common.internal.ImmutableList;

import java.io.Serializable;
import java.text.DateFormat;
import java.util.Date;
import java.util.List;

public class DialogInfo implements Cloneable, Serializable {
    /*单选*/
    public static final int SINGLE_CHOICE = 110;
    /*多选*/
    public static final int MULTI_CHOICE = 210;
    /*滚轮*/
    public static final int WHEEL = 410;
    /*时间*/
    public static final int DATE = 310;
    /*多级单选*/
    public static final int MORE_ITEM_SINGLE_CHOICE = 510;

    /*年月格式*/
    public static final int DATE_SUB_TYPE_YM = 3;
    /*年月日格式*/
    public static final int DATE_SUB_TYPE_YMD = 7;
    /*年格式*/
    public static final int DATE_SUB_TYPE_Y = 1;

    public int type;
    /**
     * Date granularity for DATE dialogs; other dialogs built by DataMapperEnum carry -1.
     */
    public int subType;
    public String dateChoice;

    public boolean isOutDate;

    /**
     * Not copied by copy(), so each copy starts with no selection.
     */
    public List<DialogData> currentChoice;
    public ImmutableList<DialogData> data;

    public static class DialogData implements Serializable {
        public String desc;
        public int code;
        /**
         * Sub-options of this option, or null when there are none.
         */
        public List<DialogData> child;
        public boolean isSelected = false;
    }

    /**
     * Shares the option objects with the template rather than copying them; only the list may be
     * trimmed. dateChoice, isOutDate and currentChoice stay at their defaults.
     */
    public DialogInfo copy(String enumKey) {
        DialogInfo clone = new DialogInfo();
        clone.type = this.type;
        clone.subType = this.subType;
        
        boolean isC2b = ReportManager.getInstance().getBasicInfoModel().isC2b();
        //C2b单子：排放标准始终展示所有；否则按上牌日期限制可选的排放标准
        if("emission_standards".equals(enumKey) && !isC2b) {
            BasicInfoItem item = ReportManager.getInstance().getBasicInfoModel().getInfoItemByCode("license_date");
            // With no licence date entered, every standard stays available.
            if(item == null || TextUtils.isEmpty(item.getContent())) {
                clone.data = this.data;
            } else {

            DateFormat fmt = FormDateSimpleDateFormat.getYMDFormat();
            try {
                Date licenseTime = fmt.parse(item.getContent());
                Date date06 = fmt.parse("2006/01/01");
                Date date15 = fmt.parse("2015/09/01");
                Date date18 = fmt.parse("2018/01/01");
                // For example, a licence date of "2010/05/01" falls before 2015/09/01 but not
                // before 2006, so the first 4 entries are kept (国一 to 国四). Math.min guards against
                // a list shorter than the cut.
                if(licenseTime.before(date06)) {
                    clone.data = ImmutableList.copyOf(this.data.subList(0, Math.min(this.data.size(), 3)));
                } else if(licenseTime.before(date15)) {
                    clone.data = ImmutableList.copyOf(this.data.subList(0, Math.min(this.data.size(), 4)));
                } else if(licenseTime.before(date18)) {
                    clone.data = ImmutableList.copyOf(this.data.subList(0, Math.min(this.data.size(), 5)));
                } else {
                    clone.data = this.data;
                }
            } catch (Exception e) {
                // An unparsable date keeps the full list instead of failing.
                clone.data = this.data;
            }
            }

        } else {
            clone.data = this.data;
        }

        return clone;
    }
}
