/*
 * Sends only pre-evaluation data. reportDO holds just the clue id, the task id and the report's
 * pre-evaluate data, no check runs, and submits are tracked as type 4.
 */
package com.torsavex.wuxian.saas.report.factory.commit;

import com.torsavex.wuxian.saas.report.model.DetectReport;
import com.torsavex.wuxian.saas.report.model.params.ReportParams;

/**
 * 仅提交预估数据
 */
public class PreEvaCommitStrategy extends BaseCommitStrategy {

    @Override
    public String check(DetectReport report) {
        return null;
    }

    @Override
    public ReportParams createReportParams(DetectReport report) {
        // ConvertUtil is bypassed, so report.isSubmit is not set, while createCommitParams still
        // applies the base module list and setModuleDataNull.
        ReportParams reportParams = new ReportParams();
        reportParams.clueId = report.getClueId();
        reportParams.taskId = report.getTaskId();
        reportParams.setPreEvaluateData(report.getPreEvaluate());
        return reportParams;
    }

    @Override
    public int getSubmitType() {
        return 4;
    }


}
