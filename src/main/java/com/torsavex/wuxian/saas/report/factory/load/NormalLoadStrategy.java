/*
 * Default strategy that passes straight to the base request chain. The per-call isModify goes into
 * the requests, while the constructor flag alone decides whether cached report data replaces the
 * data query.
 */
package com.torsavex.wuxian.saas.report.factory.load;

import com.torsavex.wuxian.saas.base.BaseActivity;
import com.torsavex.wuxian.saas.report.ICommonListener;
import com.torsavex.wuxian.saas.report.model.DetectReport;

/**
 * 默认策略
 */

public class NormalLoadStrategy extends BaseLoadStrategy<DetectReport>{

    private boolean isModify;

    public NormalLoadStrategy(boolean isModify) {
        this.isModify = isModify;
    }

    @Override
    public void loadData(BaseActivity activity, boolean isModify, int clueId, int taskId, String sceneId, ICommonListener<DetectReport> listener) {

        loadReport(activity, isModify, clueId, taskId, sceneId, listener);
    }


    @Override
    public boolean useCache() {
        return isModify;
    }


}
