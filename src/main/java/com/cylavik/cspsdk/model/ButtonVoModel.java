/*
 * Serializable pair of strings that fastjson fills from the JSON keys "text" and "value".
 */
package com.cylavik.cspsdk.model;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class ButtonVoModel implements Serializable {
    @JSONField(name = "text")
    public String text;

    @JSONField(name = "value")
    public String value;
}
