/*
 * Serializable holder for car archive text and rows, whose cutTipText returns the part of tipText
 * after a single hyphen.
 */
package com.cylavik.biz_cardetail.main.entity;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

public class CarArchivesInfo implements Serializable {
    public String tipText;
    public String sellerTip;
    public String sellerMsg;
    public String subTitle;
    public List<CarArchivesItemInfo> list;

    public static class CarArchivesItemInfo implements Serializable {
        public String label;
        public String val;
        public String name;
        public String textColor;
    }

    /**
     * Returns empty for null or empty text, and the text unchanged unless it splits into exactly
     * two parts: "A-B" gives "B", "A-B-C" stays whole, and "A-" stays whole because split drops
     * the trailing empty part.
     */
    public String cutTipText() {
        if (TextUtils.isEmpty(tipText)) {
            return "";
        }
        if (!tipText.contains("-")) {
            return tipText;
        }
        String[] split = tipText.split("-");
        if (split.length == 2) {
            return split[1];
        } else {
            return tipText;
        }
    }
}
