/*
 * One model year and the car model ids under it; the id list starts empty when the JSON omits it.
 */
package com.torsavex.wuxian.saas.report.model;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.ArrayList;
import java.util.List;

public class GEYearFromVin {
    public int year;

    @JSONField(name = "car_model_list")
    public List<Integer> carModels = new ArrayList<>();
}
