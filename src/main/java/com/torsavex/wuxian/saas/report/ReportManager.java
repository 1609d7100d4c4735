/*
 * Holds detection reports in a ReportCache keyed by clue, task and scene, loads one through a load
 * strategy when none is cached or a reload is forced, and answers lookups for basic info, photos,
 * detect parts, project groups and images from whichever report mCurrentKey selects. Two maps hold
 * per-module work-order statuses and refusal reasons. The statuses decide which images count as
 * rejected and which modules still need committing. A commit first re-uploads images whose url
 * still looks local, writes the report back to the cache, and then hands it to the StrategyFactory
 * strategy for the report type. Video commits upload videos before that. Camera callbacks write
 * image lists into the report by module type and save again once the upload succeeds.
 */
package com.torsavex.wuxian.saas.report;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.torsavex.wuxian.saas.base.BaseActivity;
import com.torsavex.wuxian.saas.base.SaasParams;
import com.torsavex.wuxian.saas.base.SaasSDK;
import com.torsavex.wuxian.saas.business.overview.model.EvaluateResult;
import com.torsavex.wuxian.saas.business.overview.model.WorkOrderCode;
import com.torsavex.wuxian.saas.business.overview.model.WorkOrderStatus;
import com.torsavex.wuxian.saas.network.RXLifeCycleUtil;
import com.torsavex.wuxian.saas.network.ReportRequest;
import com.torsavex.wuxian.saas.network.ServerException;
import com.torsavex.wuxian.saas.report.factory.commit.StrategyFactory;
import com.torsavex.wuxian.saas.report.factory.load.CarCheckLoadStrategy;
import com.torsavex.wuxian.saas.report.factory.load.DiffLoadStrategy;
import com.torsavex.wuxian.saas.report.factory.load.NormalLoadStrategy;
import com.torsavex.wuxian.saas.report.model.DetectReport;
import com.torsavex.wuxian.saas.report.model.base.ImageArray;
import com.torsavex.wuxian.saas.report.model.base.ImageEntity;
import com.torsavex.wuxian.saas.report.model.base.VideoEntity;
import com.torsavex.wuxian.saas.report.model.basicInfo.BasicInfoGroup;
import com.torsavex.wuxian.saas.report.model.basicInfo.BasicInfoItem;
import com.torsavex.wuxian.saas.report.model.basicInfo.BasicInfoModel;
import com.torsavex.wuxian.saas.report.model.detect.CarCondition;
import com.torsavex.wuxian.saas.report.model.detect.DetectPart;
import com.torsavex.wuxian.saas.report.model.detect.DetectProjectGroup;
import com.torsavex.wuxian.saas.report.model.detect.DetectProjectItem;
import com.torsavex.wuxian.saas.report.model.detect.DetectResultItem;
import com.torsavex.wuxian.saas.report.model.detect.PhotoExamineRule;
import com.torsavex.wuxian.saas.report.model.detect.ReportPhoto;
import com.torsavex.wuxian.saas.report.model.edit.DiffReportModel;
import com.torsavex.wuxian.saas.report.model.params.ReportParams;
import com.torsavex.wuxian.saas.track.SubmitTrackUtil;
import com.torsavex.wuxian.saas.util.ContextUtil;
import com.torsavex.wuxian.saas.util.LoadingDialogUtil;
import com.torsavex.wuxian.saas.util.LogUtil;
import com.torsavex.wuxian.saas.util.SaasUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 检测报告管理类
 */
public class ReportManager {
    public static final String TAG = "ReportManager";

    private String bizCode;

    /**
     * Last flag passed to prepareReport and returned by getIsModify; canReportEdit asks the report
     * itself instead of reading this field.
     */
    private boolean isModify = false;
    /**
     * 是否强制重新加载报告
     */
    private boolean reLoadReport;

    /**
     * Module code to refusal reason, filled by saveModuleRefuseReason; saving the same code again
     * replaces the earlier reason.
     */
    private final Map<String, String> refuseReason = new HashMap<>();
    /**
     * Module name to work-order status. A module with no entry yields null, which matches no
     * status in isNotNeedCommit or getAllImageMap.
     */
    private final Map<String, WorkOrderStatus> workOrderStatusMap = new HashMap<>();

