/*
 * One year of car series from the tag lookup, holding the year and its list of CarModel entries.
 */
package com.torsavex.wuxian.saas.business.carselect;

import com.alibaba.fastjson.annotation.JSONField;
import com.torsavex.wuxian.saas.report.model.ISerializable;

import java.util.ArrayList;

/**
 * description:根据年代返回车系列表
 */
public class CarYearType implements ISerializable<CarYearType> {

    public static final int TYPE_VIN = 1;
    public static final int TYPE_HISTORY = 2;

    @JSONField(name = "year")
    public int year;// 年份
    //用于标记类型
    public int viewType;

    @JSONField(name = "car_model_list")
    public ArrayList<CarModel> carModels = new ArrayList<>();
}
