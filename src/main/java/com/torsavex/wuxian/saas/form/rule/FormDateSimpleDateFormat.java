/*
 * Holds two shared formatters for the form's dates, one for yyyy/MM/dd and one for yyyy/MM, each
 * built once with the default locale. The private constructor means callers can only get these two
 * instances.
 */
package com.torsavex.wuxian.saas.form.rule;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class FormDateSimpleDateFormat extends SimpleDateFormat {
    private static final String YMD = "yyyy/MM/dd";
    private static final String YM = "yyyy/MM";

    private static FormDateSimpleDateFormat YMD_F = new FormDateSimpleDateFormat(YMD);
    private static FormDateSimpleDateFormat YM_F = new FormDateSimpleDateFormat(YM);

    private FormDateSimpleDateFormat(String exp) {
        super(exp, Locale.getDefault());
    }

    public static FormDateSimpleDateFormat getYMDFormat() {
        return YMD_F;
    }


    public static FormDateSimpleDateFormat getYMFormat() {
        return YM_F;
    }

}