    /**
     * 缓存的检测报告
     */
    private ReportCache mCache;
    public int flashStatus;
    /**
     * Selects the report getCurrentReport reads. prepareReport builds it from clue, task and
     * scene; cacheReport, putReport and forceSava overwrite it with the report's own key.
     */
    private String mCurrentKey;

    /**
     * Only stored and returned here; nothing in this class reads it.
     */
    private boolean skipPreReport;

    /**
     * The cache is created once with the single instance and lives as long as it does.
     */
    private ReportManager() {
        mCache = new ReportCache();
    }

    /**
     * Class loading creates the instance once, on the first call to getInstance, so no locking is
     * needed.
     */
    public static class ReportManagerHolder {
        private static final ReportManager instance = new ReportManager();

        public static ReportManager getInstance() {
            return instance;
        }

        private ReportManagerHolder() {
        }
    }

    /**
     * Returns the same object as the holder's getInstance.
     */
    public static ReportManager getInstance() {
        return ReportManagerHolder.getInstance();
    }

    /**
     * 初始化报告对象，本地已有报告且无需重新加载时直接返回，否则加载报告
     */
    public void prepareReport(BaseActivity activity,
                              boolean isModify,
            int clueId,
            int taskId,
            String sceneId,
            ICommonListener<DetectReport> listener) {
        // A null listener throws before any field changes, so isModify and the current key keep
        // their old values.
        if (listener == null) {
            throw new RuntimeException("listener can not be null");
        }

        this.isModify = isModify;
        // The key must be set before the cache check so that notReloadReport and getCurrentReport
        // look up the report for these ids.
        mCurrentKey = SaasUtil.buildKey(clueId, taskId, sceneId);

        // With no forced reload and a cached report for the key, the listener is answered
        // synchronously and nothing is loaded.
        if (notReloadReport()) {
            //本地报告存在，直接返回
            listener.onSuccess(getCurrentReport());
        } else {
            // The forced-reload flag is cleared right after the load starts, not when it finishes,
            // so one reload request is used up by this call even if the load fails.
            new NormalLoadStrategy(isModify).loadData(activity, isModify, clueId, taskId, sceneId, listener);

            //重置强制重新加载
            ReportManager.getInstance().setReLoadReport(false);
        }
    }

    public void prepareDiffData(BaseActivity activity,
            ICommonListener<DiffReportModel> listener) {
        // These statuses are reset before the params check, so they stay INCOMPLETE even when the
        // method returns early with an error.
        setModuleWorkOrderStatus("BASE_INFO", WorkOrderStatus.INCOMPLETE);
        setModuleWorkOrderStatus("CAR_CHECK", WorkOrderStatus.INCOMPLETE);
        setModuleWorkOrderStatus("CAR_PHOTO", WorkOrderStatus.INCOMPLETE);

        // Ids come from the SDK params rather than from arguments; missing params give onError(-1)
        // and no load.
        SaasParams params = SaasSDK.getInstance().getSaasParams();
        if (params == null) {
            listener.onError(-1, "参数错误，请重新打开");
            return;
        }

        int clueId = params.getClueId();
        int taskId = params.getTaskId();
        String sceneId = params.getSceneId();
        // The diff load always passes true for the modify flag.
        new DiffLoadStrategy().loadData(activity, true, clueId, taskId, sceneId, listener);
    }

    public void prepareCheckData(BaseActivity activity,
            ICommonListener<DiffReportModel> listener) {
        // Only the CAR_CHECK status is reset here, unlike prepareDiffData, which resets three
        // modules.
        setModuleWorkOrderStatus("CAR_CHECK", WorkOrderStatus.INCOMPLETE);
        SaasParams params = SaasSDK.getInstance().getSaasParams();
        if (params == null) {
            listener.onError(-1, "参数错误，请重新打开");
            return;
        }

        int clueId = params.getClueId();
        int taskId = params.getTaskId();
        String sceneId = params.getSceneId();
        new CarCheckLoadStrategy().loadData(activity, true, clueId, taskId, sceneId, listener);
    }

