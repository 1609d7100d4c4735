/*
 * Response model for the permission list page: a page title, read from the JSON key page_title,
 * and an ordered list of segments. Each segment carries a template number, a template name and
 * untyped data. The nested @Keep classes describe typed segment bodies: a single header, a list of
 * group items, a list of switch items, and a single common item.
 */
package com.cylavik.tech.permission.runtime.ui.remote;

import androidx.annotation.Keep;

import com.alibaba.fastjson.annotation.JSONField;
import com.cylavik.tech.permission.runtime.ui.list.model.PermissionCommonItem;
import com.cylavik.tech.permission.runtime.ui.list.model.PermissionGroupItem;
import com.cylavik.tech.permission.runtime.ui.list.model.PermissionHeaderItem;
import com.cylavik.tech.permission.runtime.ui.list.model.PermissionSwitchItem;

import java.io.Serializable;
import java.util.List;

public class PermissionListModel implements Serializable {

    @JSONField(name = "page_title")
    public String pageTitle;

    public List<Segment> segments;

    public static class Segment implements Serializable {

        /**
         * 模板类型
         */
        public int template;
        public String templateName;
        /**
         * Declared as Object, so its structure is not fixed by this class.
         */
        public Object data;

    }

    @Keep
    public static class HeaderSegment implements Serializable {

        public PermissionHeaderItem header;

    }

    @Keep
    public static class PermissionSegment implements Serializable {
        public List<PermissionGroupItem> list;
    }

    @Keep
    public static class SwitchSegment implements Serializable {
        public List<PermissionSwitchItem> list;
    }

    @Keep
    public static class CommonSegment implements Serializable {
        public PermissionCommonItem common;
    }

}
