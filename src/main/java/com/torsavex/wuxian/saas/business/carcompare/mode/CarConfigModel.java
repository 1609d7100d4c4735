/*
 * One car's name and its config values, in the same order as CarCompareModel's config name and
 * type lists.
 */
package com.torsavex.wuxian.saas.business.carcompare.mode;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.ArrayList;
import java.util.List;

public class CarConfigModel {


    @JSONField(name = "car_name")
    public String carName;
    @JSONField(name = "config")
    public List<String> configs = new ArrayList<>();
}