    /**
     * Fetches report data by clue and task only, then merges the given module's data into the
     * cached current report instead of replacing it.
     */
    public void queryReportDataByModule(BaseActivity activity, int clueId,
            int taskId,
            final String module,
            final ICommonListener<DetectReport> listener) {
        // A null listener returns silently, before any dialog is shown or any request is sent.
        if (listener == null) {
            return;
        }

        LogUtil.d(TAG, "queryReportDataByModule");

        Map<String, String> params = new HashMap<>();
        params.put("clue_id", String.valueOf(clueId));
        params.put("task_id", String.valueOf(taskId));

        // Both callbacks dismiss the dialog shown here, so it never stays open after the request
        // ends.
        LoadingDialogUtil.getInstance().showLoadingDialog(activity);
        ReportRequest.getInstance().queryReport(params)
                .compose(RXLifeCycleUtil.httpRequestCompose(activity))
                .subscribe(new RXLifeCycleUtil.CommonObserver<ReportParams>() {

                    @Override
                    public void success(@NonNull ReportParams reportParams) {
                        LoadingDialogUtil.getInstance().dismissLoadingDialog();
                        // If the response is empty or no report is cached, the dialog closes and
                        // the listener gets no callback.
                        if (reportParams == null || getCurrentReport() == null) {
                            return;
                        }

                        // ConvertUtil fills the given module into the existing report object, and
                        // setPullData records the module, so the listener receives that same
                        // cached instance.
                        ConvertUtil.createReport(getCurrentReport(), reportParams, module);
                        getCurrentReport().setPullData(module);
                        listener.onSuccess(getCurrentReport());
                    }

                    @Override
                    public void error(ServerException e) {
                        LoadingDialogUtil.getInstance().dismissLoadingDialog();
                        // Server errors pass through with their own code and message.
                        listener.onError(e.code, e.getMessage());
                    }
                });
    }

    /**
     * Returns a fresh empty model when no report is cached, so getCurrentVin, getCurrentCarNumber
     * and isCtb do not get null just because no report is cached.
     */
    public BasicInfoModel getBasicInfoModel() {
        if (getCurrentReport() == null) {
            return new BasicInfoModel();
        } else {
            return getCurrentReport().getBaseInfoModel();
        }
    }

    public void setBizCode(String bizCode) {
        this.bizCode = bizCode;
    }

    public String getBizCode() {
        return bizCode;
    }

    /**
     * 检测信息模块是否显示车状态分区
     */
    public boolean showCarTip() {
        SaasParams params = SaasSDK.getInstance().getSaasParams();
        DetectReport report = getCurrentReport();
        // All five conditions must hold. For example, params that allow modifying but have isAlert
        // equal to 1 give false whatever the report says.
        return params != null && params.canModify()
                && params.getIsAlert() == 0 && report != null && report.showCarTip();
    }

    public String getCurrentKey() {
        return mCurrentKey;
    }

    public String getCurrentVin() {
        BasicInfoModel basicInfoModel = getBasicInfoModel();

        if (basicInfoModel == null) {
            return "";
        }

        // A missing "vin" item gives an empty string rather than null.
        BasicInfoItem vinBasicInfo = basicInfoModel.getInfoItemByCode("vin");
        return vinBasicInfo == null ? "" : vinBasicInfo.getContent();
    }

    public String getCurrentCarNumber() {
        BasicInfoModel basicInfoModel = getBasicInfoModel();

        if (basicInfoModel == null) {
            return "";
        }

        // Same lookup as the VIN, using the "car_number" item code.
        BasicInfoItem carNumberBasicInfo = basicInfoModel.getInfoItemByCode("car_number");
        return carNumberBasicInfo == null ? "" : carNumberBasicInfo.getContent();
    }

    public boolean canReportEdit() {
        // Needs a cached current report; it reads the report's own modify flag, not the isModify
        // field.
        return getCurrentReport().getIsModify();
    }

    public boolean getIsModify() {
        return isModify;
    }

    public List<BasicInfoGroup> getBasicInfoGroups(String moduleCode) {
        if (getCurrentReport() == null) {
            return null;
        }
        // Returns every base-info group of the current report, and null when no report is cached.
        return getCurrentReport().getBaseInfoModel().getBasicInfoItems();
    }

    public ReportPhoto getPhotos() {
        if (getCurrentReport() == null) {
            return null;
        }
        return getCurrentReport().getPhotos();
    }

