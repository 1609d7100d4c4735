/*
 * One explanation entry of a fault description, filled from JSON by fastjson.
 */
package com.torsavex.wuxian.saas.widget.knowledge.model;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 故障说明中的内容实体
 */

public class KnowledgeContent implements Serializable {
    public String title;
    @JSONField(name = "explanationName")
    public String explanationName;
    /**
     * The JSON key note fills this content field.
     */
    @JSONField(name = "note")
    public String content;
    @JSONField(name = "images")
    public ArrayList<String> images;
}
