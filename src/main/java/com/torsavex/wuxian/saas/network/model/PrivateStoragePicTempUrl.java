/*
 * Fastjson-mapped holder for one temporary URL read from the "url" key.
 */
package com.torsavex.wuxian.saas.network.model;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class PrivateStoragePicTempUrl implements Serializable {
    @JSONField(name = "url")
    public String url;
}
