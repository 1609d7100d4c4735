/*
 * Serializable maintenance card: a title, a description, a button text and a report link.
 */
package com.cylavik.biz_cardetail.main.entity;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class MaintenanceEntity implements Serializable {
    public String title;
    public String description;
    public String btnText;
    /**
     * Bound to the JSON key "maintenanceReportUrl" rather than to the field's own name.
     */
    @JSONField(name = "maintenanceReportUrl")
    public String reportUrl;
}
