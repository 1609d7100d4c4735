/*
 * Holds a single URL mapped from the JSON key link, and is Java-serializable.
 */
package com.torsavex.wuxian.saas.report.model;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class QueryUrlInfo implements Serializable {

    /**
     * just return url
     */
    @JSONField(name = "link")
    public String url;
}
