/*
 * Declares the Retrofit endpoints for the car evaluation report flow. These cover VIN and
 * car-model lookups, detect-item, enum and image configuration, risk, reminder and insurance
 * checks, video re-certification, and report preview and submission. Each method maps to one HTTP
 * call, and every response is wrapped in BaseResponse. Arguments arrive as single @Query values,
 * as a @QueryMap the caller assembles, or as a pre-serialized String body. ReportRequest and
 * ReportSubmitRequest each obtain an implementation through createService and forward their calls
 * to it. The request is sent only when the returned RxJava Observable is subscribed.
 */
package com.torsavex.wuxian.saas.network;

import com.torsavex.awesome.network.fastjson.BaseResponse;
import com.torsavex.wuxian.saas.business.carcompare.mode.CarCompareModel;
import com.torsavex.wuxian.saas.business.carexamine.model.QujResultModel;
import com.torsavex.wuxian.saas.business.overview.model.OverViewModel;
import com.torsavex.wuxian.saas.business.video.list.VideoTaskListModel;
import com.torsavex.wuxian.saas.network.model.MileageJudgeResult;
import com.torsavex.wuxian.saas.network.model.NonNeedPhotoData;
import com.torsavex.wuxian.saas.openplatform.camera.OpenCameraData;
import com.torsavex.wuxian.saas.report.history.CheckHistoryResponse;
import com.torsavex.wuxian.saas.report.model.AuditStatusData;
import com.torsavex.wuxian.saas.report.model.CarFuelModel;
import com.torsavex.wuxian.saas.report.model.CarOptionalPackage;
import com.torsavex.wuxian.saas.report.model.CheckCarIllegalBean;
import com.torsavex.wuxian.saas.report.model.CheckInsuranceModel;
import com.torsavex.wuxian.saas.report.model.CommitResponse;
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
import com.torsavex.wuxian.saas.widget.knowledge.model.KnowledgeModel;

import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Paths that begin with "/" are resolved by Retrofit against the host root of the base URL. The
 * others are appended to the base URL's own path, so the two forms reach the same server path only
 * when the base URL has no path segment.
 */
public interface ReportApi {
    @GET("cars-evaluate/evaluate/car/vin/check")
    Observable<BaseResponse<GEGetVinRepeatProtocol>> getVINStatus(@Query("clue_id") int clueId, @Query("vin") String vin, @Query("biz_code") String bizCode, @Query("scene_id") String sceneId);

    /**
     * Query names and values come entirely from the caller's map. Retrofit throws
     * IllegalArgumentException while building the request if the map holds a null key or value.
     */
    @GET("cars-evaluate/external/sdk/queryReport")
    Observable<BaseResponse<ReportParams>> queryReport(@QueryMap Map<String, String> map);

    /**
     * The task id travels under the name recheck_task_id here; ReportRequest.getEffluentStandard
     * fills it with the current report's task id.
     */
    @GET("cars-evaluate/evaluate/getEmissionInfo")
    Observable<BaseResponse<GEEffluentStandardProtocol>> getEffluentStandard(@Query("clue_id") int clueId, @Query("recheck_task_id") int recheckTaskId, @Query("announce_code") String announceCode, @Query("vin") String vin);

    /**
     * Takes the same recheck_task_id name as getEffluentStandard, while checkIllegalCar below uses
     * task_id. Each endpoint expects its own parameter names, so they cannot be unified.
     */
    @GET("cars-report/external/report/history/info")
    Observable<BaseResponse<CheckHistoryResponse>> getHistoryCondition(@Query("clue_id") int clueId, @Query("vin") String vin, @Query("recheck_task_id") int recheckTaskId);

    @GET("cars-evaluate/evaluate/checkIllegalCar")
    Observable<BaseResponse<CheckCarIllegalBean>> checkIllegalCar(@Query("clue_id") int clueId, @Query("task_id") int taskId, @Query("car_number") String carNumber);

    /**
     * The body is the JSON text assembled in ReportRequest.getReminderInfo. How the String is
     * written to the wire depends on the converter factory of the Retrofit instance.
     */
    @POST("cars-evaluate/external/condition/reminder/info/v2")
    Observable<BaseResponse<CheckRuleConfig>> getReminderInfo(@Body String content_data);

    /**
     * Targets the jian-service prefix on the same base URL. The query is built field by field in
     * ReportRequest.getMaintenanceAndMileAgeRisk, where optional fields may be absent.
     */
    @GET("jian-service/v1/utils/maintenance")
    Observable<BaseResponse<MaintenanceProtocol>> getMaintenanceAndMileAgeRisk(@QueryMap Map<String, String> map);

    /**
     * ReportRequest.calcResultByQuj passes the caller's body through unchanged.
     */
    @POST("cars-evaluate/external/sdk/calcResultByQujs")
    Observable<BaseResponse<QujResultModel>> calcResultByQuj(@Body String content_data);

