/*
 * Plain serializable row model with a code, a title and a subtitle; @Keep keeps the class and its
 * public fields from being removed or renamed by code shrinking.
 */
package com.cylavik.tech.permission.runtime.ui.list.model;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class PermissionCommonItem implements Serializable {

    public String code;
    public String title;
    public String subTitle;

    /**
     * No-argument constructor that leaves all three fields null, for code that fills the fields
     * after construction.
     */
    public PermissionCommonItem() {
    }

    public PermissionCommonItem(String code, String title, String subTitle) {
        this.code = code;
        this.title = title;
        this.subTitle = subTitle;
    }

    @Override
    public String toString() {
        return "{" +
                "code='" + code + '\'' +
                ", title='" + title + '\'' +
                ", status=" + subTitle +
                '}';
    }

}
