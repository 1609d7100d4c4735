/*
 * Holds the four free-text fields of a detect conclusion. Each defaults to an empty string, so a
 * new instance writes all four keys, because fastjson by default omits only null fields.
 */
package com.torsavex.wuxian.saas.report.model.params;

import com.alibaba.fastjson.annotation.JSONField;
import com.torsavex.wuxian.saas.report.model.ISerializable;

public class ConclusionParam implements ISerializable<ConclusionParam> {

    //问题描述
    @JSONField(name = "car_problem")
    public String problem = "";

    //车况简述
    @JSONField(name = "car_supplement")
    public String carSupplement = "";

    //车辆优势
    @JSONField(name = "car_advantage")
    public String advantage = "";

    //鉴定备注
    @JSONField(name = "remark")
    public String remark = "";


}
