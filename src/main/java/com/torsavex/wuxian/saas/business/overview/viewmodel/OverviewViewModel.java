/*
 * Drives the overview load chain and exposes its result through the model LiveData.
 * loadWorkOrderList first queries the sell intention and either hands off to a web page or calls
 * getOverViewData, which fetches the overview, records work-order statuses in ReportManager and
 * rewrites the SaasParams ids. A non-resume load then fetches indicator config without waiting and
 * prepares the report, after which afterGetReport, filterProjects and getUpdateInfo run in turn
 * before the overview is posted. A failed overview fetch or report preparation posts null and
 * keeps the error text in message. The activity given through setActivity is used by the requests
 * for dialogs and lifecycle composition, so it must be set before loading starts.
 */
package com.torsavex.wuxian.saas.business.overview.viewmodel;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.torsavex.wuxian.saas.base.BaseActivity;
import com.torsavex.wuxian.saas.base.SaasParams;
import com.torsavex.wuxian.saas.base.SaasSDK;
import com.torsavex.wuxian.saas.brand.CarOptionPackageManager;
import com.torsavex.wuxian.saas.business.basicinfo.model.DataMapperEnum;
import com.torsavex.wuxian.saas.business.overview.model.EvaluateResult;
import com.torsavex.wuxian.saas.business.overview.model.OverViewModel;
import com.torsavex.wuxian.saas.business.overview.model.WorkOrder;
import com.torsavex.wuxian.saas.business.overview.model.WorkOrderCode;
import com.torsavex.wuxian.saas.business.overview.model.WorkOrderStatus;
import com.torsavex.wuxian.saas.network.RXLifeCycleUtil;
import com.torsavex.wuxian.saas.network.ReportRequest;
import com.torsavex.wuxian.saas.network.ServerException;
import com.torsavex.wuxian.saas.report.ICommonListener;
import com.torsavex.wuxian.saas.report.ReportManager;
import com.torsavex.wuxian.saas.report.model.DataEnumConfig;
import com.torsavex.wuxian.saas.report.model.DetectReport;
import com.torsavex.wuxian.saas.report.model.ProjectImageConfigResult;
import com.torsavex.wuxian.saas.report.model.QueryUrlInfo;
import com.torsavex.wuxian.saas.report.model.UpdateInfoData;
import com.torsavex.wuxian.saas.report.utils.FilterProjectUtil;
import com.torsavex.wuxian.saas.util.LoadingDialogUtil;
import com.torsavex.wuxian.saas.util.SaasUtil;
import com.torsavex.wuxian.saas.util.ToastUtil;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OverviewViewModel extends ViewModel {

    /**
     * Emits null when the overview or report cannot be loaded, otherwise the overview model once
     * the chain ends; the activity navigates on each emission.
     */
    public MutableLiveData<OverViewModel> model = new MutableLiveData<>();
    /**
     * Set to true when project filtering succeeds or getUpdateInfo finds updated fields.
     */
    public MutableLiveData<Boolean> notifyData = new MutableLiveData<>();
    @SuppressLint("StaticFieldLeak")
    private BaseActivity activity;
    private OverViewModel overViewModel;
    /**
     * Holds the string clue id sent with the last overview request.
     */
    public String clueId;
    /**
     * Error text from the last failed overview fetch or report preparation, read by the activity
     * for its warning.
     */
    private String message;

    public void init() {
        // Sets up DataMapperEnum without server config; getIndicatorConfig rebuilds it once the
        // config arrives.
        DataMapperEnum.init();
    }

    /**
     * 是否已拉取过该工单的数据
     * @param workOrder
     * @return
     */
    public boolean hasPullData(WorkOrder workOrder) {
        // Without a current report nothing counts as pulled; work codes other than the three below
        // also give false.
        DetectReport report = ReportManager.getInstance().getCurrentReport();
        if (report == null) {
            return false;
        } else if ("BASE_INFO".equals(workOrder.workCode)) {
            return report.getBaseInfoModel().hasPullData;
        } else if ("CAR_CHECK".equals(workOrder.workCode)) {
            // Car check also counts as pulled when the work order carries an external url, even if
            // its own data was never pulled.
            return report.getCarCondition().hasPullData || !TextUtils.isEmpty(workOrder.externalUrl);
        } else if ("CAR_PHOTO".equals(workOrder.workCode)) {
            return report.getPhotos().hasPullData;
        }
        return false;
    }

    /**
     * 允许拉取数据
     * @param workOrder
     * @return
     */
    public boolean canPullData(WorkOrder workOrder) {
        // True only for a rejected work order whose data has not been pulled yet, e.g. CAR_PHOTO
        // in REJECT state with photos not pulled.
        return  !hasPullData(workOrder) && workOrder.workState.equals(WorkOrderStatus.REJECT.getName());
    }

    /**
     * 请求指标配置并初始化数据映射
     * @param activity
     * @param clueId
     * @param taskId
     * @param bizCode
     * @param sceneId
     */
    public void getIndicatorConfig(final BaseActivity activity, int clueId, int taskId, String bizCode, String sceneId) {
        // Errors are ignored, leaving DataMapperEnum as init() set it; on success the mapping is
        // rebuilt from the returned config.
        ReportRequest.getInstance().getIndicatorConfig(clueId, taskId, bizCode, sceneId)
            .compose(RXLifeCycleUtil.httpRequestCompose(activity))
            .subscribe(new RXLifeCycleUtil.CommonObserver<DataEnumConfig>() {
                @Override
                public void error(ServerException error) {}

                @Override
                public void success(@NonNull DataEnumConfig data) {
                    DataMapperEnum.init(data);
                }
            });
    }

    /**
     * Routes through loadWorkOrderList(false), so the sell-intention query runs first and may hand
     * off to a web page instead.
     */
    public void getOverViewData() {
        loadWorkOrderList(false);
    }

    /**
     * 获取概览数据
     * @param isResume
     */
    public void getOverViewData(boolean isResume) {
        SaasParams saasParams = SaasSDK.getInstance().getSaasParams();
        int brandId = saasParams.getBrandId();
        int tagId = saasParams.getTagId();
        // Captured now and later passed to prepareReport.
        boolean canModify = saasParams.canModify();
        Map<String, String> params = new HashMap<>();
        // The assignment also stores the string clue id in the clueId field.
        params.put("clue_id", clueId = String.valueOf(saasParams.getClueId()));
        params.put("is_alter", String.valueOf(saasParams.getIsAlert()));
        // A null or empty scene id is sent as "" rather than left out.
        params.put("scene_id", TextUtils.isEmpty(saasParams.getSceneId())?"" : saasParams.getSceneId());
        params.put("task_id", String.valueOf(saasParams.getTaskId()));
        // brand_id and tag_id are sent only when positive; e.g. brandId 0 leaves brand_id out of
        // the request.
        if (brandId > 0) {
            params.put("brand_id", String.valueOf(brandId));
        }
        if (tagId > 0) {
            params.put("tag_id", String.valueOf(tagId));
        }
        LoadingDialogUtil.getInstance().showLoadingDialog(activity);
        ReportRequest.getInstance()
                .getOverViewData(params)
                .compose(RXLifeCycleUtil.httpRequestCompose(activity))
                .subscribe(new RXLifeCycleUtil.CommonObserver<OverViewModel>() {
                    @Override
                    public void error(ServerException error) {
                        // Posting null makes the activity show the failure status together with
                        // the message set below.
                        model.postValue(null);
                        message = error.getMessage();
                        ToastUtil.show("接口数据异常： " + error.getMessage());
                    }

                    @Override
                    public void success(@NonNull OverViewModel data) {
                        // Statuses and ids are applied before branching, so resume and first loads
                        // both update ReportManager and SaasParams.
                        refreshModuleStatus(data);
                        resetSaasParams(data);
                        // A resume load posts the overview straight away, skipping indicator
                        // config, report preparation and the follow-up requests.
                        if (isResume) {
                            model.postValue(data);
                        } else {
                            // Indicator config is fired without waiting; only the prepareReport
                            // result continues the chain.
                            getIndicatorConfig(getActivity(), data.clueId, data.taskId, data.bizCode, data.sceneId);
                            ReportManager.getInstance().prepareReport(getActivity(), canModify, data.clueId, data.taskId, data.sceneId, new ICommonListener<DetectReport>() {
                                @Override
                                public void onError(int code, String msg) {
                                    model.postValue(null);
                                    message = msg;
                                    ToastUtil.show("接口数据异常： " + msg);
                                }

                                @Override
                                public void onSuccess(DetectReport report) {
                                    afterGetReport(report, data);
                                }
                            });
                        }
                    }
                });
    }

    /**
     * A null report ends the load as a failure; otherwise option packages are requested without
     * waiting and image configs are fetched and dispatched into the report.
     */
    private void afterGetReport(DetectReport report, OverViewModel overViewModel) {
        if (report == null) {
            model.postValue(null);
        } else {
            // 请求所有车辆配置项
            CarOptionPackageManager.get().requestOptionPackage(activity, null);
            // 请求项目图片配置
            ReportRequest.getInstance()
                    .getImageConfigs(overViewModel.clueId, overViewModel.taskId, overViewModel.bizCode)
                    .compose(RXLifeCycleUtil.httpRequestCompose(activity))
                    .subscribe(new RXLifeCycleUtil.CommonObserver<ProjectImageConfigResult>() {
                        @Override
                        public void error(ServerException error) {
                            // A failed image-config request still goes on to project filtering, so
                            // the load finishes without image configs.
                            filterProjects(report, overViewModel);
                        }
                        @Override
                        public void success(@NonNull ProjectImageConfigResult data) {
                            data.disPatchImage(report);
                            filterProjects(report, overViewModel);
                        }
                    });
        }
    }

    private void filterProjects(DetectReport report, OverViewModel overViewModel) {
        // Both outcomes continue to getUpdateInfo; only success signals notifyData and shows the
        // loading dialog again while the update query runs.
        FilterProjectUtil.filterProject(getActivity(), new ICommonListener<Boolean>() {
            @Override
            public void onError(int code, String msg) {
                getUpdateInfo(report, overViewModel);
            }
            @Override
            public void onSuccess(Boolean success) {
                notifyData.setValue(true);
                LoadingDialogUtil.getInstance().showLoadingDialog(getActivity());
                getUpdateInfo(report, overViewModel);
            }
        });
    }

    /**
     * Records each work order's status in ReportManager keyed by its work code; a null model or
     * empty list leaves the statuses unchanged.
     */
    private void refreshModuleStatus(OverViewModel data) {
        if (data == null) {
            return;
        }
        List<WorkOrder> orderList = data.workOrders;
        if (SaasUtil.isEmpty(orderList)) {
            return;
        }
        WorkOrderStatus status;
        for (WorkOrder order : orderList) {
            status = WorkOrderStatus.getWorkOrderStatus(order.workState);
            ReportManager.getInstance().setModuleWorkOrderStatus(order.workCode, status);
        }
    }

    /**
     * 用概览数据重置SaasParams
     * @param data
     */
    private void resetSaasParams(OverViewModel data) {
        // Overwrites clue, scene and task ids with the server's values so later calls such as
        // getUpdateInfo query with them.
        SaasParams saasParams = SaasSDK.getInstance().getSaasParams();
        if (data == null || saasParams == null) {
            return;
        }
        saasParams.setClueId(data.clueId);
        saasParams.setSceneId(data.sceneId);
        saasParams.setTaskId(data.taskId);
    }

    /**
     * 是否所有的工单都已完成或审核中
     * @return
     */
    public boolean allModuleStatusLock() {
        // An empty status map counts as not locked. Example: COMPLETE and AUDITING give true;
        // adding one REJECT gives false.
        Map<String, WorkOrderStatus> orderStatusMap = ReportManager.getInstance().getWorkOrderStatusMap();
        if (SaasUtil.isEmpty(orderStatusMap)) {
            return false;
        }
        Collection<WorkOrderStatus> orderStatuses = orderStatusMap.values();
        for (WorkOrderStatus status : orderStatuses) {
            if (status != WorkOrderStatus.COMPLETE &&
                    status != WorkOrderStatus.AUDITING) {
                return false;
            }
        }
        return true;
    }
    /**
     * 是否所有的工单都已经完成
     * @return
     */
    public boolean allModuleStatusFinished() {
        // Unlike allModuleStatusLock, an empty map counts as finished; any status other than
        // COMPLETE, AUDITING included, gives false.
        Map<String, WorkOrderStatus> orderStatusMap = ReportManager.getInstance().getWorkOrderStatusMap();
        if (SaasUtil.isEmpty(orderStatusMap)) {
            return true;
        }
        Collection<WorkOrderStatus> orderStatuses = orderStatusMap.values();
        for (WorkOrderStatus status : orderStatuses) {
            if (status != WorkOrderStatus.COMPLETE) {
                return false;
            }
        }
        return true;
    }

    public OverViewModel getOverViewModel() {
        return overViewModel;
    }

    public void loadWorkOrderList() {
        loadWorkOrderList(false);
    }

    /**
     * 先查询卖车意向，有链接时打开网页，否则加载概览数据
     * @param isResume
     */
    public void loadWorkOrderList(boolean isResume) {
        // A resume load skips the sell-intention query and refetches the overview for display
        // only.
        if (isResume) {
            getOverViewData(true);
            return;
        }
        final SaasParams saasParams = SaasSDK.getInstance().getSaasParams();
        // Without SaasParams the call returns silently and nothing is posted to model.
        if (saasParams == null) {
            return;
        }
        int clueId = saasParams.getClueId();
        int taskId = saasParams.getTaskId();
        LoadingDialogUtil.getInstance().showLoadingDialog(activity, "正在查询信息");
        ReportRequest.getInstance().querySellIntention(clueId, taskId)
                .compose(RXLifeCycleUtil.httpRequestCompose(activity))
                .subscribe(new RXLifeCycleUtil.CommonObserver<QueryUrlInfo>() {
                    @Override
                    public void error(ServerException error) {
                        // The query's dialog is closed before getOverViewData shows its own; a
                        // failed query falls back to the normal overview load.
                        LoadingDialogUtil.getInstance().dismissLoadingDialog();
                        getOverViewData(false);
                    }

                    @Override
                    public void success(@NonNull QueryUrlInfo data) {
                        LoadingDialogUtil.getInstance().dismissLoadingDialog();
                        SaasParams saasParams = SaasSDK.getInstance().getSaasParams();
                        // The web page opens only with a url, an open-web-view listener and a set
                        // activity; that activity is then finished and nothing is posted to model.
                        if (!TextUtils.isEmpty(data.url) && saasParams != null
                                && saasParams.getOpenWebViewListener() != null
                                && getActivity() != null) {
                            saasParams.getOpenWebViewListener().openWebView(getActivity(), "卖车意向", data.url, null);
                            getActivity().finish();
                        } else {
                            getOverViewData(false);
                        }
                    }
                });
    }

    public BaseActivity getActivity() {
        return activity;
    }

    public void setActivity(BaseActivity activity) {
        this.activity = activity;
    }

    public String getMessage() {
        return message;
    }

    public void setOverViewModel(OverViewModel overViewModel) {
        this.overViewModel = overViewModel;
    }


    /**
     * 是否存在估价数据
     * @param evaluateResult
     * @return
     */
    public boolean isEvaluateFail(EvaluateResult evaluateResult) {
        // True when the evaluation has any result or photo entries; a null result gives false.
        if (evaluateResult == null) {
            return false;
        }
        return SaasUtil.isNotEmpty(evaluateResult.resultList) || SaasUtil.isNotEmpty(evaluateResult.photoList);
    }


    /**
     * 查询报告更新，
     * @param report
     * @param overViewModel
     */
    public void getUpdateInfo(final DetectReport report, final OverViewModel overViewModel) {
        SaasParams saasParams = SaasSDK.getInstance().getSaasParams();
        // Reads ids from SaasParams, which resetSaasParams has already rewritten with the server's
        // values.
        ReportRequest.getInstance()
            .queryUpdateField(saasParams.getClueId(), saasParams.getTaskId(), saasParams.canModify())
            .compose(RXLifeCycleUtil.httpRequestCompose(activity))
            .subscribe(new RXLifeCycleUtil.CommonObserver<UpdateInfoData>() {
                @Override
                public void error(ServerException error) {
                    // A failed update query still posts the overview unchanged, so the load
                    // completes.
                    model.postValue(overViewModel);
                }
                @Override
                public void success(@NonNull UpdateInfoData data) {
                    if (data != null) {
                        // Server updates go into the report first; then basic info and car check
                        // work orders get their remark when their confirm list is non-empty.
                        data.updateData(report);
                        boolean hasUpdated = false;
                        if (SaasUtil.isNotEmpty(data.basicConfirmList)) {
                            overViewModel.setWorkOrderUpdate(WorkOrderCode.BASIC_INFO.getName(), data.basicRemark);
                            hasUpdated = true;
                        }
                        if (SaasUtil.isNotEmpty(data.itemConfirmList)) {
                            overViewModel.setWorkOrderUpdate(WorkOrderCode.CAR_CHECK.getName(), data.carItemRemark);
                            hasUpdated = true;
                        }
                        if (hasUpdated) {
                            // notifyData fires only when at least one work order was marked as
                            // updated.
                            notifyData.setValue(true);
                        }
                    }
                    model.postValue(overViewModel);
                }
            });
    }
}
