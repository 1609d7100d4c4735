/*
 * Fetches a car's maintenance record from the server using values already filled into the current
 * report, then opens it. getMaintenance lets at most one call through every 3 seconds and reads
 * the license, vin, model, transfer count, mileage, engine and date items from ReportManager's
 * basic info model. The first required value found missing is reported to the callback with
 * OTHER_ERROR. When the request succeeds, the record is opened through dealWithMaintenanceRecord
 * and then onSuccess is called; server errors are passed on with their code and message. The
 * calling context must be a BaseActivity that also implements RXLifeCycleInterface.
 */
package com.torsavex.wuxian.saas.util;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.torsavex.wuxian.saas.base.BaseActivity;
import com.torsavex.wuxian.saas.base.RouteManager;
import com.torsavex.wuxian.saas.base.SaasSDK;
import com.torsavex.wuxian.saas.brand.model.BrandOptionModel;
import com.torsavex.wuxian.saas.business.basicinfo.view.MaintenanceRecordActivity;
import com.torsavex.wuxian.saas.network.RXLifeCycleInterface;
import com.torsavex.wuxian.saas.network.RXLifeCycleUtil;
import com.torsavex.wuxian.saas.network.ReportRequest;
import com.torsavex.wuxian.saas.network.ServerException;
import com.torsavex.wuxian.saas.report.ReportManager;
import com.torsavex.wuxian.saas.report.model.MaintenanceProtocol;
import com.torsavex.wuxian.saas.report.model.basicInfo.BasicInfoGroup;
import com.torsavex.wuxian.saas.report.model.basicInfo.BasicInfoItem;

import java.util.List;

public class MaintenanceRecordUtil {

    /**
     * OTHER_ERROR marks failed local checks and NORMAL_NET_ERROR a missing or finishing context;
     * server failures carry the ServerException code instead.
     */
    public final static int OTHER_ERROR = -34326;
    public final static int NORMAL_NET_ERROR = -1;

    /**
     * Shared by all callers; holds the time of the last call that got past the throttle.
     */
    private static long lastGetTime;

    public interface MaintenanceCallBack {
        void onSuccess(MaintenanceProtocol maintenanceProtocol);

        void onFail(int code, String msg);
    }


    public static void openMaintenanceRecord(Context context, MaintenanceProtocol maintenanceProtocol) {
        dealWithMaintenanceRecord(context, maintenanceProtocol);
    }

