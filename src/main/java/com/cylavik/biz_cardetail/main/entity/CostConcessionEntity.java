/*
 * Value object for a cost-concession block made of a list of sections, each with styling, a
 * showType and its own list of text entries. equals and hashCode at every level cover every field,
 * so two blocks compare equal only when all nested content matches.
 */
package com.cylavik.biz_cardetail.main.entity;

import android.text.TextUtils;

import app.ui.CollectionUtils;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;

public class CostConcessionEntity implements Serializable {
    public List<CostConcessionBean> list;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || CostConcessionEntity.class != obj.getClass()) {
            return false;
        }
        CostConcessionEntity that = (CostConcessionEntity) obj;
        // Equality rests entirely on the section list, compared element by element through
        // CostConcessionBean.equals.
        return CollectionUtils.isEqual(list, that.list);
    }

    @Override
    public int hashCode() {
        // Wraps the single list in an array, so the hash is 31 + list.hashCode(), or 31 when the
        // list is null.
        return Arrays.hashCode(new Object[] {this.list});
    }

    /**
     * One section with a title, title and background colors, a display type and its own list of
     * detail entries.
     */
    public static class CostConcessionBean implements Serializable {
        public String title;
        public String titleColor;
        public String backgroundColor;
        public List<CostConcessionDetailBean> list;
        public String showType;

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null || CostConcessionBean.class != obj.getClass()) {
                return false;
            }
            CostConcessionBean that = (CostConcessionBean) obj;
            // All four strings and the nested detail list must match; two nulls count as equal for
            // each string.
            return TextUtils.equals(this.title, that.title) &&
                    TextUtils.equals(this.titleColor, that.titleColor) &&
                    TextUtils.equals(this.backgroundColor, that.backgroundColor) &&
                    TextUtils.equals(this.showType, that.showType) &&
                    CollectionUtils.isEqual(this.list, that.list);
        }

        @Override
        public int hashCode() {
            // Uses the same five fields as equals, with the nested list hashed through
            // CostConcessionDetailBean.hashCode.
            return Arrays.hashCode(new Object[] {this.title, this.titleColor, this.backgroundColor, this.list,
                                                 this.showType});
        }
    }

    /**
     * One text entry with an optional link and its own text and background colors.
     */
    public static class CostConcessionDetailBean implements Serializable {
        public String text;
        public String linkUrl;
        public String textColor;
        public String textBackgroundColor;

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null || CostConcessionDetailBean.class != obj.getClass()) {
                return false;
            }
            CostConcessionDetailBean that = (CostConcessionDetailBean) obj;
            // Equal only when all four fields match, with null matching null.
            return TextUtils.equals(this.text, that.text) &&
                    TextUtils.equals(this.linkUrl, that.linkUrl) &&
                    TextUtils.equals(this.textColor, that.textColor) &&
                    TextUtils.equals(this.textBackgroundColor, that.textBackgroundColor);
        }

        @Override
        public int hashCode() {
            return Arrays.hashCode(new Object[] {this.text, this.linkUrl, this.textColor, this.textBackgroundColor});
        }
    }
}
