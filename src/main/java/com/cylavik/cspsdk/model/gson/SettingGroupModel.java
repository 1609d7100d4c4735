/*
 * Holds one settings group: a header, a footer and its items, which start as an empty list.
 */
package com.cylavik.cspsdk.model.gson;

import java.util.ArrayList;
import java.util.List;

/** 设置页分组配置 */

public class SettingGroupModel {

    public String header;
    public String footer;
    public List<SettingItemModel> items = new ArrayList<>();


}
