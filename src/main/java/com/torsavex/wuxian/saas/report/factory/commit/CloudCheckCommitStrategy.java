/*
 * Submits without running any check and adds two cloud-check flags to ext. Every module and the
 * stored report are kept, because setModuleDataNull and resetReportPullStatus do nothing here.
 */
package com.torsavex.wuxian.saas.report.factory.commit;

import com.torsavex.wuxian.saas.report.model.DetectReport;
import com.torsavex.wuxian.saas.report.model.params.ReportRequestParams;

public class CloudCheckCommitStrategy extends BaseCommitStrategy {

    /**
     * Defaults are 1 and 0. The values are copied into the request only in createCommitParams, so
     * the setters must be called before it.
     */
    private int isCloutCheck = 1;
    private int isC2bCloutCheck = 0;

    @Override
    public String check(DetectReport detectReport) {
        //不校验
        return null;
    }

    @Override
    public ReportRequestParams createCommitParams(DetectReport report) {
        ReportRequestParams requestParams = super.createCommitParams(report);
        if (requestParams != null && requestParams.ext != null) {
            requestParams.ext.isCloutCheck = isCloutCheck;
            requestParams.ext.isC2bCloutCheck = isC2bCloutCheck;
        }
        return requestParams;
    }


    @Override
    public void setModuleDataNull(ReportRequestParams requestParams) {
        //不置空任何模块数据
    }

    @Override
    public void resetReportPullStatus(DetectReport detectReport) {
        //不重置报告状态
    }

    public void setIsC2bCloutCheck(int isC2bCloutCheck) {
        this.isC2bCloutCheck = isC2bCloutCheck;
    }

    public void setIsCloutCheck(int isCloutCheck) {
        this.isCloutCheck = isCloutCheck;
    }
}
