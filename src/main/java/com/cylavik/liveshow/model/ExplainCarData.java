/*
 * Holds one clue ID, which fastjson reads from the explain_clue_id key.
 */
package com.cylavik.liveshow.model;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class ExplainCarData implements Serializable {

    @JSONField(name = "explain_clue_id")
    public String clueId;
}
