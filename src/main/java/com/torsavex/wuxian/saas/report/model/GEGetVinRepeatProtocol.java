/*
 * VIN repeat check response with a status code, message and URL; the status stays 1 when the JSON
 * omits it.
 */
package com.torsavex.wuxian.saas.report.model;

import com.alibaba.fastjson.annotation.JSONField;

public class GEGetVinRepeatProtocol {

    /**
     * VIN 校验状态，默认 1
     */
    @JSONField(name = "status")
    public int vinStatus = 1;

    @JSONField(name = "msg")
    public String msg;

    @JSONField(name = "url")
    public String url;
}
