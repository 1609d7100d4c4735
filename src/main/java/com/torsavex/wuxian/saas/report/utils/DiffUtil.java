/*
 * Two diff helpers that read no input: getDiffData returns null and checkDiffData returns an empty
 * string.
 */
package com.torsavex.wuxian.saas.report.utils;

import com.torsavex.wuxian.saas.report.model.base.BaseUpdateModel;

import java.util.List;

public class DiffUtil {

    public static List<BaseUpdateModel> getDiffData() {

        return null;
    }

    public static String checkDiffData() {
        return "";
    }

}
