/*
 * Holds A/B test assignments that fastjson fills from a JSON object whose "list" array maps to
 * data. Each item carries a code, group, experiment key, version and user id, and toString prints
 * the item back as JSON.
 */
package com.cylavik.cspsdk.model;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.List;

public class ABTestModel {

    @JSONField(name = "list")
    public List<ABTestItemModel> data;

    public static class ABTestItemModel implements Serializable {
        @JSONField(name = "code")
        public String code;

        @JSONField(name = "group")
        public String group;

        @Override
        public String toString() {
            return JSON.toJSONString(this);
        }

        @JSONField(name = "exp_key")
        public String expKey;

        @JSONField(name = "exp_version")
        public String expVersion;

        @JSONField(name = "user_id")
        public String userId;

    }

}
