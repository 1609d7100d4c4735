/*
 * Carries one integer emission value read from the JSON field "emission".
 */
package com.torsavex.wuxian.saas.report.model;

import com.alibaba.fastjson.annotation.JSONField;

public class GEEffluentStandardProtocol {

    @JSONField(name = "emission")
    public int emission;

}