    /**
     * Like calcResultByQuj, this receives an already serialized body from the caller with no added
     * fields.
     */
    @POST("opl-car-evaluate/carReport/preview/judge")
    Observable<BaseResponse<MileageJudgeResult>> getMileageJudgeResult(@Body String content_data);

    /**
     * 查询车主自点检项的结果
     * @param clueId
     * @param taskId
     * @return
     */
    @GET("cars-evaluate/external/sdk/queryNonNeedPhotoItem")
    Observable<BaseResponse<NonNeedPhotoData>> queryNonNeedPhotoItem(@Query("clue_id") int clueId, @Query("task_id") int taskId);

    /**
     * clue_id is typed String here, unlike the int used by the other endpoints, so callers pass it
     * already formatted.
     */
    @GET("/cars-evaluate/external/sdk/queryShowButton")
    Observable<BaseResponse<AuditStatusData>> queryAuditStatus(@Query("clue_id") String clueId);

    /**
     * look is an integer flag that ReportRequest derives from a boolean: 0 when editing is
     * allowed, 1 otherwise.
     */
    @GET("/cars-evaluate/external/sdk/queryUpdateField")
    Observable<BaseResponse<UpdateInfoData>> queryUpdateField(@Query("clue_id") int clueId, @Query("task_id") int taskId, @Query("look") int look);

    /**
     * 获取里程记录
     * @return
     */
    @GET("/opl-car-evaluate/evaluateRule/roadHaul/getMileageRecords")
    Observable<BaseResponse<String>> getMileageRecords(@Query("clueId") int clueId, @Query("taskId") int taskId, @Query("vin") String vin);

    /**
     * 获取场景信息
     * @param clue_id
     * @param task_id
     * @param scene_id
     * @return
     */
    @GET("cars-config/internal/v2/module/scene/info")
    Observable<BaseResponse<SceneResponse>> getSceneInfo(@Query("clue_id") int clue_id, @Query("task_id") int task_id, @Query("scene_id") String scene_id);

    /**
     * 提交车报告
     * @param content_data
     * @return
     */
    @POST("cars-evaluate/external/sdk/submitReport")
    Observable<BaseResponse<CommitResponse>> submitReport(@Body String content_data);

    /**
     * 预览车报告
     * @param content_data
     * @return
     */
    @POST("cars-evaluate/external/sdk/previewReport")
    Observable<BaseResponse<ReportPreviewResponse>> previewReport(@Body String content_data);

    /**
     * 获取检测项配置
     *
     * @param data
     * @return
     */
    @GET("cars-config/external/v2/detect/release/item/info")
    Observable<BaseResponse<DetectReport>> getReportConfig(@QueryMap Map<String, String> data);

    /**
     * 获取检测模块列表
     *
     * @param content_data
     * @return
     */
    @GET("cars-config/external/v2/detect/release/module/info")
    Observable<BaseResponse<OverViewModel>> getWorkOrderList(@QueryMap Map<String, String> content_data);


    /**
     * 车型配置查询
     *
     * @param cardId
     * @return
     */
    @GET("jian-service/v1/clienta/GeTask/carInfoById")
    Observable<BaseResponse<GEGetCarConfigProtocol>> getCarInfoById(@Query("car_id") int cardId);


    /**
     * 入库车辆查询
     *
     * @param carId
     * @return
     */
    @GET("/jian-service/v1/clienta/GeTask/getCarById")
    Observable<BaseResponse<CarFuelModel>> getCarById(@Query("id") int carId);


    /**
     * 入库车型配置
     *
     * @param carId
     * @return
     */
    @GET("/cars-evaluate/external/carlib/getCarById")
    Observable<BaseResponse<CarOptionalPackage>> getCarXZInfoById(@Query("car_id") int carId);

    /**
     * 车型配置车型对比查询
     *
     * @param car_ids
     * @return
     */
    @GET("jian-service/v1/clienta/GeTask/autoHomeConfig")
    Observable<BaseResponse<CarCompareModel>> getCarCompareConfig(@Query("car_ids") String car_ids);

    /**
     * Unlike getOpenImageConfig, which declares List, the result data is declared as the concrete
     * ArrayList.
     */
    @GET("cars-config/external/v2/detect/release/item/sublinePhoto")
    Observable<BaseResponse<ArrayList<ContourModel>>> getCarContour(@Query("car_id") int car_id);

    /**
     * 查询重新认证
     *
     * @return
     */
    @GET("/cars-evaluate/external/video/findByClueIdAndTaskId")
    Observable<BaseResponse<VideoTaskListModel>> queryVideos(@Query("clue_id") int clueId, @Query("task_id") int taskId);


