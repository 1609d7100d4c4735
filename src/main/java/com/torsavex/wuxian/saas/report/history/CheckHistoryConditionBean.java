/*
 * Describes one past vehicle inspection record as fastjson binds it: a base-info block with car,
 * report and evaluator details, plus a list of conditions, each grouping the anomaly items
 * detected under it. Every field is public and most Java names differ from their JSON keys, so
 * only the @JSONField names tie the classes to the wire format.
 */
package com.torsavex.wuxian.saas.report.history;

import com.alibaba.fastjson.annotation.JSONField;
import com.torsavex.wuxian.saas.report.model.ISerializable;

import java.util.List;

public class CheckHistoryConditionBean implements ISerializable<CheckHistoryConditionBean> {

    /**
     * Stays null when the reply has no base_info object, so readers must check it before
     * dereferencing.
     */
    @JSONField(name = "base_info")
    public BaseInfo baseInfo;
    @JSONField(name = "red_line_infos")
    public List<Condition> historyConditions;

    public static class BaseInfo implements ISerializable<BaseInfo> {
        @JSONField(name = "car_name")
        public String carName;
        @JSONField(name = "license_date")
        public String licenseDate;
        @JSONField(name = "road_haul")
        public String roadHaul;
        @JSONField(name = "report_url")
        public String reportUrl;
        @JSONField(name = "created_at")
        public String createdAt;
        @JSONField(name = "remark")
        public String remark;
        @JSONField(name = "evaluator_name")
        public String evaluatorName;
        @JSONField(name = "score_level")
        public String scoreLevel;
        /**
         * These primitive ints default to 0 when the key is absent, which cannot be told apart
         * from a 0 actually sent.
         */
        @JSONField(name = "clue_id")
        public int clueId;
        @JSONField(name = "recheck_task_id")
        public int recheckTaskId;
    }

    public static class Condition implements ISerializable<Condition> {

        @JSONField(name = "red_line_name")
        public String redLineName;
        @JSONField(name = "red_key")
        public String redKey;
        @JSONField(name = "detect_items")
        public List<AnomalyItem> detectItems;
    }

    public static class AnomalyItem implements ISerializable<AnomalyItem> {

        @JSONField(name = "item_id")
        public String itemId;
        @JSONField(name = "item_name")
        public String itemName;
        @JSONField(name = "result_id")
        public String resultId;
        @JSONField(name = "result_name")
        public String resultName;
        @JSONField(name = "is_repairable")
        public int isRepairable;
    }
}
