/*
 * Holds one URL read from the JSON key maskedUrl.
 */
package com.torsavex.wuxian.saas.report.model;

import com.alibaba.fastjson.annotation.JSONField;

public class PartitionMaskResult {

    @JSONField(name = "maskedUrl")
    public String url;
}
