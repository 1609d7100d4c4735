/*
 * Validates a DetectReport, turns it into a ReportRequestParams and submits it asynchronously,
 * reporting progress, success and failure through an ICommitReportListener and showing
 * ConfirmDialogs on the given activity for several server error codes. The public commitReport
 * runs check, then createCommitParams, which calls getModules, createReportParams and
 * setModuleDataNull in that order, and then the private commitReport that sends the JSON. Each of
 * those steps, plus resetReportPullStatus and getSubmitType, can be overridden, so subclasses
 * change what is validated, which modules are sent and what happens after success. Texts for
 * rejected detect items are built from ReportManager's current report, not from the report passed
 * in.
 */
package com.torsavex.wuxian.saas.report.factory.commit;

import android.text.TextUtils;
import android.view.View;

import com.torsavex.wuxian.saas.base.BaseActivity;
import com.torsavex.wuxian.saas.base.RouteManager;
import com.torsavex.wuxian.saas.base.SaasParams;
import com.torsavex.wuxian.saas.base.SaasSDK;
import com.torsavex.wuxian.saas.business.overview.model.WorkOrderCode;
import com.torsavex.wuxian.saas.form.quj.ConfirmDialog;
import com.torsavex.wuxian.saas.form.rule.RuleCheckHelper;
import com.torsavex.wuxian.saas.network.RXLifeCycleUtil;
import com.torsavex.wuxian.saas.network.ReportSubmitRequest;
import com.torsavex.wuxian.saas.network.ServerException;
import com.torsavex.wuxian.saas.report.ConvertUtil;
import com.torsavex.wuxian.saas.report.ICommitReportListener;
import com.torsavex.wuxian.saas.report.ReportManager;
import com.torsavex.wuxian.saas.report.model.CommitResponse;
import com.torsavex.wuxian.saas.report.model.DetectReport;
import com.torsavex.wuxian.saas.report.model.base.ImageEntity;
import com.torsavex.wuxian.saas.report.model.base.PointData;
import com.torsavex.wuxian.saas.report.model.detect.DetectProjectItem;
import com.torsavex.wuxian.saas.report.model.params.ReportParams;
import com.torsavex.wuxian.saas.report.model.params.ReportRequestParams;
import com.torsavex.wuxian.saas.track.SubmitTrackUtil;
import com.torsavex.wuxian.saas.util.LogUtil;
import com.torsavex.wuxian.saas.util.ReportCheckUtil;
import com.torsavex.wuxian.saas.util.SaasUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class BaseCommitStrategy implements ICreateParam {
    public static final String TAG = "BaseCommitStrategy";

    @Override
    public String check(DetectReport detectReport) {
        if (ReportManager.getInstance().isNotNeedCommit(WorkOrderCode.BASIC_INFO.getName())) {
            return null;
        }

        String basicInfoCheck = RuleCheckHelper.getInstance().checkBasicInfoRule(detectReport.getBaseInfoModel());
        if (!TextUtils.isEmpty(basicInfoCheck)) {
            return basicInfoCheck;
        }

        return null;
    }

    /**
     * A check message, a conversion exception or a null params object each end in listener.onError
     * with code -1 and no network call. Only a non-null params object reaches the private
     * overload.
     */
    public void commitReport(final BaseActivity baseActivity, DetectReport report, final ICommitReportListener<Object> listener) {
        String checkError = check(report);
        if (!TextUtils.isEmpty(checkError)) {
            listener.onError(-1, checkError);
            return;
        }
        ReportRequestParams requestParams = null;
        // Any exception from building the params, including one thrown by a subclass override,
        // becomes an error message carrying its text instead of propagating.
        try {
            requestParams = createCommitParams(report);
        } catch (Exception e) {
            listener.onError(-1, "数据转化异常 error =" + e.getMessage());
            return;
        }
        // Catches a null result; a conversion that threw has already returned.
        if (requestParams == null) {
            listener.onError(-1, "数据转化异常 requestParams is null");
            return;
        }
        commitReport(baseActivity, requestParams, report, listener);
    }

    @Override
    public ReportRequestParams createCommitParams(DetectReport report) {
        List<String> modules = getModules();
        ReportRequestParams commitParams = new ReportRequestParams();
        SaasParams saasParams = SaasSDK.getInstance().getSaasParams();
        if (saasParams != null) {
            commitParams.ext.isAlter = saasParams.getIsAlert();
            commitParams.ext.sceneId = saasParams.getSceneId();
            commitParams.ext.recheckReject = saasParams.getRecheckReject();
        }
        commitParams.ext.reportVersion = report.reportVersion;
        commitParams.ext.isConfirmSubmit = report.isConfirmSubmit;
        commitParams.clueId = report.getClueId();
        commitParams.taskId = report.getTaskId();
        commitParams.tasks.addAll(modules);
        commitParams.reportDO = createReportParams(report);
        // Must follow the reportDO assignment, since it writes null into fields of reportDO. The
        // tasks list above still names every module from getModules.
        setModuleDataNull(commitParams);
        return commitParams;
    }

    @Override
    public ReportParams createReportParams(DetectReport report) {
        List<String> modules = getModules();
        // Marks the caller's report as submitted before conversion, even if the commit later
        // fails.
        report.isSubmit = true;
        boolean onlyCarChecked = false;
        // The flag depends only on the module count. The base list has 3 entries, so it stays
        // false, while BasicCommitStrategy's single BASE_INFO entry makes it true.
        if (modules != null && modules.size() == 1) {
            onlyCarChecked = true;
        }
        ReportParams reportParams = ConvertUtil.createSubmitParams(report, onlyCarChecked);
        if (reportParams != null && reportParams.preEvaluate != null) {
            reportParams.preEvaluate.clear();
        }
        return reportParams;
    }

    @Override
    public List<String> getModules() {
        List<String> modules = new ArrayList<>();
        modules.add("BASE_INFO");
        modules.add("CAR_PHOTO");
        modules.add("CAR_CHECK");
        return modules;
    }

    /**
     * Runs after a successful submit and drops the data stored under the report's key from both
     * ReportManager and ReportCheckUtil.
     */
    public void resetReportPullStatus(DetectReport detectReport) {
        ReportManager.getInstance().removeReport(detectReport.getReportKey());
        ReportCheckUtil.removeReportData(detectReport.getReportKey());
    }

    /**
     * Sets to null each reportDO section whose work order ReportManager flags as not needing
     * commit, so only the required sections are sent.
     */
    public void setModuleDataNull(ReportRequestParams requestParams) {
        if (ReportManager.getInstance().isNotNeedCommit(WorkOrderCode.BASIC_INFO.getName())) {
            requestParams.reportDO.basicInfo = null;
        }
        if (ReportManager.getInstance().isNotNeedCommit(WorkOrderCode.CAR_PHOTO.getName())) {
            requestParams.reportDO.photos = null;
        }
        if (ReportManager.getInstance().isNotNeedCommit(WorkOrderCode.CAR_CHECK.getName())) {
            requestParams.reportDO.detectItems = null;
        }
    }

    /**
     * 异步提交报告
     *
     * @param commitParams
     */
    private void commitReport(final BaseActivity activity, final ReportRequestParams commitParams, DetectReport report, final ICommitReportListener<Object> listener) {
        // Progress is reported before the request is sent.
        listener.onDoing("正在上传报告");
        //提交埋点
        commitTrack(report);
        // From here the work is asynchronous: the method returns right after subscribing, and the
        // outcome reaches the listener only through success or error below.
        RXLifeCycleUtil.convert(ReportSubmitRequest.getInstance().submitReport(commitParams.toJSON(false)), true)
                .subscribe(new RXLifeCycleUtil.CommonObserver<CommitResponse>() {
                    @Override
                    public void success(CommitResponse commitResponse) {
                        // Tracking, onSuccess and the reset all happen only when a listener was
                        // passed.
                        if (listener != null) {
                            SubmitTrackUtil.trackSubmitReport(0, "success", getSubmitType(), 0, 0);
                            listener.onSuccess(null);
                            LogUtil.d(TAG, "submit report success");
                            // The reset runs after onSuccess, so the stored report is still in
                            // place while the listener handles success. Which data is dropped
                            // depends on the subclass override.
                            resetReportPullStatus(report);
                        }
                    }

                    @Override
                    public void error(ServerException e) {
                        LogUtil.d(TAG, "post ServerException err=" + e.getMessage());
                        SubmitTrackUtil.trackSubmitReport(e.code, e.getMessage(), getSubmitType());
                        if (listener != null) {
                            //重新登录
                            if (401 == e.code) {
                                listener.onError(e.code, "token过期,请重新登录");
                                return;
                            }
                            //出险记录
                            else if (-600 == e.code) {
                                // For -600 the data may carry a CommitResponse. When its showTip
                                // is present it is shown as HTML in a single-button dialog;
                                // otherwise the server message goes to the listener.
                                Object obj = e.data;
                                if (obj != null && obj instanceof CommitResponse) {
                                    CommitResponse commitResponse = ((CommitResponse) obj);
                                    if (TextUtils.isEmpty(commitResponse.showTip)) {
                                        listener.onError(e.code, e.getMessage());
                                    } else {
                                        // The listener gets an empty message here because the text
                                        // appears in the dialog instead.
                                        listener.onError(e.code, "");
                                        new ConfirmDialog.Builder(activity)
                                                .setMsg(commitResponse.showTip)
                                                .setTitle("出险记录查询结果提醒")
                                                .setSingleBtn(true)
                                                .isHtml(true)
                                                .setOkBtnText("知道了")
                                                .setOnOkClickListener(view -> {

                                                })
                                                .build()
                                                .show();
                                    }

                                } else {
                                    listener.onError(e.code, e.getMessage());
                                }
                            } else if (-100 == e.code) {
                                //检测项校验失败
                                Object obj = e.data;
                                if (obj != null) {
                                    // For -100 the listener always gets code -1 with a fixed text.
                                    // The dialog appears only when checkProjectConfig produced a
                                    // reason, and that method also writes reasons into the current
                                    // report's items.
                                    String checkErrorText = checkProjectConfig(obj);
                                    listener.onError(-1, "车况检测需要再次确认");
                                    if (TextUtils.isEmpty(checkErrorText)) {
                                        return;
                                    }
                                    new ConfirmDialog.Builder(activity)
                                            .setMsg(checkErrorText)
                                            .setTitle("系统校验驳回")
                                            .setSingleBtn(true)
                                            .setOkBtnText("知道了")
                                            .setOnOkClickListener(view -> {
                                                // Confirming opens the car condition screen and
                                                // finishes this activity.
                                                RouteManager.getInstance().startCarConditionActivity(activity);
                                                activity.finish();
                                            }).build().show();
                                } else {
                                    listener.onError(e.code, e.getMessage());
                                }
                            } else if (-200 == e.code) {
                                //重新刷新报告
                                ReportManager.getInstance().setReLoadReport(true);
                                // The reload flag is set first, so the report is marked for reload
                                // even if the dialog is never confirmed.
                                listener.onError(-1, "报告版本错误");
                                new ConfirmDialog.Builder(activity)
                                        .setTitle("提示")
                                        .setMsg(e.getMessage())
                                        .setSingleBtn(true)
                                        .setOkBtnText("确认")
                                        .setOnOkClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                // Confirming drops the current report and clears all
                                                // activities.
                                                ReportManager.getInstance().removeReport();
                                                activity.clearAllActivity();
                                            }
                                        }).build().show();
                            } else if (-300 == e.code) {
                                // -300 lists the items named in needErrorItems, looked up in the
                                // current report. The dialog has no OK listener, so confirming
                                // only dismisses it.
                                listener.onError(-1, "车况检测需要再次确认");
                                String errorText = buildErrorText(e.data);
                                new ConfirmDialog.Builder(activity)
                                        .setTitle("提示")
                                        .setMsg(errorText)
                                        .setSingleBtn(true)
                                        .setOkBtnText("返回修改")
                                        .build()
                                        .show();
                            } else if (-400 == e.code) {
                                //可继续提交或者返回修改
                                listener.onError(-1, "");
                                new ConfirmDialog.Builder(activity)
                                        .setTitle("提示")
                                        .setMsg(e.getMessage())
                                        .setSingleBtn(false)
                                        .setOkBtnText("继续提交")
                                        .setCancelBtnText("返回修改")
                                        .setOnOkClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                // Continuing resends nothing here. It reports a
                                                // second error with code -400, distinct from the -1
                                                // sent before the dialog; the cancel button adds no
                                                // callback.
                                                listener.onError(-400, "");
                                            }
                                        })
                                        .build()
                                        .show();
                            } else if (-500 == e.code) {
                                // -500 only shows the server message, after the listener gets -1
                                // with an empty text.
                                listener.onError(-1, "");
                                new ConfirmDialog.Builder(activity)
                                        .setTitle("提示")
                                        .setMsg(e.getMessage())
                                        .setSingleBtn(true)
                                        .setOkBtnText("我知道了")
                                        .build()
                                        .show();
                            } else {
                                // Unlisted codes pass through unchanged, with the server message
                                // and no dialog.
                                listener.onError(e.code, e.getMessage());
                            }
                        }
                    }
                });
    }

    private void commitTrack(DetectReport report) {
    }

    private void saveReport() {
        ReportManager.getInstance().saveReport();
    }

    /**
     * 校验错误的工单，挨个打印错误
     *
     * @return
     */
    private String buildErrorText(Object o) {
        // A missing report, car condition or project map gives a fixed re-enter message. Data that
        // is not a CommitResponse, or has no needErrorItems, gives a fixed server-data message.
        DetectReport report = ReportManager.getInstance().getCurrentReport();
        if (report == null
                || report.getCarCondition() == null
                || report.getCarCondition().loadProjectsMap() == null) {
            return "报告数据错误，请重新进入检测页面";
        }
        StringBuilder checkBuilder = new StringBuilder();
        if (o instanceof CommitResponse) {
            CommitResponse commitResponse = (CommitResponse) o;
            if (!SaasUtil.isEmpty(commitResponse.needErrorItems)) {
                checkBuilder.append("数据校验异常，下列检测项需要返回并按提示修改：");
                checkBuilder.append("\n");
                boolean first = true;
                for (int i = 0; i < commitResponse.needErrorItems.size(); i++) {
                    // Unknown ids are skipped. Example: ids 5, 9 and 12, where 9 is unknown, give
                    // the header, a newline, then 【name5】、【name12】.
                    DetectProjectItem projectItem = report.getCarCondition().loadProjectsMap().get(commitResponse.needErrorItems.get(i).id);
                    if (projectItem != null) {
                        // The separator goes before every found item but the first.
                        if (!first) {
                            checkBuilder.append("、");
                        }
                        checkBuilder.append("【");
                        checkBuilder.append(projectItem.getItemName());
                        checkBuilder.append("】");
                        first = false;
                    }
                }
                // If no id matched, the result is only the header and the newline.
                return checkBuilder.toString();
            }
        }
        return "服务端返回数据错误，无法展示原因";
    }

    /**
     * 检测项校验不通过
     *
     * @param obj
     */
    private String checkProjectConfig(Object obj) {
        // Reads errorProjectMap from a CommitResponse. Its keys are item ids as strings, and its
        // values are ids passed to findFirstFloorPoint. Returns null when that map or the current
        // report's project map is missing, and an empty string when no entry yields a reason.
        Map<String, List<Integer>> errorMap = null;
        if (obj instanceof CommitResponse) {
            errorMap = ((CommitResponse) obj).errorProjectMap;
        }
        DetectReport report = ReportManager.getInstance().getCurrentReport();
        if (errorMap == null
                || report == null
                || report.getCarCondition() == null
                || report.getCarCondition().loadProjectsMap() == null) {
            return null;
        }

        int errorCount = 0;
        StringBuilder checkBuilder = new StringBuilder();
        for (Map.Entry<String, List<Integer>> entry : errorMap.entrySet()) {
            // Keys are parsed to int to match the project map's keys, so they must be numeric
            // strings.
            int itemId = Integer.valueOf(entry.getKey());
            DetectProjectItem proItem = report.getCarCondition().loadProjectsMap().get(itemId);
            // buildProReason also flags the item and sets reasons on its images, so this loop
            // changes the current report.
            String reason = buildProReason(entry.getValue(), proItem);
            if (!TextUtils.isEmpty(reason)) {
                errorCount++;
                checkBuilder.append(reason).append("；");
            }
        }

        if (!TextUtils.isEmpty(checkBuilder.toString())) {
            // Example: two items with reasons A and B give 共有2个检测项数据不完整，需返回修改, a newline, then
            // A；B；.
            checkBuilder.insert(0, "共有" + errorCount + "个检测项数据不完整，需返回修改" + "\n");
        }

        if (!TextUtils.isEmpty(checkBuilder.toString())) {
            // Drops the trailing ；, so the example ends in A；B.
            return checkBuilder.toString().substring(0, checkBuilder.toString().length() - 1);
        } else {
            return checkBuilder.toString();
        }
    }

    /**
     * Returns null when the error list is empty, the item is null, it has no selected images, or
     * no image contains any listed point. For each image it collects the names of the points found
     * for the error ids, sets that image's reject reason and adds the names to the item-level
     * reason.
     */
    private String buildProReason(List<Integer> errorList, DetectProjectItem projectItem) {
        if (!SaasUtil.isEmpty(errorList) && projectItem != null) {
            StringBuilder errorItemBuilder = new StringBuilder();
            List<ImageEntity> imageLists = projectItem.getSelectedImages();
            if (SaasUtil.isEmpty(imageLists)) {
                return null;
            } else {
                for (ImageEntity image : imageLists) {
                    StringBuilder picErrorTip = new StringBuilder();
                    for (int i = 0; i < errorList.size(); i++) {
                        // Ids with no matching point in this image are skipped, so one image may
                        // name only some of the errors.
                        PointData pointData = image.findFirstFloorPoint(errorList.get(i));
                        if (pointData != null) {
                            picErrorTip.append(pointData.getName());
                            picErrorTip.append("、");
                        }
                    }
                    if (!TextUtils.isEmpty(picErrorTip.toString())) {
                        // Appended before the prefixes are inserted, so the item-level text keeps
                        // bare names across all images, each followed by 、.
                        errorItemBuilder.append(picErrorTip.toString());
                        picErrorTip.insert(0, projectItem.getItemName() + "-");
                        picErrorTip.insert(0, "请修改下面检测结果\n");
                        // Example: item N with points P and Q gives 请修改下面检测结果, a newline, then
                        // N-P、Q. The final 、 is cut after the prefixes are inserted.
                        image.setRejectReason(picErrorTip.substring(0, picErrorTip.toString().length() - 1));
                    }
                }
                if (!TextUtils.isEmpty(errorItemBuilder.toString())) {
                    errorItemBuilder.insert(0, projectItem.getItemName() + "-");
                    String reason = errorItemBuilder.toString();
                    // Cuts the final 、, so names from several images run together, e.g. N-P、Q、R
                    // for two images.
                    reason = reason.substring(0, reason.length() - 1);
                    // The item is flagged and given a remark only when some point was found. The
                    // same text is returned for the -100 dialog.
                    projectItem.needEdit = true;
                    projectItem.remark = "请修改检测结果：" + reason;
                    return reason;
                }
            }
        }
        return null;
    }

}
