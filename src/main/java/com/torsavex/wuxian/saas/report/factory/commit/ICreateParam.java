/*
 * Contract that each commit strategy implements. check returns an error message or null,
 * createCommitParams builds the full request around createReportParams, and getSubmitType defaults
 * to 2 for tracking.
 */
package com.torsavex.wuxian.saas.report.factory.commit;

import com.torsavex.wuxian.saas.report.model.DetectReport;
import com.torsavex.wuxian.saas.report.model.params.ReportParams;
import com.torsavex.wuxian.saas.report.model.params.ReportRequestParams;

import java.util.List;

public interface ICreateParam {

    String check(DetectReport detectReport);

    ReportRequestParams createCommitParams(DetectReport report);

    ReportParams createReportParams(DetectReport report);

    /**
     * 计算需要提交的模块，按次序排列
     * @return
     */
    List<String> getModules();

    /**
     * 当前提交的类型，用于提交埋点
     * @return
     */
    default int getSubmitType() {
        return 2;
    }
}
