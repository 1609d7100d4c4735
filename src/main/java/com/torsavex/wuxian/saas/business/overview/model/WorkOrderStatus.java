/*
 * Maps status strings from the server to constants through a table built from every constant's
 * code. Each constant carries the label shown for it. Unknown or null strings resolve to
 * INCOMPLETE.
 */
package com.torsavex.wuxian.saas.business.overview.model;

import java.util.HashMap;
import java.util.Map;

/**
 * 工单状态，未知状态按未完成处理
 */

public enum WorkOrderStatus {
    INCOMPLETE("IN_COMPLETE", "未完成"), // 未完成
    AUDITING("AUDITING", "审核中"), // 审核中
    COMPLETE("COMPLETE", "已完成"), // 已完成
    REJECT("REJECT", "审核驳回"); // 审核驳回

    private final static Map<String,WorkOrderStatus> statusMap = new HashMap<>();
    static {
        for(WorkOrderStatus status : values()) {
            statusMap.put(status.name,status);
        }
    }

    private final String name;
    private final String title;

    WorkOrderStatus(String name,String title) {
        this.name = name;
        this.title = title;
    }

    /**
     * Example: "REJECT" gives REJECT, while any string not in the table gives INCOMPLETE.
     */
    public static WorkOrderStatus getWorkOrderStatus(String workStatus) {
        WorkOrderStatus status = statusMap.get(workStatus);
        if(status == null) {
            status = INCOMPLETE;
        }
        return status;
    }

    /**
     * Editing is allowed only for INCOMPLETE and REJECT; AUDITING and COMPLETE lock the module.
     */
    public boolean canModify() {
        if(this == AUDITING || this == COMPLETE) {
            return false;
        } else {
            return true;
        }
    }

    public String getName() {
        return name;
    }

    public String getTitle() {
        return title;
    }
}