    /**
     * Uses camelCase query names (questionId, itemId) and the opl-car-source service prefix.
     */
    @GET("/opl-car-source/carsReport/config/itemsAndResults")
    Observable<BaseResponse<OpenCameraData>> itemsAndResults(@Query("questionId") String questionId, @Query("itemId") String itemId);


    /**
     * 重新拍摄认证
     *
     * @return
     */
    @POST("/cars-evaluate/external/video/submit")
    Observable<BaseResponse<Boolean>> submitVideos(@Body String content_data);

    /**
     * 删除全部重新认证
     *
     * @return
     */
    @POST("/cars-evaluate/external/video/delete")
    Observable<BaseResponse<Boolean>> deleteVideos(@Body String content_data);

    /**
     * A null vin is dropped from the query, so the call is then sent with no parameters.
     */
    @GET("jian-service/v1/clienta/GeTask/carInfoByVin")
    Observable<BaseResponse<GEGetCarFromVinProtocol>> getCarInfoByVin(@Query("vin") String vin);

    /**
     * The token goes out twice, as a request header and as the token query parameter;
     * ReportRequest.checkToken supplies one value for both. The response data is untyped Object.
     */
    @GET("jian-service/user/loginInfo")
    Observable<BaseResponse<Object>> checkToken(@Header("X-Ganji-token") String token, @Query("token") String accessToken);

    /**
     * 获取点检知识配置
     *
     * @return
     */
    @GET("cars-config/external/v2/detect/getDetectExplanation")
    Observable<BaseResponse<KnowledgeModel>> getKnowledgeDetail(@Query("detect_item_id") Integer detect_item_id,
                                                         @Query("detect_item_result_id") Integer detect_item_result_id);

    /**
     * 根据VIN查询保险信息
     *
     * @param vin
     * @return
     */
    @GET("cars-evaluate-eshop/external/insurance/query/order/report/byVin")
    Observable<BaseResponse<Object>> queryInsuranceByVin(@Query("vin") String vin);

    /**
     * carId, categoryId and clueId are boxed Integers, so passing null omits that parameter
     * instead of sending 0.
     */
    @GET("/opl-car-evaluate/carImage/standard/configList")
    Observable<BaseResponse<List<ImageEntity>>> getOpenImageConfig(@Query("vin") String vin, @Query("carId") Integer carId, @Query("categoryId") Integer categoryId, @Query("clueId") Integer clueId);

    /**
     * Carries the same four inputs as getVINStatus (clue, task, biz code, scene), but scene_id is
     * the only one that may be omitted by passing null.
     */
    @GET("/cars-config/external/detect/enum/release/info")
    Observable<BaseResponse<DataEnumConfig>> getIndicatorConfig(@Query("clue_id") int clueId, @Query("task_id") int taskId, @Query("biz_code") String bizCode, @Query("scene_id") String scene_id);

    /**
     * Same clue/task/biz code trio as getIndicatorConfig, without a scene parameter.
     */
    @GET("/cars-config/external/v2/detect/image")
    Observable<BaseResponse<ProjectImageConfigResult>> getImageConfigs(@Query("clue_id") int clueId, @Query("task_id") int taskId, @Query("biz_code") String bizCode);

    /**
     * Only the clue id is needed; it is always sent because it is a primitive int.
     */
    @GET("/cars-evaluate/external/sdk/report/diff/v1/info")
    Observable<BaseResponse<DiffReportRule>> getDiffInfo(@Query("clue_id") int clueId);

    /**
     * 获取排除项
     * @param clueId
     * @param scene_id
     * @param vin
     * @param taskId
     * @return
     */
    @GET("/cars-evaluate/external/sdk/insurance/exception/list")
    Observable<BaseResponse<CheckRuleConfig>> getExceptionList(@Query("clue_id") int clueId, @Query("scene_id") String scene_id, @Query("vin") String vin, @Query("task_id") int taskId);

    /**
     * Uses camelCase clueId and taskId, like getMileageRecords, rather than the snake_case names
     * of most endpoints.
     */
    @GET("/cars-task/external/evaluate/intention/skip/link")
    Observable<BaseResponse<QueryUrlInfo>> querySellIntention(@Query("clueId") int clueId, @Query("taskId") int taskId);

    /**
     * The body is built in ReportRequest.getCheckTaskDetail with snake_case keys.
     */
    @POST("/cars-task/external/cloudTask/nativeDetail")
    Observable<BaseResponse<CarCheckDetail>> getCheckTaskDetail(@Body String content_data);

    /**
     * The body is built in ReportRequest.checkInsurance with camelCase keys and values taken from
     * ReportManager.
     */
    @POST("/opl-car-evaluate/evaluateCheck/starEvaluate")
    Observable<BaseResponse<CheckInsuranceModel>> checkInsurance(@Body String content_data);
}
