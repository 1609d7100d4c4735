/*
 * Declares a single int-returning progress query for implementers to supply.
 */
package com.torsavex.wuxian.saas.report;

public interface IGetPercentage {
    // 完成百分比
    int getPercentage();
}
