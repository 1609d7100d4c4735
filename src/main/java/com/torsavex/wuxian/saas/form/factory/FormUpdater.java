/*
 * Callback that lets one FormView push model changes to other modules; the ACTION codes tell the
 * receiver the kind of change, and FormView.notifyOther lets the two refresh-projects actions
 * through even with no models.
 */
package com.torsavex.wuxian.saas.form.factory;

import com.torsavex.wuxian.saas.report.model.base.BaseUpdateModel;

import java.util.List;

/**
 * 更新接口
 */

public interface FormUpdater {

    int ACTION_INSERT = 100;
    int ACTION_REMOVE = 101;
    int ACTION_UPDATE = 102;
    /**
     * 刷新检测项
     */
    int ACTION_REFRESH_ALL = 104;

    /**
     * 刷新多组检测项
     */
    int ACTION_REFRESH_PROJECTS = 105;

    /**
     * 刷新某一个模块
     */
    int ACTION_REFRESH_PROJECT_ITEM = 106;

    /**
     *
     * 更新接口，只做数据填充到剩余产品项目，更新界面需要另外实现
     * @param formModels
     * @param action
     * @param data
     */
    void notifyOther(List<? extends BaseUpdateModel> formModels, int action, Object data);
}
