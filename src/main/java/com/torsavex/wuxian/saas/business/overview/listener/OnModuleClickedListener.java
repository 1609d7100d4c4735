/*
 * Callback that hands the clicked view and its work order to the overview screen.
 */
package com.torsavex.wuxian.saas.business.overview.listener;

import android.view.View;

import com.torsavex.wuxian.saas.business.overview.model.WorkOrder;

public interface OnModuleClickedListener {
    void onModuleClicked(View view, WorkOrder workOrder);
}