    /**
     * Returns a new list; the report's own part list is left untouched, and null means no report
     * is cached.
     */
    public List<DetectPart> getFilterDetectParts() {
        if (getCurrentReport() == null) {
            return null;
        }

        List<DetectPart> detectParts = getCurrentReport().getCarCondition().getDetectParts();
        List<DetectPart> rtnParts = new ArrayList<>();

        // For example, a part with id "14" that has one project group and no filter items is
        // dropped, while the same part with two groups is kept.
        for (DetectPart part : detectParts) {
            //跳过id为14、唯一项目组又没有筛选项的部位
            if (part.getId().equals("14")
                    && part.getProjectGroups() != null
                    && part.getProjectGroups().size() == 1
                    && SaasUtil.isEmpty(part.getProjectGroups().get(0).getFilterItems())) {
                continue;
            }

            rtnParts.add(part);
        }

        return rtnParts;
    }

    public List<DetectPart> getDetectParts() {
        if (getCurrentReport() == null) {
            return null;
        }
        return getCurrentReport().getCarCondition().getDetectParts();
    }

    public EvaluateResult getEvaluateResult() {
        if (getCurrentReport() != null)
            return getCurrentReport().preEvaluate;
        else return null;
    }

    /**
     * Only updates an existing preEvaluate; when the report has none, nothing is created and the
     * call has no effect.
     */
    public void setEvaluateResult(EvaluateResult evaluateResult) {
        if (getCurrentReport() != null && getCurrentReport().preEvaluate != null) {
            getCurrentReport().preEvaluate.setConfig(evaluateResult);
        }
    }

    public List<PhotoExamineRule> getExamineRules() {
        if (getCurrentReport() == null) {
            return null;
        }

        return getCurrentReport().getPhotoRuleLists();
    }

    /**
     * Linear scan that returns the first part whose id matches; parts with a null id are skipped.
     */
    public DetectPart getDetectPart(String detectPartId) {
        List<DetectPart> detectParts = getDetectParts();
        if (detectParts == null) {
            return null;
        }

        for (DetectPart detectPart : detectParts) {
            if (detectPart.getId() != null && detectPart.getId().equals(detectPartId)) {
                return detectPart;
            }
        }
        return null;
    }

    /**
     * Looks the item up by its id in the map built by CarCondition.loadProjectsMap.
     */
    public DetectProjectItem getDetectProjectItem(int projectItemId) {
        if (getCurrentReport() == null || getCurrentReport().getCarCondition() == null) {
            return null;
        }
        return getCurrentReport().getCarCondition()
                .loadProjectsMap()
                .get(projectItemId);
    }

    public DetectProjectGroup getProjectGroup(String detectPartId, String projectGroupId) {
        DetectPart result;
        DetectProjectGroup projectGroup;

        if (getCurrentReport() == null) {
            return null;
        }
        CarCondition condition = getCurrentReport().getCarCondition();
        if (condition == null || SaasUtil.isEmpty(condition.getDetectParts())) {
            return null;
        }

        // If a part matches but none of its groups does, the scan goes on to later parts, so a
        // duplicate part id can still supply the group.
        for (int i = 0; i < condition.getDetectParts().size(); i++) {
            result = condition.getDetectParts().get(i);

            if (result != null
                    && !TextUtils.isEmpty(result.getId())
                    && result.getId().equals(detectPartId)) {
                for (int j = 0; j < result.getProjectGroups().size(); j++) {
                    projectGroup = result.getProjectGroups().get(j);

                    if (projectGroup != null
                            && !TextUtils.isEmpty(projectGroup.getId())
                            && projectGroup.getId().equals(projectGroupId)) {
                        return projectGroup;
                    }
                }
            }
        }
        return null;
    }

    public List<DetectResultItem> getResultItemList(int type, int partId, int groupId) {
        // Only type 3 has result items; any other type returns null even when a report is cached.
        if (type != 3) {
            return null;
        }
        DetectReport report = getCurrentReport();
        if (report == null) {
            return null;
        }
        return report.getResultItemList(partId, groupId);
    }

