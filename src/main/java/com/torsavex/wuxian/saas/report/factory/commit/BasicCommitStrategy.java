/*
 * Commits only the basic-info module. The single-entry module list makes the base conversion run
 * with onlyCarChecked true. Success only clears the base info's pull flag instead of dropping the
 * stored report, and submits are tracked as type 1.
 */
package com.torsavex.wuxian.saas.report.factory.commit;

import com.torsavex.wuxian.saas.report.model.DetectReport;

import java.util.ArrayList;
import java.util.List;

public class BasicCommitStrategy extends BaseCommitStrategy {

    @Override
    public List<String> getModules() {
        List<String> modules = new ArrayList<>();
        modules.add("BASE_INFO");
        return modules;
    }

    @Override
    public void resetReportPullStatus(DetectReport detectReport) {
        //重置报告下拉状态
        if (detectReport != null && detectReport.getBaseInfoModel() != null) {
            detectReport.getBaseInfoModel().hasPullData = false;
        }
    }

    @Override
    public int getSubmitType() {
        return 1;
    }
}
