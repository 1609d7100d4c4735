/*
 * Models the JSON body of a report preview, which fastjson maps through snake_case keys. It holds
 * one BaseInfo block, three lists of named groups and a clue id. Each group (CarCondition,
 * RedLine, RepairIntention) wraps a list of Item name/result pairs under its own label field.
 */
package com.torsavex.wuxian.saas.report.model;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * 预览接口返回
 */
public class ReportPreviewResponse implements ISerializable<ReportPreviewResponse> {

    @JSONField(name = "base_info")
    public BaseInfo baseInfo;

    @JSONField(name = "car_condition_list")
    public List<CarCondition> carConditionList;

    @JSONField(name = "red_line_list")
    public List<RedLine> redLineList;

    @JSONField(name = "repair_intention_list")
    public List<RepairIntention> repairIntentionList;

    /**
     * Boxed, so it stays null unless the JSON sets a value.
     */
    @JSONField(name = "clue_id")
    public Integer clueId;

    public static class Item implements ISerializable<Item> {
        @JSONField(name = "item_name")
        public String itemName;

        @JSONField(name = "result_name")
        public String resultName;

        /**
         * This no-argument constructor must stay, because declaring the two-argument constructor
         * removes Java's implicit default one.
         */
        public Item() {
        }

        /**
         * Returns "" instead of null, so callers can display or concatenate the value without a
         * null check; getResultName does the same.
         */
        public String getItemName() {
            return itemName == null ? "" : itemName;
        }

        public String getResultName() {
            return resultName == null ? "" : resultName;
        }

        public Item(String itemName, String resultName) {
            this.itemName = itemName;
            this.resultName = resultName;
        }
    }


    public static class CarCondition implements ISerializable<CarCondition> {
        @JSONField(name = "item_list")
        public List<Item> itemList;

        @JSONField(name = "name")
        public String name;

    }

    public static class RepairIntention implements ISerializable<RepairIntention> {
        @JSONField(name = "item_list")
        public List<Item> itemList;

        @JSONField(name = "type")
        public String type;

    }

    public static class RedLine implements ISerializable<RedLine> {
        @JSONField(name = "item_list")
        public List<Item> itemList;

        @JSONField(name = "red_name")
        public String redName;

    }

    public static class BaseInfo implements ISerializable<BaseInfo> {

        @JSONField(name = "car_name")
        public String carName;

        @JSONField(name = "license_date")
        public String licenseDate;

        /**
         * Boxed Double, so a missing value reads as null rather than 0.0, and unboxing it without
         * a check throws.
         */
        @JSONField(name = "road_haul")
        public Double roadHaul;

    }

}
