/*
 * Wraps ReportApi calls for the report screens and, for several endpoints, fills in request data
 * the callers don't pass. Most methods forward their arguments unchanged. The others read the
 * current report, VIN and biz code from ReportManager or the scene id from SaasSDK, build a
 * JSONObject body, or assemble a query map that includes optional fields only when they hold
 * usable values. Every method returns the Retrofit Observable untouched, so nothing is sent until
 * the caller subscribes, and error handling stays with the subscriber. One shared instance is
 * reached through getInstance.
 */
package com.torsavex.wuxian.saas.network;

import com.torsavex.awesome.network.fastjson.BaseResponse;
import com.torsavex.wuxian.saas.base.SaasSDK;
import com.torsavex.wuxian.saas.business.carcompare.mode.CarCompareModel;
import com.torsavex.wuxian.saas.business.carexamine.model.QujResultModel;
import com.torsavex.wuxian.saas.business.overview.model.OverViewModel;
import com.torsavex.wuxian.saas.business.video.list.VideoTaskListModel;
import com.torsavex.wuxian.saas.network.model.MileageJudgeResult;
import com.torsavex.wuxian.saas.network.model.NonNeedPhotoData;
import com.torsavex.wuxian.saas.openplatform.camera.OpenCameraData;
import com.torsavex.wuxian.saas.report.ReportManager;
import com.torsavex.wuxian.saas.report.history.CheckHistoryResponse;
import com.torsavex.wuxian.saas.report.model.AuditStatusData;
import com.torsavex.wuxian.saas.report.model.CarFuelModel;
import com.torsavex.wuxian.saas.report.model.CarOptionalPackage;
import com.torsavex.wuxian.saas.report.model.CheckCarIllegalBean;
import com.torsavex.wuxian.saas.report.model.CheckInsuranceModel;
import com.torsavex.wuxian.saas.report.model.ContourModel;
import com.torsavex.wuxian.saas.report.model.DataEnumConfig;
import com.torsavex.wuxian.saas.report.model.DetectReport;
import com.torsavex.wuxian.saas.report.model.GEEffluentStandardProtocol;
import com.torsavex.wuxian.saas.report.model.GEGetCarConfigProtocol;
import com.torsavex.wuxian.saas.report.model.GEGetCarFromVinProtocol;
import com.torsavex.wuxian.saas.report.model.GEGetVinRepeatProtocol;
import com.torsavex.wuxian.saas.report.model.MaintenanceProtocol;
import com.torsavex.wuxian.saas.report.model.ProjectImageConfigResult;
import com.torsavex.wuxian.saas.report.model.QueryUrlInfo;
import com.torsavex.wuxian.saas.report.model.ReportPreviewResponse;
import com.torsavex.wuxian.saas.report.model.SceneResponse;
import com.torsavex.wuxian.saas.report.model.UpdateInfoData;
import com.torsavex.wuxian.saas.report.model.base.ImageEntity;
import com.torsavex.wuxian.saas.report.model.check.CheckRuleConfig;
import com.torsavex.wuxian.saas.report.model.edit.CarCheckDetail;
import com.torsavex.wuxian.saas.report.model.edit.DiffReportRule;
import com.torsavex.wuxian.saas.report.model.params.ReportParams;
import com.torsavex.wuxian.saas.util.ReportCheckUtil;
import com.torsavex.wuxian.saas.widget.knowledge.model.KnowledgeModel;

