/*
 * Carries the data for an about-me screen as public fields. It holds about-us entries, a text
 * block, setting switches and system permission entries. The outer class and both nested entry
 * types implement Serializable.
 */
package com.cylavik.cspsdk.model.gson;

import java.io.Serializable;
import java.util.List;

public class AboutMineModel implements Serializable {

    public List<AboutUsBean> aboutUs;
    public String content;
    public List<SettingItemModel> permissionSwitchList;
    public List<SysPermissionBean> sysPermission;

    public static class AboutUsBean implements Serializable {
        public String action;
        public String name;
        public String title;
        public String url;
        public String weakTip;
    }

    /**
     * Each permission entry pairs a key with a title, a link and tip text.
     */
    public static class SysPermissionBean implements Serializable {
        public String key;
        public String title;
        public String url;
        public String tips;
    }
}
