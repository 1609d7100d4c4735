/*
 * Builds the full base request, then strips it down to a difference submission marked with
 * ext.differ = 1. No check runs first.
 */
package com.torsavex.wuxian.saas.report.factory.commit;

import com.torsavex.wuxian.saas.report.model.DetectReport;
import com.torsavex.wuxian.saas.report.model.params.BasicInfoParam;
import com.torsavex.wuxian.saas.report.model.params.LicenseParam;
import com.torsavex.wuxian.saas.report.model.params.ReportParams;
import com.torsavex.wuxian.saas.report.model.params.ReportRequestParams;

public class DiffCommitStrategy extends BaseCommitStrategy {

    @Override
    public String check(DetectReport detectReport) {
        return null;
    }

    @Override
    public ReportRequestParams createCommitParams(DetectReport report) {
        ReportRequestParams requestParams = super.createCommitParams(report);
        // When reportDO is null, nothing is stripped and differ stays unset.
        if (requestParams != null && requestParams.reportDO != null) {
            if (requestParams.reportDO.basicInfo != null) {
                // Only roadHaul is kept from the original license; the three queried flags are
                // forced true and images cleared. This relies on a new BasicInfoParam already
                // holding a license object.
                BasicInfoParam diffBasicInfo = new BasicInfoParam();
                ReportParams reportDO = requestParams.reportDO;
                LicenseParam license = reportDO.basicInfo.license;
                if (license != null) {
                    diffBasicInfo.license.roadHaul = license.roadHaul;
                    diffBasicInfo.license.hasQueriedHistoryReport = true;
                    diffBasicInfo.license.hasQueriedIllegalCar = true;
                    diffBasicInfo.license.hasQueriedMaintenance = true;
                    diffBasicInfo.license.images = null;
                }
                diffBasicInfo.extraInfo = null;
                diffBasicInfo.registration = null;
                reportDO.basicInfo = diffBasicInfo;
            }
            // Photos, location and conclusion are removed and reportDO's taskId is zeroed, while
            // the outer request keeps the task id set by the base class.
            requestParams.reportDO.photos = null;
            requestParams.reportDO.taskId = 0;
            requestParams.reportDO.locationModel = null;
            requestParams.reportDO.detectConclusion = null;
            //提交差异报告标识
            requestParams.ext.differ = 1;
        }
        return requestParams;
    }
}
