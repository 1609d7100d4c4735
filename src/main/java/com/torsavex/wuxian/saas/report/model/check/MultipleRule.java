/*
 * Groups the per-item judgments of one rule, typed by SOAK_CAR or ADJUST_CAR, with judge_count
 * read into max as the number of items that must match.
 */
package com.torsavex.wuxian.saas.report.model.check;

import com.alibaba.fastjson.annotation.JSONField;
import com.torsavex.wuxian.saas.report.model.ISerializable;

import java.util.ArrayList;
import java.util.List;

/**
 * 泡水车或者调表车的判定规则
 */
public class MultipleRule implements ISerializable<MultipleRule> {

    public static final String SOAK_CAR = "SOAK_CAR";    //泡水车
    public static final String ADJUST_CAR = "ADJUST_CAR";   //调表车

    /**
     * Starts as an empty list when the object is constructed.
     */
    @JSONField(name = "judge_list")
    public List<MultipleRuleItem> judgeList = new ArrayList<>();

    //满足几项就为泡水车或者调表车
    @JSONField(name = "judge_count")
    public int max;

    //当前规则类型
    @JSONField(name = "type")
    public String type;

}
