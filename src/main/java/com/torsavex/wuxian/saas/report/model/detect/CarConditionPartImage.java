/*
 * Gives one car part's id and name together with its photo categories, mapped from the JSON keys
 * id, name and categories.
 */
package com.torsavex.wuxian.saas.report.model.detect;

import com.alibaba.fastjson.annotation.JSONField;
import com.torsavex.wuxian.saas.report.model.ISerializable;

import java.util.List;

/**
 * 车况部位拍摄列表
 */
public class CarConditionPartImage implements ISerializable<CarConditionPartImage> {

    @JSONField(name = "id")
    public String partId;

    @JSONField(name = "name")
    public String partName;

    @JSONField(name = "categories")
    public List<CarConditionGroupImage> categories;
}
