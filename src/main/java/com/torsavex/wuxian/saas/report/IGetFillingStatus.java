/*
 * Reports filling progress as a string, plus a BaseUpdateModel result from finishedAllForceItem.
 */
package com.torsavex.wuxian.saas.report;

import com.torsavex.wuxian.saas.report.model.base.BaseUpdateModel;

public interface IGetFillingStatus {
     String getProcess();
     BaseUpdateModel finishedAllForceItem();

}
