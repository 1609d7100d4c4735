/*
 * Holds a settings page title and its groups, read from the JSON key list into items.
 */
package com.cylavik.cspsdk.model.gson;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.ArrayList;
import java.util.List;

/** 设置页面Model */
public class SettingPageModel {

    public String title;
    @JSONField(name = "list")
    public List<SettingGroupModel> items = new ArrayList<>();

}
