/*
 * Mutable view model for one inspection category, pairing a car-error record with a title,
 * content, id and re-inspection report, plus UI state for collapse and the image being shown.
 */
package com.cylavik.biz_cardetail.main.entity;

import java.io.Serializable;

public class ExamCategoryEntity implements Serializable {
    public ExamReportEntity.CarErrorInfo carErrorInfo;
    /**
     * 故障点标题
     */
    public String title;
    /**
     * 故障点内容
     */
    public String content;
    public int id;
    /**
     * Starts expanded; the constructor never sets it, so every new instance begins with false.
     */
    public boolean collapsed = false;
    /**
     * 当前显示的图片index
     */
    public int curErrorImgIdx;

    /**
     * 复检服务
     */
    public ExamReportEntity.ReInspectionReport reinspectionReport;

    /**
     * Sets only the data fields; collapsed stays false and curErrorImgIdx stays at 0.
     */
    public ExamCategoryEntity(ExamReportEntity.CarErrorInfo carErrorInfo, String title, String content, int id,
                              ExamReportEntity.ReInspectionReport reinspectionReport) {
        this.carErrorInfo = carErrorInfo;
        this.title = title;
        this.content = content;
        this.id = id;
        this.reinspectionReport = reinspectionReport;
    }
}
