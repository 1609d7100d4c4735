/*
 * Fault description for one detect item and its result, holding the explanation entries that
 * fastjson parses from JSON.
 */
package com.torsavex.wuxian.saas.widget.knowledge.model;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.List;

/**
 * 故障说明实体
 */

public class KnowledgeModel implements Serializable {
    @JSONField(name = "detectItemId")
    public int detectItemId;
    @JSONField(name = "detectItemResultId")
    public int detectItemResultId;
    @JSONField(name = "explanations")
    public List<KnowledgeContent> explanations;
}