import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class ReportRequest extends BaseReportRequest {
    /**
     * Retrofit-generated proxy that every method here calls. It is assigned once in the
     * constructor and only read afterwards.
     */
    private ReportApi mService;

    /**
     * Private, so the holder's instance is the only ReportRequest that can be created.
     */
    private ReportRequest() {
        // createService comes from BaseReportRequest, so the base URL and HTTP client used by
        // every call here are defined there.
        this.mService = super.createService(ReportApi.class);
    }

    public static ReportRequest getInstance() {
        // The first call triggers initialisation of the holder class, which the JVM performs once
        // and thread-safely. The instance is therefore built lazily without explicit locking.
        return ReportRequestHolder.getInstance();
    }

    public static class ReportRequestHolder {
        /**
         * Created during class initialisation of ReportRequestHolder, not when ReportRequest
         * itself is loaded.
         */
        private static final ReportRequest instance = new ReportRequest();

        public static ReportRequest getInstance() {
            return instance;
        }

        private ReportRequestHolder() {
        }
    }

    //校验VIN
    public Observable<BaseResponse<GEGetVinRepeatProtocol>> checkVin(String vin) {
        // Calls getClueId() directly on ReportManager's current report, so a current report must
        // already be set; checkInsurance, by contrast, falls back to 0. The biz code comes from
        // ReportManager and the scene id from SaasSDK's params.
        return mService.getVINStatus(ReportManager.getInstance().getCurrentReport().getClueId(), vin, ReportManager.getInstance().getBizCode(), SaasSDK.getInstance().getSaasParams().getSceneId());
    }

    public Observable<BaseResponse<ReportParams>> queryReport(Map<String, String> map) {
        return mService.queryReport(map);
    }

    //查询排放标准
    public Observable<BaseResponse<GEEffluentStandardProtocol>> getEffluentStandard(String announceCode, String vin) {
        // Reads the clue id and task id from the current report, which must be set. The task id is
        // sent as recheck_task_id.
        return mService.getEffluentStandard(ReportManager.getInstance().getCurrentReport().getClueId(),
                ReportManager.getInstance().getCurrentReport().getTaskId(), announceCode, vin);
    }

    //查询历次检测情况
    public Observable<BaseResponse<CheckHistoryResponse>> getHistoryCondition(int clueId, String vin, int recheckTaskId) {
        return mService.getHistoryCondition(clueId, vin, recheckTaskId);
    }

    //查询车辆违章
    public Observable<BaseResponse<CheckCarIllegalBean>> checkIllegalCar(int clueId, int taskId, String carNumber) {
        return mService.checkIllegalCar(clueId, taskId, carNumber);
    }

    //查询车况提醒信息
    public Observable<BaseResponse<CheckRuleConfig>> getReminderInfo(String recheckTaskId, String clueId, String brandId, String tagId, String mileage, String vin, String sceneId) {
        // Every argument is a String, so each value, including numeric ids such as clue_id or
        // mileage, is written as a JSON string. With org.json, putting a null value removes the
        // key, so null arguments are simply absent from the body.
        JSONObject json = new JSONObject();
        try {
            json.put("vin", vin);
            json.put("clue_id", clueId);
            json.put("recheck_task_id", recheckTaskId);
            json.put("brand_id", brandId);
            json.put("tag_id", tagId);
            json.put("mileage", mileage);
            json.put("scene_id", sceneId);
            // biz_code is the only field not supplied by the caller.
            json.put("biz_code", ReportManager.getInstance().getBizCode());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mService.getReminderInfo(json.toString());
    }

    //查询保养及里程风险
    public Observable<BaseResponse<MaintenanceProtocol>> getMaintenanceAndMileAgeRisk(String vin, int clueId, int carBrand, int carId, int transferNum, double roadHaul, String engine, String carNumber, String licenseImage, int licenseYear,
                                                                               int licenseMonth, int licenseDay, int recheckId, String bizCode, String sceneId) {
        // Values put into this map must not be null, because Retrofit rejects a @QueryMap with a
        // null value. vin, engine, license_image, biz_code and scene_id are added without a check.
        Map<String, String> map = new HashMap<>();
        map.put("vin", vin);
        // Numbers become strings by concatenation. clue_id and recheck_task_id are always present,
        // even when 0.
        map.put("clue_id", clueId + "");


        // A brand id or car id of 0 or below is left out of the query.
        if (carBrand > 0) {
            map.put("car_brand", carBrand + "");
        }

        if (carId > 0) {
            map.put("car_id", carId + "");
        }

        // Zero is accepted as a transfer count, so only negative values are left out. For example,
        // transferNum 0 sends transfer_num=0, while -1 sends nothing.
        if (transferNum >= 0) {
            map.put("transfer_num", transferNum + "");
        }
        // roadHaul is a double, so concatenation keeps a decimal part: 12.5 gives "12.5" and 3
        // gives "3.0". Values of 0 or below are omitted.
        if (roadHaul > 0) {
            map.put("road_haul", roadHaul + "");
        }
        map.put("engine", engine);
        // The key is added only when ReportCheckUtil.isCarNumberLegal accepts the number;
        // otherwise it is absent rather than sent empty.
        if (ReportCheckUtil.isCarNumberLegal(carNumber)) {
            map.put("car_number", carNumber);//必须合法的车牌号
        }
        map.put("license_image", licenseImage);
        map.put("recheck_task_id", recheckId + "");
        // The three license date fields are sent together or not at all. For example, year and
        // month set but day 0 sends none of them.
        if (licenseDay > 0 && licenseMonth > 0 && licenseYear > 0) {
            map.put("license_year", licenseYear + "");
            map.put("license_month", licenseMonth + "");
            map.put("license_day", licenseDay + "");
        }
        map.put("biz_code", bizCode);
        map.put("scene_id", sceneId);
        return mService.getMaintenanceAndMileAgeRisk(map);
    }

    //手机端计算等级
    public Observable<BaseResponse<QujResultModel>> calcResultByQuj(String content_data) {
        return mService.calcResultByQuj(content_data);
    }

    //获取车检工单列表
    public Observable<BaseResponse<OverViewModel>> getOverViewData(Map<String, String> content_data) {
        return mService.getWorkOrderList(content_data);
    }

    //获取报告检测项配置
    public Observable<BaseResponse<DetectReport>> getReportConfig(Map<String, String> content_data) {
        // Mutates the caller's map, so the map must be modifiable (an immutable map throws
        // UnsupportedOperationException). Any version value already present is replaced by "v3".
        content_data.put("version", "v3");
        return mService.getReportConfig(content_data);
    }

    //判断公里数等数据是否合法
    public Observable<BaseResponse<MileageJudgeResult>> getMileageJudgeResult(String content_data) {
        return mService.getMileageJudgeResult(content_data);
    }

    //查询车主自点检项的结果
    public Observable<BaseResponse<NonNeedPhotoData>> queryNonNeedPhotoItem(int clue_id, int task_id) {
        return mService.queryNonNeedPhotoItem(clue_id, task_id);
    }

    /**
     * 获取审核按钮状态
     * @param clueId
     * @return
     */
    public Observable<BaseResponse<AuditStatusData>> queryAuditStatus(String clueId) {
        return mService.queryAuditStatus(clueId);
    }

    /**
     * 获取可编辑字段
     * @param clueId
     * @param taskId
     * @param canEdit
     * @return
     */
    public Observable<BaseResponse<UpdateInfoData>> queryUpdateField(int clueId, int taskId, boolean canEdit) {
        // Inverts the flag for the server: canEdit true sends look=0, and false sends look=1.
        return mService.queryUpdateField(clueId, taskId, canEdit ? 0 : 1);
    }

    /**
     * 获取里程记录
     *
     * @param clueId
     * @param taskId
     * @param vin
     * @return
     */
    public Observable<BaseResponse<String>> getMileageRecords(int clueId, int taskId, String vin) {
        // Forwards unchanged. The endpoint's camelCase query names are handled by ReportApi.
        return mService.getMileageRecords(clueId, taskId, vin);
    }

    /**
     * 获取sceneid内容
     *
     * @param clue_id
     * @param task_id
     * @param scene_id
     * @return
     */
    public Observable<BaseResponse<SceneResponse>> getSceneInfo(int clue_id, int task_id, String scene_id) {
        return mService.getSceneInfo(clue_id, task_id, scene_id);
    }

    /**
     * 预览报告
     *
     * @param content_data
     * @return
     */
    public Observable<BaseResponse<ReportPreviewResponse>> previewReport(String content_data) {
        return mService.previewReport(content_data);
    }


    /**
     * 车型配置车型对比查询
     *
     * @param car_ids
     * @return
     */
    public Observable<BaseResponse<CarCompareModel>> getCarCompareConfig(String car_ids) {
        return mService.getCarCompareConfig(car_ids);
    }

    /**
     * @param car_id
     * @return
     */
    public Observable<BaseResponse<ArrayList<ContourModel>>> getCarContour(int car_id) {
        return mService.getCarContour(car_id);
    }


    /**
     * 查询视频重新认证信息
     *
     * @param clueId
     * @param taskId
     * @return
     */
    public Observable<BaseResponse<VideoTaskListModel>> queryVideos(int clueId, int taskId) {
        return mService.queryVideos(clueId, taskId);
    }

    public Observable<BaseResponse<OpenCameraData>> itemsAndResults(String questionId, String itemId) {
        return mService.itemsAndResults(questionId, itemId);
    }

    /**
     * 重新认证视频和拍照
     *
     * @param params
     * @return
     */
    public Observable<BaseResponse<Boolean>> submitVideos(String params) {
        return mService.submitVideos(params);
    }

    /**
     * 删除所有重新认证
     *
     * @param params
     * @return
     */
    public Observable<BaseResponse<Boolean>> deleteVideos(String params) {
        return mService.deleteVideos(params);
    }


    public Observable<BaseResponse<Object>> checkToken(String token) {
        // The single token string fills both the header and the token query parameter of
        // ReportApi.checkToken.
        return mService.checkToken(token, token);
    }

    /**
     * 获取知识配置
     *
     * @param detect_item_id
     * @param detect_item_result_id
     * @return
     */
    public Observable<BaseResponse<KnowledgeModel>> getKnowledgeDetail(Integer detect_item_id, Integer detect_item_result_id) {
        // Either Integer may be null, which omits that query parameter.
        return mService.getKnowledgeDetail(detect_item_id, detect_item_result_id);
    }

    /**
     * 查看车辆是否有保险信息
     *
     * @param vin
     * @return
     */
    public Observable<BaseResponse<Object>> queryInsuranceByVin(String vin) {
        return mService.queryInsuranceByVin(vin);
    }

    public Observable<BaseResponse<ProjectImageConfigResult>> getImageConfigs(int clueId, int taskId, String bizCode) {
        return mService.getImageConfigs(clueId, taskId, bizCode);
    }

    public Observable<BaseResponse<DataEnumConfig>> getIndicatorConfig(int clueId, int taskId, String bizCode ,String sceneId) {
        return mService.getIndicatorConfig(clueId, taskId, bizCode ,sceneId);
    }

    /**
     * 通过 VIN 获取车型配置信息
     * @param vin
     * @return
     */
    public Observable<BaseResponse<GEGetCarFromVinProtocol>> getCarTypeByVin(String vin) {
        // Named differently from the ReportApi method it calls (getCarInfoByVin).
        return mService.getCarInfoByVin(vin);
    }

    public Observable<BaseResponse<CarFuelModel>> getCarById(int carId) {
        return mService.getCarById(carId);
    }

    public Observable<BaseResponse<GEGetCarConfigProtocol>> getCarInfoById(int carId) {
        return mService.getCarInfoById(carId);
    }

    public Observable<BaseResponse<CarOptionalPackage>> getCarXZInfoById(int carId) {
        return mService.getCarXZInfoById(carId);
    }

    /**
     * Any of the boxed Integer arguments may be null, which drops that query parameter rather than
     * sending 0.
     */
    public Observable<BaseResponse<List<ImageEntity>>> getOpenImageConfig(String vin, Integer carId, Integer categoryId,
            Integer clueId) {
        return mService.getOpenImageConfig(vin, carId, categoryId, clueId);
    }

    /**
     * 查询车况的差异报告
     *
     * @param clueId
     * @return
     */
    public Observable<BaseResponse<DiffReportRule>> getDiffInfo(int clueId) {
        return mService.getDiffInfo(clueId);
    }

    /**
     * 获取排除项
     * @param clue_id
     * @param scene_id
     * @param vin
     * @param task_id
     * @return
     */
    public Observable<BaseResponse<CheckRuleConfig>> getExceptionList(int clue_id, String scene_id, String vin, int task_id) {
        return mService.getExceptionList(clue_id, scene_id, vin, task_id);
    }

    /**
     * 检测是否是意向车
     *
     * @param clueId
     * @param taskId
     * @return
     */
    public Observable<BaseResponse<QueryUrlInfo>> querySellIntention(int clueId, int taskId) {
        return mService.querySellIntention(clueId, taskId);
    }

    /**
     * 查询数据采集详情
     *
     * @param clue_id
     * @param task_id
     * @return
     */
    public Observable<BaseResponse<CarCheckDetail>> getCheckTaskDetail(int clue_id, int task_id) {
        // The ints are stored as JSON numbers under snake_case keys, e.g. clue_id 12 and task_id
        // 34 give {"clue_id":12,"task_id":34} (key order is not guaranteed).
        JSONObject json = new JSONObject();
        try {
            json.put("clue_id", clue_id);
            json.put("task_id", task_id);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mService.getCheckTaskDetail(json.toString());
    }

    /**
     * 保险点检通用接口
     * @return
     */
    public Observable<BaseResponse<CheckInsuranceModel>> checkInsurance() {
        JSONObject json = new JSONObject();
        try {
            json.put("vin", ReportManager.getInstance().getCurrentVin());
            // When there is no current report, clue and task ids fall back to 0. A null
            // getCurrentVin leaves vin out of the body. Keys here are camelCase, unlike
            // getCheckTaskDetail.
            json.put("clueId", ReportManager.getInstance().getCurrentReport() != null ? ReportManager.getInstance().getCurrentReport().getClueId() : 0);
            json.put("taskId", ReportManager.getInstance().getCurrentReport() != null ? ReportManager.getInstance().getCurrentReport().getTaskId() : 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Sent even if building the JSON failed partway, since the exception above is only
        // printed.
        return mService.checkInsurance(json.toString());
    }
}
