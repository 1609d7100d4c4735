/*
 * Serializable data holder that fastjson fills from JSON keys named exactly like its four string
 * fields; ABExpConfigModel keeps lists of these.
 */
package com.cylavik.biz_common.abexp;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class ABExpConfigItemModel implements Serializable {
    public ABExpConfigItemModel() {
    }
    @JSONField(name = "expId")
    public String expId;
    @JSONField(name = "key")
    public String key;

    @JSONField(name = "productId")
    public String productId;

    @JSONField(name = "utype")
    public String utype;
}