    /**
     * Picks the screen from the response. With no wap url a toast asks the user to try again
     * later. With an empty record list the url opens in an H5 page. Otherwise
     * MaintenanceRecordActivity receives the url, record list, summary, level and total mileage in
     * its extras.
     */
    private static void dealWithMaintenanceRecord(Context context, MaintenanceProtocol maintenanceProtocol) {
        String url = maintenanceProtocol.maintenanceUrl.wapUrl;
        if (TextUtils.isEmpty(url)) {
            ToastUtil.show("正在生成保养记录，请您稍后再试。");
        } else if (maintenanceProtocol.maintenanceRecordList.isEmpty()) {
            RouteManager.getInstance().startH5Activity(url, "保养记录");
        } else {
            Intent intent = new Intent(context, MaintenanceRecordActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("web_url", url);
            bundle.putSerializable("key_maintenance_record_list", maintenanceProtocol.maintenanceRecordList);
            bundle.putSerializable("key_maintenance_record_summary", maintenanceProtocol.maintenanceSummary);
            bundle.putSerializable("key_maintenance_record_list", maintenanceProtocol.maintenanceRecordList);
            bundle.putString("level", maintenanceProtocol.maintenanceSummary.level);
            bundle.putDouble("recentRoadHaul", maintenanceProtocol.maintenanceSummary.totalMileage);
            intent.putExtras(bundle);
            context.startActivity(intent);
        }
    }

    public static void getMaintenance(final Context mContext, final MaintenanceCallBack callback) {

        long curTime = System.currentTimeMillis();
        // Example: a call 2,500 ms after the last accepted one fails with OTHER_ERROR, while a
        // call 3,000 ms or more after it goes on.
        if (curTime - lastGetTime < 3 * 1000) {
            if (callback != null) {
                callback.onFail(OTHER_ERROR, "亲，请不要频繁获取保养记录哦，耐心等待下");
            }
            return;
        }

        // Recorded before the checks below, so a call that fails validation still starts a new
        // 3-second window.
        lastGetTime = curTime;

        // The cast means a non-null context must be a BaseActivity, or this line throws
        // ClassCastException.
        if (mContext == null || ((BaseActivity) mContext).isFinishing()) {
            if (callback != null) {
                callback.onFail(NORMAL_NET_ERROR, "");
            }
            return;
        }
        if (ReportManager.getInstance().getBasicInfoModel() == null) {
            if (callback != null) {
                callback.onFail(OTHER_ERROR, "未获取到相关信息");
            }
            return;
        }
        BasicInfoGroup licenseGroup = ReportManager.getInstance().getBasicInfoModel().getBasicInfoGroup("license");
        if (licenseGroup == null || SaasUtil.isEmpty(licenseGroup.getBasicInfoItems())) {
            if (callback != null) {
                callback.onFail(OTHER_ERROR, "未获取到相关信息");
            }
            return;
        }
        // wrongLicense stays empty unless a certificate_images group exists and the first license
        // image has content that does not contain gzLocal; in that case that content is sent.
        String wrongLicense = "";
        BasicInfoGroup licenseHistoryGroup = ReportManager.getInstance().getBasicInfoModel().getBasicInfoGroup("certificate_images");
        if (licenseHistoryGroup != null) {
            BasicInfoGroup historyImagsGroup = licenseGroup.findImageGroup("license_images");
            if (historyImagsGroup != null) {
                List<BasicInfoItem> basicInfoItems = historyImagsGroup.getBasicInfoItems();
                if (SaasUtil.isNotEmpty(basicInfoItems) && basicInfoItems.get(0).content != null &&
                        !basicInfoItems.get(0).content.contains("gzLocal")) {
                    wrongLicense = basicInfoItems.get(0).content;
                }
            }
        }
        String vin = ReportManager.getInstance().getBasicInfoModel().getInfoItemByCode("vin").getContent();
        if (TextUtils.isEmpty(vin)) {
            if (callback != null) {
                callback.onFail(OTHER_ERROR, "请先填写vin码");
            }
            return;
        }

        BasicInfoItem carModelItem = ReportManager.getInstance().getBasicInfoModel().getInfoItemByCode("car_model");
        if (TextUtils.isEmpty(carModelItem.getContent())) {
            if (callback != null) {
                callback.onFail(OTHER_ERROR, "请先填写车型");
            }
            return;
        }
        BrandOptionModel.BrandDisplayModel carModelObject = BrandOptionModel.getDispModel(carModelItem.getContent());
        int carId = carModelObject.carId;
        int carTypeId = carModelObject.carTypeId;

        BasicInfoItem wrannyItem = ReportManager.getInstance().getBasicInfoModel().getInfoItemByCode("transfer_num");
        // Unlike vin, model, mileage and registration date, the transfer count is not required;
        // its text goes straight to safeParseInt.
        int transferNum = SaasUtil.safeParseInt(wrannyItem.getContent());
        BasicInfoItem roadHail = ReportManager.getInstance().getBasicInfoModel().getInfoItemByCode("road_haul");
        if (TextUtils.isEmpty(roadHail.getContent())) {
            if (callback != null) {
                callback.onFail(OTHER_ERROR, "请先填写表显里程");
            }
            return;
        }
        double roadHailNum = SaasUtil.safeParseDouble(roadHail.getContent());
        String enginNumBer = ReportManager.getInstance().getBasicInfoModel().getInfoItemByCode("engine").getContent();
        String licenseData = ReportManager.getInstance().getBasicInfoModel().getInfoItemByCode("car_number").getContent();
        String registDate = ReportManager.getInstance().getBasicInfoModel().getInfoItemByCode("license_date").getContent();
        if (TextUtils.isEmpty(registDate)) {
            if (callback != null) {
                callback.onFail(OTHER_ERROR, "请先填写注册日期");
            }
            return;
        }
        // Year, month and day come from the first three '/'-separated parts of licenseData; a
        // missing part stays 0, so a value with only two parts leaves the day at 0.
        int licenseYear = 0, licenseMonth = 0, licenseDay = 0;
        String[] arr = licenseData.split("/");
        if (arr != null) {
            licenseYear = arr.length > 0 ? SaasUtil.safeParseInt(arr[0]) : 0;
            licenseMonth = arr.length > 1 ? SaasUtil.safeParseInt(arr[1]) : 0;
            licenseDay = arr.length > 2 ? SaasUtil.safeParseInt(arr[2]) : 0;
        }
        int clueId = ReportManager.getInstance().getCurrentReport().getClueId();
        int taskId = ReportManager.getInstance().getCurrentReport().getTaskId();

        // Without SaaS params the method returns without calling the callback, and the throttle
        // window has already started.
        if (SaasSDK.getInstance().getSaasParams() == null) {
            return;
        }
        String bizCode = ReportManager.getInstance().getBizCode();
        String taskTag = SaasSDK.getInstance().getSaasParams().getSceneId();
        // The request is composed with the context cast to RXLifeCycleInterface, so the context
        // must implement that interface as well as extend BaseActivity.
        ReportRequest.getInstance().getMaintenanceAndMileAgeRisk(vin, clueId, carId, carTypeId, transferNum, roadHailNum, enginNumBer,
                licenseData, wrongLicense, licenseYear, licenseMonth, licenseDay, taskId, bizCode, taskTag)
                .compose(RXLifeCycleUtil.<MaintenanceProtocol>httpRequestCompose((RXLifeCycleInterface) mContext))
                .subscribe(new RXLifeCycleUtil.CommonObserver<MaintenanceProtocol>() {
                    @Override
                    public void success(@NonNull MaintenanceProtocol maintenanceProtocol) {
                        // The record screen is opened before onSuccess runs, so the callback sees
                        // it already started.
                        openMaintenanceRecord(mContext, maintenanceProtocol);
                        if (callback != null) {
                            callback.onSuccess(maintenanceProtocol);
                        }
                    }

                    @Override
                    public void error(ServerException e) {
                        if (callback != null) {
                            callback.onFail(e.code, e.getMessage());
                        }
                    }
                });
    }
}
