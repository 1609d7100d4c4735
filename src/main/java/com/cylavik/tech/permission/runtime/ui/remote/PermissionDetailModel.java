/*
 * Detail-page data for one permission: titles plus description and purpose text; only pageTitle is
 * read from a differently named JSON key, page_title.
 */
package com.cylavik.tech.permission.runtime.ui.remote;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class PermissionDetailModel implements Serializable {

    public String title;
    @JSONField(name = "page_title")
    public String pageTitle;
    public String descriptionTitle;
    public String descriptionContent;
    public String purposeTitle;
    public String purposeContent;

}
