/*
 * Maps module code strings to constants through a table filled from every constant's code when the
 * class loads. getWorkOrderCode returns BASIC_INFO for any code not in the table, including null,
 * since a HashMap lookup of null returns null here.
 */
package com.torsavex.wuxian.saas.business.overview.model;

import java.util.HashMap;
import java.util.Map;

/**
 * 工单编码，未知编码按基本信息处理
 */

public enum WorkOrderCode {
    BASIC_INFO("BASE_INFO"),
    CAR_PHOTO("CAR_PHOTO"),
    CAR_CHECK("CAR_CHECK");

    private final static Map<String,WorkOrderCode> statusMap = new HashMap<>();
    static {
        for(WorkOrderCode code : values()) {
            statusMap.put(code.name,code);
        }
    }

    private final String name;

    WorkOrderCode(String name) {
        this.name = name;
    }

    public static WorkOrderCode getWorkOrderCode(String code) {
        WorkOrderCode result = statusMap.get(code);
        if(result == null) {
            result = BASIC_INFO;
        }
        return result;
    }

    public String getName() {
        return name;
    }
}
