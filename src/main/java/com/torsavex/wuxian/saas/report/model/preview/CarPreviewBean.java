/*
 * Holds one car preview: a type code, a clue id, four sections taken from the report preview
 * response, and a tip text.
 */
package com.torsavex.wuxian.saas.report.model.preview;

import com.torsavex.wuxian.saas.report.model.ReportPreviewResponse;

public class CarPreviewBean {
    public int type;

    public Integer clueId;

    /**
     * Gives an empty string for a missing id instead of the text "null".
     */
    public String getClueId() {
        return clueId == null ? "" : String.valueOf(clueId);
    }

    public ReportPreviewResponse.BaseInfo baseInfo;

    public ReportPreviewResponse.RedLine redLine;

    public ReportPreviewResponse.CarCondition carCondition;

    public ReportPreviewResponse.RepairIntention repairIntention;

    public String tipText;
}
