/*
 * Serializes a car model update, holding the evaluated and confirmed car type strings, a remark,
 * an ordered list of car id strings and a string map, and obtainCarValue reads that list by index.
 */
package com.torsavex.wuxian.saas.report.model.edit;

import com.alibaba.fastjson.annotation.JSONField;
import com.torsavex.wuxian.saas.report.model.ISerializable;

import java.util.HashMap;
import java.util.List;

public class CarModelUpdateModel implements ISerializable<CarModelUpdateModel> {

    @JSONField(name = "evaluate_car_type")
    public String originCar;

    @JSONField(name = "cloud_car_type")
    public String confirmCar;

    @JSONField(name = "remark")
    public String remark;

    @JSONField(name = "cloud_car_type_info")
    public List<String> carIds;

    @JSONField(name = "update_map")
    public HashMap<String, String> updateMap;

    /**
     * Returns the id at index level, or null when the list is null or level is at or past its
     * size. With three ids, level 2 gives the last one and level 3 gives null. Level must not be
     * negative, since get would throw.
     */
    public String obtainCarValue(int level) {
        if (carIds == null) {
            return null;
        }
        if (level < carIds.size()) {
            return carIds.get(level);
        }
        return null;
    }
}
