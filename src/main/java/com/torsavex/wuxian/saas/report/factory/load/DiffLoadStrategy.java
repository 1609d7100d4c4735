/*
 * Loads the difference rules for a clue, runs the base request chain for the clue those rules
 * name, and converts the loaded report into a DiffReportModel listing the differing basic-info and
 * detect items. The rules' recheck task id is kept in mTaskId, and queryReportData sends it as the
 * task id, so the rules must load before the data query runs. prepareReport adds one extra
 * parameter, and caching is always off.
 */
package com.torsavex.wuxian.saas.report.factory.load;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.torsavex.wuxian.saas.base.BaseActivity;
import com.torsavex.wuxian.saas.network.RXLifeCycleUtil;
import com.torsavex.wuxian.saas.network.ReportRequest;
import com.torsavex.wuxian.saas.network.ServerException;
import com.torsavex.wuxian.saas.report.ICommonListener;
import com.torsavex.wuxian.saas.report.model.DetectReport;
import com.torsavex.wuxian.saas.report.model.basicInfo.BasicInfoItem;
import com.torsavex.wuxian.saas.report.model.detect.DetectProjectItem;
import com.torsavex.wuxian.saas.report.model.edit.DiffReportModel;
import com.torsavex.wuxian.saas.report.model.edit.DiffReportRule;
import com.torsavex.wuxian.saas.util.SaasUtil;

import java.util.Map;

public class DiffLoadStrategy extends BaseLoadStrategy<DiffReportModel>{

    /**
     * Recheck task id from the last rules response; it is written in loadData's success callback
     * and read when the data query is built.
     */
    int mTaskId;

    public DiffLoadStrategy() {
    }

    @Override
    public void loadData(final BaseActivity activity, final boolean isModify, final int clueId, final int taskId, final String sceneId, final ICommonListener<DiffReportModel> listener) {
        ReportRequest
                .getInstance()
                .getDiffInfo(clueId)
                .compose(RXLifeCycleUtil.httpRequestCompose(activity))
                .subscribe(new RXLifeCycleUtil.CommonObserver<DiffReportRule>() {
                    @Override
                    public void error(ServerException e) {
                        listener.onError(e.code, e.getMessage());
                    }

                    @Override
                    public void success(@NonNull final DiffReportRule response) {
                        if(response == null){
                            listener.onError(-1, "获取报告失败，请退出重试");
                            return;
                        }
                        mTaskId = response.recheckTaskId;
                        // The clue id comes from the rules response rather than from the argument,
                        // while taskId is passed on only to request the scene info.
                        loadReport(activity, isModify, response.clueId, taskId, sceneId, new ICommonListener<DetectReport>() {
                            @Override
                            public void onError(int errorCode, String error) {
                                listener.onError(errorCode, error);
                            }

                            @Override
                            public void onSuccess(DetectReport report) {
                                // A null report ends the chain without calling the outer listener.
                                if(report == null){
                                    return;
                                }
                                // Project editing is turned off before conversion, and a report
                                // without car condition data is reported as error -1.
                                if(report.getCarCondition() != null){
                                    report.getCarCondition().canModify = false;
                                    DiffReportModel reportModel = convertDiffData(report, response);
                                    listener.onSuccess(reportModel);
                                }else{
                                    listener.onError(-1, "获取报告失败，请退出重试");
                                }
                            }
                        });
                    }
                });

    }

    @Override
    public boolean useCache() {
        return false;
    }

    @Override
    public void prepareReport(BaseActivity activity, boolean isModify, Map<String, String> params, ICommonListener<DetectReport> listener) {
        // The same map object flows on to queryReportData, so is_hide_effect "0" is also sent with
        // the data query.
        params.put("is_hide_effect", "0");
        super.prepareReport(activity, isModify, params, listener);
    }

    @Override
    public void queryReportData(BaseActivity activity, Map<String, String> params, DetectReport report, ICommonListener<DetectReport> listener) {
        // Edits the shared map in place, so the config request used the scene's task id while the
        // data query uses the recheck task id, without scene_id. For example, scene taskId 9 and
        // recheckTaskId 12 send task_id 9 to the config request and 12 to the data query.
        params.put(TASK_ID, String.valueOf(mTaskId));
        params.remove(SCENE_ID);
        super.queryReportData(activity, params, report, listener);
    }


    /**
     * tip holds the number of differing items as text. Basic-info differences are matched by key,
     * and each matched item gets the rule's remark; its non-empty check rule is stored under that
     * key. Item differences are matched by project id, and their remarks overwrite the project's
     * remark.
     */
    public DiffReportModel convertDiffData(DetectReport report,DiffReportRule response){
        DiffReportModel model = new DiffReportModel();
        model.clueId = response.clueId;
        model.carInfo = response.carTitle;
        model.tip = String.valueOf(response.itemNum);
        model.pageTip = "点击确认修改即代表您认可复检的车况结果，上述结果会直接覆盖初检报告";
        if(SaasUtil.isNotEmpty(response.baseDiffParams)){
            for(DiffReportRule.DiffParam param : response.baseDiffParams){
                BasicInfoItem infoItem = report.getBaseInfoModel().allInfoItemMap.get(param.key);
                if(infoItem != null){
                    infoItem.remark = param.remark;
                    model.basicInfoItems.add(infoItem);
                    if(!TextUtils.isEmpty(param.checkRule)){
                        model.infoRuleMap.put(param.key, param.checkRule);
                    }

                }
            }
        }
        if(SaasUtil.isNotEmpty(response.itemDiffParams)){
            for(DiffReportRule.DiffParam param : response.itemDiffParams){
                DetectProjectItem projectItem = report.getCarCondition().loadProjectsMap().get(param.id);
                if(projectItem != null){
                    projectItem.remark = param.remark;
                    model.detectProjectItems.add(projectItem);
                }
            }
        }

        // More than six detect items clears allData. Seven items give false; exactly six leave the
        // model's default.
        if(model.detectProjectItems.size() > 6){
            model.allData = false;
        }
        return model;
    }
}
