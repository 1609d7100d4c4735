/*
 * Serializable result entry filled by fastjson; the JSON key exp_key lands in the field expId,
 * while code, group and params match their own names.
 */
package com.cylavik.biz_common.abexp;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class ABExpItemModel implements Serializable {
    public ABExpItemModel() {
    }
    @JSONField(name = "code")
    public String code;
    @JSONField(name = "exp_key")
    public String expId;

    @JSONField(name = "group")
    public String group;

    @JSONField(name = "params")
    public String params;
}
