/*
 * Wraps one PopCallModel under the key showUrlToPageData, so the popup arrives nested one level
 * down.
 */
package com.cylavik.liveshow.model;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class ShowUrlToPageData implements Serializable {

    @JSONField(name = "showUrlToPageData")
    public PopCallModel showUrlToPageData;
}