    /**
     * A null return means no report is cached. Otherwise the list may be empty, for example when
     * the needed section is missing or the type is unknown.
     */
    public List<ImageEntity> getImageEntityList(int type, String subGroupId, int partId, int groupId) {
        DetectReport report = getCurrentReport();
        if (report == null) {
            return null;
        }
        List<ImageEntity> list = new ArrayList<>();

        boolean isReject;

        switch (type) {
            case 1:
                //车辆基础信息
                isReject = getInstance().getModuleWorkOrderStatus(WorkOrderCode.BASIC_INFO.getName()) == WorkOrderStatus.REJECT;
                BasicInfoModel basicInfoModel = report.getBaseInfoModel();
                if (basicInfoModel != null) {
                    list.addAll(basicInfoModel.collectImages(isReject, subGroupId));
                }
                break;
            case 2:
                //车辆拍照必拍区域
                isReject = getInstance().getModuleWorkOrderStatus(WorkOrderCode.CAR_PHOTO.getName()) == WorkOrderStatus.REJECT;
                ReportPhoto photo = report.getPhotos();
                if (photo == null) {
                    return list;
                }
                // With no sub-group, the rejected images are collected across the photos; with a
                // sub-group, only that group's images are collected.
                if (TextUtils.isEmpty(subGroupId)) {
                    list.addAll(photo.collectRejectImages(isReject));
                } else {
                    list.addAll(photo.collectImages(isReject, subGroupId));
                }
                break;
            case 3:
                //车辆检测项
                if (report.getCarCondition() == null) {
                    return list;
                }
                list.addAll(report.getCarCondition().collectImages(partId, groupId));

                break;
            case 4:
                //车辆预检
                EvaluateResult evaluateResult = report.getPreEvaluate();
                if (evaluateResult != null) {
                    list.addAll(evaluateResult.collectImages());
                }
                break;
            // Returns a separate one-entry list holding a new ImageEntity with isPrivate set to 1,
            // and only when car condition data exists; no report images are read.
            case 5:
                if (report.getCarCondition() == null) {
                    return list;
                }
                List<ImageEntity> videoEntities = new ArrayList<>();
                ImageEntity entity = new ImageEntity();
                entity.isPrivate = 1;
                videoEntities.add(entity);
                return videoEntities;
            default:
        }
        return list;
    }

    /**
     * A null listener throws; a missing report goes to onError(-1) and nothing is uploaded.
     */
    public void commitReport(BaseActivity activity, int reportType, ICommitReportListener<Object> listener) {
        if (listener == null) {
            throw new RuntimeException("listener can not be null");
        }
        final DetectReport report = getCurrentReport();
        if (report == null) {
            listener.onError(-1, "报告数据出错，请退出重新打开!");
            return;
        }
        // Report type 2 uploads videos first; every other type goes straight to the image check
        // and commit below.
        if (reportType != 2) {
            //发送提交
            commitReport(activity, report, reportType, listener);
        } else {
            //如果是视频模块提交，先上传视频
            final List<VideoEntity> list = report.getAllVideoEntityList();
            // When every video already counts as complete, the upload step is skipped.
            if (UploadImageService.getInstance().isVideoComplete(list)) {
                commitReport(activity, report, reportType, listener);
            } else {
                UploadImageService.getInstance().uploadVideo(activity, list, new UploadCallBack() {
                    @Override
                    public void onSuccess() {
                        // Success is checked again because the upload callback can finish while
                        // some videos are still incomplete; that case is reported with the fixed
                        // code -9999999 instead of committing.
                        if (!UploadImageService.getInstance().isVideoComplete(list)) {
                            LogUtil.d(TAG, "视频上传失败，请重试～");
                            listener.onError(-9999999, "视频上传失败，请重试或者重启手机");
                        } else {
                            //发送提交
                            commitReport(activity, report, reportType, listener);
                        }
                    }

                    @Override
                    public void onErrorTrack(int stage, String errMsg, int total, int left) {
                        // Upload failures are tracked with their stage, the total and remaining
                        // counts, and the report type.
                        SubmitTrackUtil.trackSubmitReport(stage, errMsg, reportType, total, left);
                    }

                    @Override
                    public void onProgress(int progress, int size, String fileName) {

                    }

                    @Override
                    public void onError(int errCode, String errMsg) {
                        listener.onError(errCode, errMsg);
                    }
                });
            }
        }
    }

    /**
     * Evaluation always goes to the strategy created with 4, with no video upload and no image
     * re-upload step.
     */
    public void commitEvaluate(BaseActivity activity, ICommitReportListener<Object> listener) {
        if (listener == null) {
            throw new RuntimeException("listener can not be null");
        }
        DetectReport report = getCurrentReport();
        if (report == null) {
            listener.onError(-1, "报告数据出错，请退出重新打开!");
            return;
        }
        // Shares the same null-listener and missing-report checks as commitReport before creating
        // the strategy.
        StrategyFactory.create(4).commitReport(activity, report, listener);
    }

