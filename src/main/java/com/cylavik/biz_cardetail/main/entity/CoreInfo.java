/*
 * Value object for a car's core-info block: a title, a list of key facts and a list of tag
 * strings. Equality is field by field down through each key fact's optional tip, and every
 * hashCode uses the same fields as its equals.
 */
package com.cylavik.biz_cardetail.main.entity;

import android.text.TextUtils;

import app.ui.CollectionUtils;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;

public class CoreInfo implements Serializable {

    public String title;
    public List<CarKeyInfoBean> carKeyInfo;
    public List<String> tags;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || CoreInfo.class != obj.getClass()) {
            return false;
        }
        CoreInfo that = (CoreInfo) obj;
        // The two lists go through CollectionUtils.isEqual, which relies on CarKeyInfoBean.equals
        // and String.equals for the elements.
        return TextUtils.equals(this.title, that.title) && CollectionUtils.isEqual(this.carKeyInfo, that.carKeyInfo)
                && CollectionUtils.isEqual(this.tags, that.tags);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[] {this.title, this.carKeyInfo, this.tags});
    }

    public static class CarKeyInfoBean implements Serializable {

        public String color;
        public String name;
        public TipBean tip;
        public String value;

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null || CarKeyInfoBean.class != obj.getClass()) {
                return false;
            }
            CarKeyInfoBean that = (CarKeyInfoBean) obj;
            // The tip check holds when both references are the same, including both null;
            // otherwise a non-null tip delegates to TipBean.equals, and a null tip against a
            // non-null one is unequal.
            return (tip == that.tip || (tip != null && tip.equals(that.tip)))
                    && TextUtils.equals(color, that.color)
                    && TextUtils.equals(name, that.name)
                    && TextUtils.equals(value, that.value);
        }

        @Override
        public int hashCode() {
            // The field order here differs from the order in equals, which does not affect the
            // equals/hashCode contract; tip may be null, and Arrays.hashCode counts that as 0.
            return Arrays.hashCode(new Object[] {this.color, this.name, this.value, this.tip});
        }

        public static class TipBean implements Serializable {

            public String title;
            public String content;
            public String confirmText;
            public String linkUrl;

            @Override
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (obj == null || TipBean.class != obj.getClass()) {
                    return false;
                }
                TipBean that = (TipBean) obj;
                // All four strings must match, with two nulls counting as equal under
                // TextUtils.equals.
                return TextUtils.equals(this.title, that.title) && TextUtils.equals(this.content, that.content) &&
                        TextUtils.equals(this.confirmText, that.confirmText) && TextUtils
                        .equals(this.linkUrl, that.linkUrl);
            }

            @Override
            public int hashCode() {
                return Arrays.hashCode(new Object[] {this.title, this.content, this.confirmText, this.linkUrl});
            }
        }
    }
}
