/*
 * Serializable model for a toggle row: code, title, subtitle, whether the toggle is selected, and
 * a hasDetail flag; @Keep keeps it intact under code shrinking.
 */
package com.cylavik.tech.permission.runtime.ui.list.model;

import androidx.annotation.Keep;

import java.io.Serializable;

/**
 * 开关类型的item
 */
@Keep
public class PermissionSwitchItem implements Serializable {

    public String code;
    public String title;
    public String subTitle;
    public boolean selected;
    public boolean hasDetail;

    /**
     * Leaves all three strings null and both flags false.
     */
    public PermissionSwitchItem() {
    }

    public PermissionSwitchItem(String code, String title, String subTitle, boolean selected, boolean hasDetail) {
        this.code = code;
        this.title = title;
        this.subTitle = subTitle;
        this.selected = selected;
        this.hasDetail = hasDetail;
    }

    /**
     * Prints every field except hasDetail.
     */
    @Override
    public String toString() {
        return "{" +
                "code='" + code + '\'' +
                ", title='" + title + '\'' +
                ", subTitle='" + subTitle + '\'' +
                ", selected=" + selected +
                '}';
    }


}
