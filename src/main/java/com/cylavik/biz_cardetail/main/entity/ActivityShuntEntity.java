/*
 * Value object for an activity entry with a picture, a link, an id and a title, whose equality and
 * hash both use all four fields.
 */
package com.cylavik.biz_cardetail.main.entity;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.Arrays;

public class ActivityShuntEntity implements Serializable {
    public String pictureUrl;
    public String linkUrl;
    public String id;
    public String title;

    /**
     * Requires the exact same class, so subclasses never compare equal; TextUtils.equals treats
     * two null fields as equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ActivityShuntEntity.class != obj.getClass()) {
            return false;
        }
        ActivityShuntEntity that = (ActivityShuntEntity)obj;
        return TextUtils.equals(this.pictureUrl, that.pictureUrl) && TextUtils.equals(this.linkUrl, that.linkUrl) &&
                TextUtils.equals(this.id, that.id) && TextUtils.equals(this.title, that.title);
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields that equals compares, so equal objects get equal hashes.
        return Arrays.hashCode(new Object[] {this.pictureUrl, this.linkUrl, this.id, this.title});
    }
}
