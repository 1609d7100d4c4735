/*
 * Binds one contour entry: two int identifiers and the URL bound from subline_url.
 */
package com.torsavex.wuxian.saas.report.model;

import com.alibaba.fastjson.annotation.JSONField;

public class ContourModel implements ISerializable<ContourModel> {

    @JSONField(name = "id")
    public int id;
    @JSONField(name = "ind")
    public int ind;
    @JSONField(name = "subline_url")
    public String sublineUrl;
}
