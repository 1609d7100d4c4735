/*
 * Base for report items that carry a server remark. update() saves the whole report through the
 * ReportManager singleton. getKey() defaults to "" and isSame() defaults to false.
 */
package com.torsavex.wuxian.saas.report.model.base;

import com.torsavex.wuxian.saas.report.ReportManager;

public abstract class BaseUpdateModel {
    public String remark;

    public void update() {
        ReportManager.getInstance().saveReport();
    }

    public String getKey() {
        return "";
    }

    public boolean isSame(String text) {
        return false;
    }

}
