/*
 * Carries the fuel-type filter as integer codes bound from fuel_type_group; a newly constructed
 * instance starts with an empty list, not null.
 */
package com.torsavex.wuxian.saas.report.model;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.ArrayList;
import java.util.List;

public class CarFuelModel {

    /**
     * fuel_type_group : [1,2] 1混动，2新能源，4非新能源，0不限
     */

    @JSONField(name = "fuel_type_group")
    public List<Integer> fuelTypes= new ArrayList<>();
}
