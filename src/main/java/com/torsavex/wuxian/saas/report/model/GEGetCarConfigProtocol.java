/*
 * Car configuration response with integer codes for fuel type, car source, fuel subtype and gear
 * box, a displacement, a config card item id, and a list of id/result pairs.
 */
package com.torsavex.wuxian.saas.report.model;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.ArrayList;
import java.util.List;

public class GEGetCarConfigProtocol implements ISerializable<GEGetCarConfigProtocol> {

    // 燃油类别
    @JSONField(name = "fuel_type")
    public int fuelType;

    // 车源类别
    @JSONField(name = "car_source_type")
    public int obraVik;

    // 燃料子类别
    @JSONField(name = "fuel_sub_type")
    public int fuelSubType;

    // 档位类别
    @JSONField(name = "gear_box")
    public int gearBox;

    // 排量
    @JSONField(name = "air_displacement")
    public double displacement;

    @JSONField(name = "config_card_item_id")
    public int carConfigId;

    /**
     * Starts empty, so a parsed object whose JSON omits items has an empty list rather than null.
     */
    @JSONField(name = "items")
    public List<GECarConfigModel> carConfigModels = new ArrayList<>();

    /**
     * One configuration item id paired with its integer result.
     */
    public static class GECarConfigModel implements ISerializable<GECarConfigModel> {
        @JSONField(name = "id")
        public int id;

        @JSONField(name = "result")
        public int result;
    }
}
