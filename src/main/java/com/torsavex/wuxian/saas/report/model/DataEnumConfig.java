/*
 * Binds the option lists for the main page, each an IdAndName list under its plural JSON key; any
 * list the reply omits stays null.
 */
package com.torsavex.wuxian.saas.report.model;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * 主页 字符串数据配置
 */

public class DataEnumConfig {


    //天数
    @JSONField(name = "days")
    public List<IdAndName> days;

    //车主
    @JSONField(name = "car_owners")
    public List<IdAndName> carOwners;

    //是否营运
    @JSONField(name = "is_operations")
    public List<IdAndName> isOperations;
    //子操作
    @JSONField(name = "sub_operations")
    public List<IdAndName> subOperations;
    //历史车主
    @JSONField(name = "history_car_owners")
    public List<IdAndName> historyCarOwners;

    //剩余贷款比例
    @JSONField(name = "remaining_loan_ratios")
    public List<IdAndName> remainingLoanRatios;
    @JSONField(name = "expire_road_hauls")
    public List<IdAndName> expireRoadHauls;
    @JSONField(name = "battery_types")
    public List<IdAndName> batteryTypes;
    /**
     * Java names need not follow the keys: indicatorList is bound from distribution_marks, so
     * search by the key when tracing data.
     */
    @JSONField(name = "distribution_marks")
    public List<IdAndName> indicatorList;
}
