/*
 * One module row on the overview list. A click routes by it, and workState holds the server's raw
 * status string, which unknown values turn into incomplete.
 */
package com.torsavex.wuxian.saas.business.overview.model;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * 工单显示数据model
 */
public class WorkOrder implements Serializable {
    @JSONField(name = "name")
    public String workName;

    @JSONField(name = "code")
    public String workCode;

    @JSONField(name = "external_url")
    public String externalUrl;
    @JSONField(name = "remarks")
    public String remarks;
    @JSONField(name = "status")
    public String workState; // 工单状态，见WorkOrderStatus
    @JSONField(name = "reject_content")
    public String rejectContent; // 工单驳回原因；
}