    /**
     * 根据报告类型对报告对象进行上传
     */
    private void commitReport(BaseActivity activity,
            DetectReport report,
            int reportType, final ICommitReportListener<Object> listener) {
        // Images are gathered for commit only when reportType is 1; the status maps decide which
        // modules' images count as rejected.
        final Map<ImageEntity, Object> map = getAllImageMap(report, reportType == 1);

        //收集仍为本地地址、需要先上传的图片
        final List<ImageEntity> list = new ArrayList<>();
        if (!SaasUtil.isEmpty(map)) {
            for (Map.Entry<ImageEntity, Object> entry : map.entrySet()) {
                ImageEntity imageEntity = entry.getKey();
                // An image is re-uploaded when its url contains "gzLocal" or ".jpg.jpg". The url
                // is copied into localPath so the uploader reads the file from there.
                if (!TextUtils.isEmpty(imageEntity.url)
                        && (imageEntity.url.contains("gzLocal") || imageEntity.url.contains(".jpg.jpg"))) {
                    imageEntity.localPath = imageEntity.url;
                    list.add(imageEntity);
                    LogUtil.d(TAG, "提交前上传图片 url =" + imageEntity.localPath);
                }
            }
        }
        // When the list counts as complete, for example when it is empty, the report is saved and
        // committed without uploading.
        if (UploadImageService.getInstance().isComplete(list)) {
            saveReport();
            StrategyFactory.create(reportType).commitReport(activity, report, listener);
        } else {
            //可能有一些图片没有上传成功，先试着重新上传一下
            UploadImageService.getInstance().uploadImages(ContextUtil.INSTANCE.getApplicationContext(), list, new UploadCallBack() {
                @Override
                public void onSuccess() {
                    // New urls are written into the report and saved before the result is checked,
                    // so uploaded urls are kept even when some images failed and the commit is
                    // refused.
                    report.updateImageUrl(list, map);
                    ReportManager.this.saveReport();
                    String msg = UploadImageService.getInstance().getCompleteStr(list);
                    if (!TextUtils.isEmpty(msg)) {
                        LogUtil.d(TAG, "部分图片上传失败，请重试～");
                        listener.onError(-9999999, msg);
                    } else {
                        StrategyFactory.create(reportType).commitReport(activity, report, listener);
                    }
                }

                @Override
                public void onErrorTrack(int stage, String errMsg, int total, int left) {
                    SubmitTrackUtil.trackSubmitReport(stage, errMsg, reportType, total, left);
                }

                @Override
                public void onProgress(int progress, int size, String fileName) {
                    // Each progress step passes only the file name on to onDoing.
                    listener.onDoing(fileName);
                }

                @Override
                public void onError(int errCode, String errMsg) {
                    listener.onError(errCode, errMsg);
                }
            });
        }
    }

    /**
     * 通知图片回调的数据和状态
     */
    public void notifyCameraImageUpdate(final int type, String groupId, int projectId, int resultId, final List<ImageEntity> list) {
        // With no current report, nothing is written and nothing is uploaded.
        if (getCurrentReport() == null) {
            return;
        }
        // The key is captured now, so the upload callback writes into the report that was current
        // at call time even if mCurrentKey changes during the upload.
        final String key = getCurrentReport().getReportKey();
        final String partId = groupId;
        final int resultItemId = projectId;
        final int id = resultId;

        // The report is updated twice: first with the entries as they are now, then after a
        // successful upload. Upload errors are ignored, which leaves the first write in place.
        updateImageUrl(key, type, partId, resultItemId, id, list);

        UploadImageService.getInstance().uploadImages(ContextUtil.INSTANCE.getApplicationContext(), list, new UploadCallBack() {

            @Override
            public void onSuccess() {
                updateImageUrl(key, type, partId, resultItemId, id, list);
            }

            @Override
            public void onProgress(int progress, int size, String fileName) {

            }

            @Override
            public void onError(int errCode, String errMsg) {

            }
        });
    }

