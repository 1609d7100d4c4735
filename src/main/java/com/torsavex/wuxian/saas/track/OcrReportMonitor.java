/*
 * Collects basic-info field values and OCR results in two maps, one for registration fields and
 * one for driving-license fields, and sends each map as the extra of a click track. getData picks
 * a map by request code, and puDataMsg files each field by its info code, using ocr_ keys for OCR
 * values; putError and putOcrResult add OCR details. commitReportTrack adds the clue and task ids,
 * fills both maps from the "license" and "registration" groups, then sends two tracks, and each
 * send empties its map. State lives in the shared instance from get(), so values added between
 * commits go out with the next one.
 */
package com.torsavex.wuxian.saas.track;

import android.text.TextUtils;

import com.torsavex.wuxian.saas.report.model.DetectReport;
import com.torsavex.wuxian.saas.report.model.basicInfo.BasicInfoGroup;
import com.torsavex.wuxian.saas.report.model.basicInfo.BasicInfoItem;
import com.torsavex.wuxian.saas.util.LogUtil;
import com.torsavex.wuxian.saas.ocr.OcrType;

import java.util.HashMap;
import java.util.Map;

/**
 * @desc ocr 检测报告 数据点埋点统计
 * OcrReportMonitor.get().commitReportTrack(report);
 */

public class OcrReportMonitor {

    public static final String TAG = "OcrReportMonitor";

    /* post key */
    public static final String LICENSE_DATE = "license_date"; // 行驶证 注册日期 行驶证复检
    public static final String CAR_NUMBER = "car_number"; //车牌号 行驶证复检
    public static final String CAR_ENGINE_ENCRYPT = "car_engine_encrypt"; //车辆发动机  行驶证复检
    public static final String VIN = "vin"; //车辆识别号  行驶证复检
    public static final String LICENSE_BRAND = "license_brand"; //车辆品牌 行驶证复检
    public static final String IS_OPERATION = "is_operation"; /* 是否运营   行驶证复检 */
    public static final String CLUE_ID = "clue_id";  /*  线索ID */
    public static final String PRODUCTION_DATE = "production_date"; /*  生产日期  注册复检 */
    public static final String REGISTRATION_CAR_COLOR = "registration_car_color"; /* 车辆颜色  注册复检 */
    public static final String TASK_ID = "task_id"; /* 任务Id */
    public static String MODULE = "submit_form";
    /* ocr 识别出来的post key */
    public static final String OCR_LICENSE_DATE = "ocr_license_date"; // 行驶证 注册日期 行驶证复检
    public static final String OCR_CAR_NUMBER = "ocr_car_number"; //车牌号 行驶证复检
    public static final String OCR_CAR_ENGINE_ENCRYPT = "ocr_car_engine_encrypt"; //车辆发动机  行驶证复检
    public static final String OCR_VIN = "ocr_vin"; //车辆识别号  行驶证复检
    public static final String OCR_LICENSE_BRAND = "ocr_license_brand"; //车辆品牌 行驶证复检
    public static final String OCR_IS_OPERATION = "ocr_is_operation"; /* 是否运营   行驶证复检 */
    public static final String OCR_PRODUCTION_DATE = "ocr_production_date"; /*  生产日期  注册复检 */
    public static final String OCR_REGISTRATION_CAR_COLOR = "ocr_registration_car_color"; /* 车辆颜色  注册复检 */
    public static final String OCR_ERROR = "ocr_error"; /* ocr 识别 结果不匹配的字段 */
    public static final String OCR_RESULT= "ocr_result"; /* ocr 识别 结果拼接 */

    /**
     * Registration-page fields such as color and production date, plus values routed here by
     * registration request codes.
     */
    private Map<String, String> regisMap = new HashMap<>();

    private Map<String, String> driveMap = new HashMap<>();

    public static class Holder {
        private static final OcrReportMonitor INSTANCE = new OcrReportMonitor();

        public static OcrReportMonitor getInstance() {
            return INSTANCE;
        }

        private Holder() {
        }
    }

    /**
     * The three registration OcrType codes select regisMap; every other code, including unknown
     * ones, selects driveMap.
     */
    private Map<String, String> getData(int requestCode) {

        if (requestCode == OcrType.TYPE_REGISTRATION
                || requestCode == OcrType.TYPE_REGISTRATION_FIRST
                || requestCode == OcrType.TYPE_REGISTRATION_SECOND) /* 注册栏 */ {
            return regisMap;
        }
        return driveMap;
    }

    /**
     * Copies the map before clearing it, so the track keeps its data while the next round starts
     * empty. If driveMap holds vin and clue_id, the returned map holds both and driveMap is left
     * empty.
     */
    private Map<String, String> getExtraData(int requestCode) {
        Map<String, String> map = new HashMap<>();
        for (Map.Entry<String, String> entry : getData(requestCode).entrySet()) {
            map.put(entry.getKey(), entry.getValue());
            LogUtil.d(TAG, "getData key = "+ entry.getKey()+"，value=" + entry.getValue());
        }
        getData(requestCode).clear();
        return map;
    }

    /**
     * 必传参数  每次都会初始化
     */
    private OcrReportMonitor putClueId(int clueId) {
        // Written into both maps because each commit drains one map and both tracks need the id.
        driveMap.put(CLUE_ID, String.valueOf(clueId));
        regisMap.put(CLUE_ID, String.valueOf(clueId));
        return this;
    }

