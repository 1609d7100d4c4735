/*
 * Fastjson-mapped payload for an explanation popup: page url, title, an extras parameter kept as a
 * raw string, and tracking data as an MtiModel under key mti.
 */
package com.cylavik.liveshow.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.cylavik.biz_common.mti.MtiModel;

import java.io.Serializable;

/**
 * 讲解弹窗
 */
public class H5PopModel implements Serializable {

    @JSONField(name = "url")
    public String url;

    @JSONField(name = "title")
    public String title;

    @JSONField(name = "extrasParam")
    public String extrasParam;

    @JSONField(name = "mti")
    public MtiModel mti;

}