    public void updateImageUrl(String key, int type, String groupId, int projectId, int resultId, List<ImageEntity> list) {
        // Reads the report by the explicit key, not by mCurrentKey; a missing report or a null
        // list changes nothing.
        DetectReport report = mCache.getReport(key);
        if (report == null || list == null) {
            return;
        }
        switch (type) {
            case 3: //车辆检测项
                // Walks backwards so removing an entry does not shift the entries still to be
                // visited. For example, [a with url, b with no url, not forced and no photo name]
                // becomes [a]. The caller's list itself is changed.
                for (int i = list.size() - 1; i >= 0; i--) {
                    ImageEntity entity = list.get(i);
                    if (TextUtils.isEmpty(entity.getUrl()) && !entity.isForce() &&
                            TextUtils.isEmpty(entity.getPhotoName())) {
                        list.remove(i);
                    }
                }
                // If the project item or its result is not found, no images are set but the report
                // is still saved below.
                DetectProjectItem item = report.getCarCondition().loadProjectsMap().get(projectId);
                if (item != null) {
                    DetectResultItem resultItem = item.findResult(resultId);
                    if (resultItem != null) {
                        resultItem.setImages(list);
                    }
                }
                break;
            case 1:
                //车辆基础信息
                BasicInfoGroup group = report.getBaseInfoModel().getBasicInfoGroup("certificate_images")
                        .findImageGroup(groupId);
                // The target group is found among the "certificate_images" groups by groupId; if
                // it is not found, only the save below happens.
                if (group != null) group.convertImages(list);
                break;
            case 2:
                //车辆照片
                ReportPhoto photo = report.getPhotos();
                // An empty groupId applies the list to every photo group, saves the report and
                // returns early.
                if (TextUtils.isEmpty(groupId)) {
                    for (ImageArray imageArray : photo.getPhotoGroups()) {
                        if (imageArray == null) {
                            continue;
                        }
                        imageArray.convertImages(list);
                    }
                    saveReport();
                    return;
                } else {
                    // A non-empty groupId updates only the matching photo group, if one exists.
                    ImageArray photoGroup = photo.findImageArray(groupId);
                    if (photoGroup != null) {
                        photoGroup.convertImages(list);
                    }
                }
                break;
            case 4:
                //车辆预检
                EvaluateResult preEvaluate = report.getPreEvaluate();
                if (preEvaluate != null) {
                    preEvaluate.convertImages(list);
                }
                break;
            // Type 5 returns without saving the report.
            case 5:
                return;
            default:
        }

        // Types 1, 3, 4 and unknown types all save the current report here, even when nothing was
        // changed.
        saveReport();
    }

    public DetectReport getCurrentReport() {
        // Returns whatever the cache holds for mCurrentKey; before any key has been set this
        // depends on how the cache treats a null key.
        return mCache.getReport(mCurrentKey);
    }

    public void setSkipPreReport(boolean skipPreReport) {
        this.skipPreReport = skipPreReport;
    }

    public boolean isSkipPreReport() {
        return skipPreReport;
    }

    /**
     * Moves mCurrentKey to the report's own key before writing, so the key and the cached report
     * stay paired.
     */
    private void cacheReport(DetectReport report) {
        if (report != null) {
            mCurrentKey = report.getReportKey();
            mCache.writeReport(report);
        }
    }

    /**
     * Writes the current report back to the cache; does nothing when no report is cached.
     */
    public void saveReport() {
        cacheReport(getCurrentReport());
    }

    /**
     * Sets the current key like cacheReport does, but stores the report through the cache's
     * putReport instead of writeReport.
     */
    public void putReport(DetectReport report) {
        if (report != null) {
            mCurrentKey = report.getReportKey();
            mCache.putReport(mCurrentKey, report);
        }
    }

    public void clearCache() {
        if (null != mCache) {
            mCache.clearCache();
        }
    }

    /**
     * Needs both a current key and a report; it refreshes the key from the report and stores it
     * with forceWriteReport.
     */
    public void forceSava() {
        DetectReport report = getCurrentReport();
        if (report != null && mCurrentKey != null) {
            mCurrentKey = report.getReportKey();
            mCache.forceWriteReport(report);
        }
    }

    /**
     * Also removes the ProjectCheckController config. mCurrentKey is left unchanged, so later
     * reads depend on what the cache returns for the removed key.
     */
    public void removeReport() {
        if (mCurrentKey == null) {
            return;
        }
        mCache.removeReport(mCurrentKey);
        ProjectCheckController.getInstance().removeConfig();
    }

