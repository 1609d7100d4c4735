/*
 * One question module with code, name and subtitle, plus a list of input items that can each nest
 * more items.
 */
package com.torsavex.wuxian.saas.report.model;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * 平行车 提车时的问询问题
 */
public class InputConfig implements ISerializable<InputConfig> {

    @JSONField(name = "module_code")
    public String moduleCode;

    @JSONField(name = "module_name")
    public String moduleName;

    @JSONField(name = "sub_name")
    public String subName;

    @JSONField(name = "data_info_list")
    public List<InputInfoItem> infoList;
}
