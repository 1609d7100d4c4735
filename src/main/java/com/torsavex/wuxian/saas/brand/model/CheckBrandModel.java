/*
 * Response model whose download_url JSON field maps to url.
 */
package com.torsavex.wuxian.saas.brand.model;

import com.alibaba.fastjson.annotation.JSONField;

public class CheckBrandModel {

    @JSONField(name = "download_url")
    public String url;
}