    /*
       必传参数  每次都会初始化
     */
    private OcrReportMonitor putTaskId(int taskId) {
        driveMap.put(TASK_ID, String.valueOf(taskId));
        regisMap.put(TASK_ID, String.valueOf(taskId));
        return this;
    }

    /**
     * 检测报告 ocr数据点埋点  注册复检 和 行驶证页的数据都在这提交
     */
    public void commitReportTrack(DetectReport report) {
        // Missing report data sends nothing and leaves earlier values in the maps for a later
        // commit.
        if (report == null || report.getBaseInfoModel() == null
                || report.getBaseInfoModel().getBasicInfoItems() == null) {
            return;
        }
        putClueId(report.getClueId());
        putTaskId(report.getTaskId());
        for (BasicInfoGroup baseInfoGroup : report.getBaseInfoModel().getBasicInfoItems()) {
            // Only the "license" and "registration" groups are read; puDataMsg chooses the target
            // map for each field, not for each group.
            if (!"license".equals(baseInfoGroup.getColumnCode())
                    && !"registration".equals(baseInfoGroup.getColumnCode())) {
                continue;
            }
            if (baseInfoGroup.getBasicInfoItems() == null) {
                continue;
            }
            // Report values go under the plain keys, so OCR values added earlier under ocr_ keys
            // stay beside them in the same map.
            for (BasicInfoItem baseItem : baseInfoGroup.getBasicInfoItems()) {
                get().puDataMsg(baseItem.getInfoCode(), baseItem.getContent(), false);
            }
        }

        LogUtil.d(TAG, "commit track ");

        // Registration is sent first. getData checks each literal request code against the OcrType
        // constants to choose which map is drained and attached.
        TrackReporter.commitClickTrack(PageType.BASIC_INFO,PageKey.REGISTRATION.getPageKey(), MtiModel.newInstance()
                .setModule(MODULE)
                .setExtra(getExtraData(14)));

        TrackReporter.commitClickTrack(PageType.BASIC_INFO, PageKey.DIRVING_HOOK.getPageKey(), MtiModel.newInstance()
                .setModule(MODULE)
                .setExtra(getExtraData(12)));
    }


    /*
    发动机，车辆识别号，车辆颜色，行驶证注册日期，生产日期，车牌号，是否运营，车品牌
     */
    public void puDataMsg(String key, String value, boolean isOrcValue) {
        LogUtil.d(TAG, "puDataMsg key = "+ key +",value =" + value +",isOcr =" + isOrcValue);
        // Empty keys are dropped; unknown keys reach the default branch and are ignored.
        if (TextUtils.isEmpty(key)) {
            return;
        }
        // Color and production date go to regisMap and all other known codes to driveMap.
        // puDataMsg("vin", "ABC", true) stores ocr_vin=ABC in driveMap, while the same call with
        // false stores vin=ABC. A repeated key replaces the earlier value.
        switch (key) {
            default:
                break;
            case "engine": {
                driveMap.put(isOrcValue ? OCR_CAR_ENGINE_ENCRYPT : CAR_ENGINE_ENCRYPT, value);
            }
            break;
            case "vin": {
                driveMap.put(isOrcValue ? OCR_VIN : VIN, value);
            }
            break;
            case "registration_car_color": {
                regisMap.put(isOrcValue ? OCR_REGISTRATION_CAR_COLOR : REGISTRATION_CAR_COLOR, value);
            }
            break;
            case "license_date": {
                driveMap.put(isOrcValue ? OCR_LICENSE_DATE : LICENSE_DATE, value);
            }
            break;
            case "production_date": {
                regisMap.put(isOrcValue ? OCR_PRODUCTION_DATE : PRODUCTION_DATE, value);
            }
            break;
            case "car_number": {
                driveMap.put(isOrcValue ? OCR_CAR_NUMBER : CAR_NUMBER, value);
            }
            break;
            case "is_operation": {
                driveMap.put(isOrcValue ? OCR_IS_OPERATION : IS_OPERATION, value);
            }
            break;
            case "license_brand": {
                driveMap.put(isOrcValue ? OCR_LICENSE_BRAND : LICENSE_BRAND, value);
            }
            break;
        }
    }
    /*
       提交ocr 识别错误的信息  传入错误字段
     */
    public OcrReportMonitor putError(String value) {
        // Stored in both maps, so whichever track is sent next carries it; a later call replaces
        // the value.
        driveMap.put(OCR_ERROR,value);
        regisMap.put(OCR_ERROR,value);
        return this;
    }
    /*
       提交ocr 识别结果
     */
    public void putOcrResult(int requestCode, String orcResult) {
        LogUtil.d(TAG, "puOcrResult orcResult= " + orcResult);
        // Empty results are ignored, which keeps any earlier result for that map.
        if (TextUtils.isEmpty(orcResult)) {
            return;
        }
        getData(requestCode).put(OCR_RESULT,orcResult);

    }

    /**
     * Returns the single instance held by Holder, whose maps every caller shares.
     */
    public static OcrReportMonitor get() {
        return Holder.getInstance();
    }
}
