/*
 * Holds one car check result as public fields that fastjson maps to snake_case JSON keys: the
 * confirmed car model, the per-item condition list, the evaluate_car_type text, the audit_user and
 * audit_phone strings, marked image ids and the clue id. Two nested static classes carry the item
 * level and the image level of the condition data.
 */
package com.torsavex.wuxian.saas.report.model.edit;

import com.alibaba.fastjson.annotation.JSONField;
import com.torsavex.wuxian.saas.report.model.ISerializable;

import java.util.List;

public class CarCheckDetail implements ISerializable<CarCheckDetail> {

    @JSONField(name = "car_type")
    public CarModelUpdateModel carCheckInfo;

    @JSONField(name = "car_condition")
    public List<CheckProjectParam> carCondition;

    @JSONField(name = "evaluate_car_type")
    public String originCar;

    @JSONField(name = "audit_user")
    public String user;

    @JSONField(name = "audit_phone")
    public String phone;

    @JSONField(name = "mark_images")
    public List<Integer> markImages;

    @JSONField(name = "clue_id")
    public Integer clueId;

    /**
     * One checked item with its id, name, paint flag, remark and the images recorded as its
     * result.
     */
    public static class CheckProjectParam {

        @JSONField(name = "item_id")
        public int id;

        @JSONField(name = "item_name")
        public String name;

        @JSONField(name = "paint_flag")
        public int paintFlag;

        @JSONField(name = "remark")
        public String remark;

        @JSONField(name = "item_result_images")
        public List<CheckResultParam> checkResultParams;
    }

    /**
     * One result image URL together with its list of remark strings.
     */
    public static class CheckResultParam {

        @JSONField(name = "url")
        public String url;

        @JSONField(name = "remark_list")
        public List<String> remarks;
    }
}
