/*
 * Response body for the cars-by-tag request: per-year car series from year_list and config name
 * strings from car_config_name, both starting empty.
 */
package com.torsavex.wuxian.saas.business.carselect;

import com.alibaba.fastjson.annotation.JSONField;
import com.torsavex.wuxian.saas.report.model.ISerializable;

import java.util.ArrayList;

public class GetCarsByTagProtocol implements ISerializable<GetCarsByTagProtocol> {

    @JSONField(name = "year_list")
    public ArrayList<CarYearType> cars = new ArrayList<>(); // 返回的车系列表

    @JSONField(name = "car_config_name")
    public  ArrayList<String> configNames = new ArrayList<>();// 返回的配置文案列表

}
