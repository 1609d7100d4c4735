/*
 * Reports a picked row by position; the group is null when a part row reports itself while being
 * bound.
 */
package com.torsavex.wuxian.saas.widget.popup.listener;

import com.torsavex.wuxian.saas.report.model.detect.DetectProjectGroup;

public interface OnNavigationItemClicked {
    public void onItemSelected(int position, DetectProjectGroup moduleDataInfo);
}
