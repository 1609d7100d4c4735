/*
 * Binds an audit-status reply: a jump URL and the submit-button flag, read as an int rather than a
 * boolean.
 */
package com.torsavex.wuxian.saas.report.model;

import com.alibaba.fastjson.annotation.JSONField;

public class AuditStatusData {

    @JSONField(name = "skip_url")
    public String skip_url;
    @JSONField(name = "show_submit_button")
    public int showButton;
}
