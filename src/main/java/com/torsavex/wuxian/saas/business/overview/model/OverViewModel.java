/*
 * Overview payload read from JSON: clue and task ids, a business code, a skip flag, the car title,
 * the module list, the evaluation result and a scene id. OverviewActivity passes bizCode, the skip
 * flag and evaluateResult on to ReportManager.
 */
package com.torsavex.wuxian.saas.business.overview.model;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.List;

public class OverViewModel implements Serializable {
    @JSONField(name = "clue_id")
    public int clueId;
    @JSONField(name = "biz_code")
    public String bizCode;
    @JSONField(name = "skip_pre_report")
    public int skipPreReport;
    @JSONField(name = "car_title")
    public String carTitle;
    @JSONField(name = "task_id")
    public int taskId;

    @JSONField(name = "module_list")
    public List<WorkOrder> workOrders;

    // 评估结果
    @JSONField(name = "evaluate_result")
    public EvaluateResult evaluateResult;
    // sceneId
    @JSONField(name = "scene_id")
    public String sceneId;

    /**
     * 构建标题的方法
     *
     * @return 返回标题
     */
    public String buildTitle() {
        // A missing clue id shows as 0 in the title.
        return "车源号：" + clueId;
    }

    /**
     * 根据工单编码更新对应工单的备注
     */
    @JSONField(serialize = false)
    public void setWorkOrderUpdate(String workCode, String remark) {
        // Sets the remark on every work order whose code equals workCode; a null module list is
        // ignored.
        if (workOrders != null) {
            for (WorkOrder workOrder : workOrders) {
                if (workOrder.workCode.equals(workCode)) {
                    workOrder.remarks = remark;
                }
            }
        }
    }

    /**
     * 是否跳过预评估页面
     */
    public boolean skipPreReport() {
        // Only the value 1 means skip.
        return this.skipPreReport == 1;
    }
}
