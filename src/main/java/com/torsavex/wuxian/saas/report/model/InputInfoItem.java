/*
 * One question entry with code, name, tag list and child entries of the same type; isForce is an
 * integer read from is_force.
 */
package com.torsavex.wuxian.saas.report.model;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class InputInfoItem implements ISerializable<InputInfoItem> {

    @JSONField(name = "code")
    public String code;

    @JSONField(name = "name")
    public String name;

    @JSONField(name = "tag_list")
    public List<CarAskTag> tagList;

    @JSONField(name = "detail_info_list")
    public List<InputInfoItem> infoList;

    @JSONField(name = "is_force")
    public int isForce;
}