    /**
     * Removes by explicit key without touching mCurrentKey, but still removes the
     * ProjectCheckController config.
     */
    public void removeReport(String reportKey) {
        mCache.removeReport(reportKey);
        ProjectCheckController.getInstance().removeConfig();
    }

    public ReportParams getCache(String key) {
        return mCache.readFromCache(key);
    }

    public boolean isCtb() {
        // Works without a cached report because getBasicInfoModel falls back to an empty model.
        return getBasicInfoModel().isC2b();
    }

    public void setModuleWorkOrderStatus(String module, WorkOrderStatus status) {
        workOrderStatusMap.put(module, status);
    }

    public boolean moduleStatusCanModify(WorkOrderCode moduleCode) {
        // The module's name must already have a status in the map before this is called.
        return workOrderStatusMap.get(moduleCode.getName()).canModify();
    }

    /**
     * 审核中和已完成的不用重复提交
     */
    public boolean isNotNeedCommit(String module) {
        // A module with no status entry matches neither status, so it still counts as needing a
        // commit.
        return workOrderStatusMap.get(module) == WorkOrderStatus.AUDITING
                || workOrderStatusMap.get(module) == WorkOrderStatus.COMPLETE;
    }

    /**
     * Percentages come from each module's own section; the result is 0 when no report is cached,
     * the section is missing, or the code is not one of the three handled.
     */
    public int getModuleProcess(WorkOrderCode moduleCode) {
        DetectReport report = getCurrentReport();
        if (report == null) {
            return 0;
        }
        int process = 0;
        switch (moduleCode) {
            case BASIC_INFO:
                if (report.getBaseInfoModel() == null) {
                    break;
                }
                process = report.getBaseInfoModel().getPercentage();
                break;
            case CAR_CHECK:
                if (report.getCarCondition() == null) {
                    break;
                }
                process = report.getCarCondition().getPercentage();
                break;
            case CAR_PHOTO:
                if (report.getPhotos() == null) {
                    break;
                }
                process = report.getPhotos().getPercentage();
                break;
            default:
                break;
        }

        return process;
    }

    public void saveModuleRefuseReason(String moduleCode, String reason) {
        refuseReason.put(moduleCode, reason);
    }

    public String getModuleRefuseReason(String moduleCode) {
        return refuseReason.get(moduleCode);
    }

    public WorkOrderStatus getModuleWorkOrderStatus(String module) {
        return workOrderStatusMap.get(module);
    }

    public Map<String, WorkOrderStatus> getWorkOrderStatusMap() {
        return workOrderStatusMap;
    }

    public Map<ImageEntity, Object> getAllImageMap(DetectReport report, boolean isCommit) {
        // A module counts as rejected when it is INCOMPLETE or REJECT. For example, CAR_PHOTO set
        // to REJECT with the other two COMPLETE makes only photoReject true, and a module with no
        // status counts as not rejected.
        boolean baseReject = getModuleWorkOrderStatus(WorkOrderCode.BASIC_INFO.getName()) == WorkOrderStatus.INCOMPLETE
                || getModuleWorkOrderStatus(WorkOrderCode.BASIC_INFO.getName()) == WorkOrderStatus.REJECT;
        boolean photoReject = getModuleWorkOrderStatus(WorkOrderCode.CAR_PHOTO.getName()) == WorkOrderStatus.INCOMPLETE
                || getModuleWorkOrderStatus(WorkOrderCode.CAR_PHOTO.getName()) == WorkOrderStatus.REJECT;
        boolean detectReject = getModuleWorkOrderStatus(WorkOrderCode.CAR_CHECK.getName()) == WorkOrderStatus.INCOMPLETE
                || getModuleWorkOrderStatus(WorkOrderCode.CAR_CHECK.getName()) == WorkOrderStatus.REJECT;
        return report.getAllImageEntityList(isCommit, baseReject, photoReject, detectReject);
    }

    public boolean notReloadReport() {
        // A forced reload gives false even when a report is cached; otherwise the answer depends
        // only on whether a current report exists.
        return reLoadReport ? false : getCurrentReport() != null;
    }

    /**
     * Set to true to make the next prepareReport load again; prepareReport sets it back to false
     * as soon as that load starts.
     */
    public void setReLoadReport(boolean reLoadReport) {
        this.reLoadReport = reLoadReport;
    }
}
