/*
 * Checks a date string against the form's year-month-day or year-month format by strict parsing.
 */
package com.torsavex.wuxian.saas.form.rule.extra;

import com.torsavex.wuxian.saas.form.rule.FormDateSimpleDateFormat;

import java.text.DateFormat;

public class DateUtils {
    /**
     * 校验日期字符串是否符合格式
     *
     * @param iDate 日期字符串
     * @param rule  为7时按年月日格式校验，否则按年月格式校验
     * @return 是否有效
     */
    public static boolean isValidDate(String iDate, int rule) {
        DateFormat simpleDateFormat = rule == 7 ? FormDateSimpleDateFormat.getYMDFormat() : FormDateSimpleDateFormat.getYMFormat();
        try {
            // Strict parsing rejects out-of-range fields such as a thirteenth month; parse(String)
            // may stop before the end, so trailing text after a valid date still passes.
            simpleDateFormat.setLenient(false); // 设置严格格式
            simpleDateFormat.parse(iDate);
            return true;
        } catch (Exception e) {
            // 如果throw java.text.ParseException或者NullPointerException，就说明格式不对
            return false;
        }
    }
}
