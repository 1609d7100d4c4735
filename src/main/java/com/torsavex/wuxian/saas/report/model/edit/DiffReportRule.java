/*
 * Carries the diff rules for a recheck: a car title, base and item lists of DiffParam entries, an
 * item count, and the recheck task and clue ids, all mapped to snake_case JSON keys.
 */
package com.torsavex.wuxian.saas.report.model.edit;

import com.alibaba.fastjson.annotation.JSONField;
import com.torsavex.wuxian.saas.report.model.ISerializable;

import java.util.List;

public class DiffReportRule implements ISerializable<DiffReportRule> {

    @JSONField(name = "car_title")
    public String carTitle;

    @JSONField(name = "base_diff_infos")
    public List<DiffParam> baseDiffParams;

    @JSONField(name = "item_diff_infos")
    public List<DiffParam> itemDiffParams;

    @JSONField(name = "item_num")
    public int itemNum;

    @JSONField(name = "recheck_task_id")
    public int recheckTaskId;

    @JSONField(name = "clue_id")
    public int clueId;


    /**
     * One rule entry with an id, a key, a check_rule string and a remark.
     */
    public static class DiffParam {

        @JSONField(name = "id")
        public int id;

        @JSONField(name = "key")
        public String key;

        @JSONField(name = "check_rule")
        public String checkRule;

        @JSONField(name = "remark")
        public String remark;
    }
}
