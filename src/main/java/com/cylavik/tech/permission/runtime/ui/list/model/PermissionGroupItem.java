/*
 * Serializable model for one permission-group row: an identifying code, display texts, an on/off
 * status and the group object it shows. @Keep keeps it intact under code shrinking, and since no
 * constructor is declared it has only the default one, which leaves strings and groupModel null
 * and status false.
 */
package com.cylavik.tech.permission.runtime.ui.list.model;

import androidx.annotation.Keep;

import com.cylavik.tech.permission.runtime.Permission;

import java.io.Serializable;

/**
 * 权限组item
 */
@Keep
public class PermissionGroupItem implements Serializable {

    /**
     * 权限唯一代码
     */
    public String code;

    /**
     * 标题
     */
    public String title;

    /**
     * 描述性文案
     */
    public String subTitle;

    /**
     * 状态
     */
    public boolean status;

    /**
     * 负责展示的PermissionGroup模型
     */
    public Permission.PermissionGroup groupModel;

    /**
     * Prints code, texts and status; groupModel is left out.
     */
    @Override
    public String toString() {
        return "{" +
                "code='" + code + '\'' +
                ", title='" + title + '\'' +
                ", subTitle='" + subTitle + '\'' +
                ", status=" + status +
                '}';
    }

}
