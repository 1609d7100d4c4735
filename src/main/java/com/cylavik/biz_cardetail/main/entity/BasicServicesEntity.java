/*
 * Value object for a basic-services block: title styling, an icon, a link and a list of content
 * entries. equals and hashCode cover every field, and getContentTexts joins the entries' texts
 * into one comma-separated string.
 */
package com.cylavik.biz_cardetail.main.entity;

import android.text.TextUtils;

import app.ui.CollectionUtils;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;

public class BasicServicesEntity implements Serializable {

    public String title;
    public String titleColor;
    public String titleBackgroundColor;
    public String iconUrl;
    public String linkUrl;
    public List<ContentBean> content;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || BasicServicesEntity.class != obj.getClass()) {
            return false;
        }
        BasicServicesEntity that = (BasicServicesEntity) obj;
        // The string fields use TextUtils.equals, which treats two nulls as equal; the content
        // lists are compared through CollectionUtils.isEqual, which relies on ContentBean.equals
        // for the elements.
        return TextUtils.equals(this.title, that.title) && TextUtils.equals(this.titleColor, that.titleColor)
                && TextUtils.equals(this.titleBackgroundColor, that.titleBackgroundColor)
                && TextUtils.equals(this.iconUrl, that.iconUrl) && TextUtils.equals(this.linkUrl, that.linkUrl)
                && CollectionUtils.isEqual(this.content, that.content);
    }

    /**
     * Example: entries with texts "A" and "B" give "A,B". A null or empty list gives "". A null
     * text is appended by StringBuilder as the word "null".
     */
    public String getContentTexts() {
        StringBuilder stringBuilder = new StringBuilder();
        if (CollectionUtils.isEmpty(content)) {
            return "";
        }
        for (int i = 0; i < content.size(); i++) {
            stringBuilder.append(content.get(i).text);
            stringBuilder.append(",");
        }
        // Drops the single trailing comma; this is reached only with at least one entry, so the
        // length is at least 1.
        return stringBuilder.substring(0, stringBuilder.length() - 1);
    }

    @Override
    public int hashCode() {
        // The content list contributes its own list hash, which is built from
        // ContentBean.hashCode.
        return Arrays.hashCode(new Object[] {this.title, this.titleColor, this.titleBackgroundColor, this.iconUrl,
                                             this.linkUrl, this.content});
    }

    public static class ContentBean implements Serializable {

        public String text;
        public String color;
        public String iconUrl;

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null || ContentBean.class != obj.getClass()) {
                return false;
            }
            ContentBean that = (ContentBean) obj;
            // Equal only when text, color and iconUrl all match, with null matching null.
            return TextUtils.equals(this.text, that.text) && TextUtils.equals(this.color, that.color)
                    && TextUtils.equals(this.iconUrl, that.iconUrl);
        }

        @Override
        public int hashCode() {
            return Arrays.hashCode(new Object[] {this.text, this.color, this.iconUrl});
        }
    }
}
