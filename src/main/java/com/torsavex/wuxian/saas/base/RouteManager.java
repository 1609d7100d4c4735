/*
 * Opens the app's screens by building an Intent for each target activity and starting it in one of
 * three ways: from the given activity, from the application context with FLAG_ACTIVITY_NEW_TASK,
 * or through ActResultRequest when the caller needs a result back. One shared instance is reached
 * through getInstance, which reads it from a holder class. Camera and video entries first ask for
 * runtime permissions through RxPermissions, composed with RXLifeCycleUtil.bindUntilTransformer on
 * the activity, and launch only when the request reports them granted. Web pages are not opened
 * here; the URL is handed to the OpenWebViewListener taken from the SDK parameters. The KEY_
 * constants are the extra names this class writes into its Intents.
 */
package com.torsavex.wuxian.saas.base;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.torsavex.wuxian.saas.base.delegate.ActResultRequest;
import com.torsavex.wuxian.saas.brand.BrandActivity;
import com.torsavex.wuxian.saas.brand.model.BrandOptionModel;
import com.torsavex.wuxian.saas.business.basicinfo.view.BasicInfoActivity;
import com.torsavex.wuxian.saas.business.basicinfo.view.EvaluateFailedActivity;
import com.torsavex.wuxian.saas.business.bigimage.ViewBigImageActivity;
import com.torsavex.wuxian.saas.business.camera.CameraActivity;
import com.torsavex.wuxian.saas.business.camera.CameraParam;
import com.torsavex.wuxian.saas.business.carcompare.view.CarCompareActivity;
import com.torsavex.wuxian.saas.business.carcondition.CarConditionActivity;
import com.torsavex.wuxian.saas.business.carconfirm.view.CarConditionConfirmActivity;
import com.torsavex.wuxian.saas.business.carexamine.view.CarExamineActivity;
import com.torsavex.wuxian.saas.business.carphotos.view.SaasCarPhotoActivity;
import com.torsavex.wuxian.saas.business.carselect.CarModelSelectActivity;
import com.torsavex.wuxian.saas.business.carselect.CarViewPhotoActivity;
import com.torsavex.wuxian.saas.business.editreport.ReportEditActivity;
import com.torsavex.wuxian.saas.business.history.view.HistoryConditionActivity;
import com.torsavex.wuxian.saas.business.overview.model.WorkOrder;
import com.torsavex.wuxian.saas.business.overview.model.WorkOrderCode;
import com.torsavex.wuxian.saas.business.overview.view.OverviewActivity;
import com.torsavex.wuxian.saas.business.overview.view.OverviewEmptyActivity;
import com.torsavex.wuxian.saas.business.preview.view.CarReportPreviewActivity;
import com.torsavex.wuxian.saas.business.video.Camera2Config;
import com.torsavex.wuxian.saas.business.video.Camera2RecordActivity;
import com.torsavex.wuxian.saas.business.video.Camera2RecordPreviewActivity;
import com.torsavex.wuxian.saas.business.video.VideoManager;
import com.torsavex.wuxian.saas.h5.WebViewConstants;
import com.torsavex.wuxian.saas.network.RXLifeCycleUtil;
import com.torsavex.wuxian.saas.openplatform.task.OpenOverviewActivity;
import com.torsavex.wuxian.saas.report.ReportManager;
import com.torsavex.wuxian.saas.report.model.GECarModel;
import com.torsavex.wuxian.saas.report.model.base.ImageEntity;
import com.torsavex.wuxian.saas.report.model.base.VideoEntity;
import com.torsavex.wuxian.saas.report.model.detect.ProjectFilterItem;
import com.torsavex.wuxian.saas.util.ContextUtil;
import com.torsavex.wuxian.saas.util.LogUtil;
import com.torsavex.wuxian.saas.util.SaasUtil;
import com.torsavex.wuxian.saas.util.ToastUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import com.tbruyelle.rxpermissions3.RxPermissions;

/**
 * Description of the class function: 页面跳转管理
 **/
public class RouteManager {

    /**
     * Extra names for camera requests; startCameraActivity puts the whole CameraParam object under
     * KEY_CAMERA_PARAM.
     */
    public static final String KEY_CAMERA_PROJECT_ID = "saas_camera_projectId";
    public static final String KEY_CAMERA_RESULT_ID = "saas_camera_resultId";
    public static final String KEY_CAMERA_TYPE = "saas_camera_type";
    public static final String KEY_CAMERA_GROUP_ID = "saas_camera_groupId";
    public static final String KEY_CAMERA_PARAM = "saas_camera_param";
    public static final String KEY_CAMERA_APPEND = "saas_camera_append";
    public static final String KEY_CAMERA_MUST_TAG = "saas_camera_must_tag";
    /**
     * Extra under which startCarModelActivity passes the chosen brand's display model to
     * CarModelSelectActivity.
     */
    public static final String KEY_CAR_MODEL_DISP = "car_model_disp_model";
    public static final String KEY_CAR_MODEL_SERIES_ID = "car_model_series_id";
    /**
     * Extra under which both startCarBrandActivity overloads pass the brand code to BrandActivity.
     */
    public static final String KEY_BRAND_CODE = "brandCode";
    public static final String KEY_CAMERA_INDEX = "saas_camera_photoIndex";
    public static final String KEY_MODULE_ID = "moduleId";
    public static final String KEY_TAB_ID = "tabId";
    public static final String KEY_TAB_INDEX = "tabIndex";
    public static final String KEY_MODULE_INDEX = "moduleIndex";
    /**
     * Carries the editType int to ReportEditActivity; routeByWorkOrder passes 5 when a work
     * order's externalUrl is "native".
     */
    public static final String KEY_EDIT_TYPE = "diff_edit_type";

    // 选车结果。显示的品牌，车型，车系
    public static final String KEY_BRAND_RESULT = "brandResult";
    public static final String KEY_CAR_MODEL_RESULT = "car_model_result";


    /**
     * Written only when the selected id list is non-empty or the history car is non-null, so the
     * receiving screen finds the extra missing rather than empty.
     */
    public static final String KEY_CAR_MODEL_SELECTED = "car_id_selected";
    public static final String KEY_CAR_MODEL_HISTORY = "car_model_history";


    /**
     * Every call returns the same instance, because it is created once in RouteManagerHolder.
     */
    public static RouteManager getInstance() {
        return RouteManagerHolder.getInstance();
    }


    /**
     * The JVM creates INSTANCE when this holder class is first initialized, which happens on the
     * first getInstance call. Class initialization runs only once, so every caller gets the same
     * object without any locking here.
     */
    public static final class RouteManagerHolder {
        private static final RouteManager INSTANCE = new RouteManager();

        public static RouteManager getInstance() {
            return INSTANCE;
        }

        private RouteManagerHolder() {
        }
    }

    /**
     * Private, so the holder's INSTANCE is the only object made of this class.
     */
    private RouteManager() {
    }

    /**
     * 根据工单打开对应的页面
     *
     * @param activity
     * @param workOrder
     */
    public void routeByWorkOrder(FragmentActivity activity, WorkOrder workOrder) {
        // A null work order opens nothing and reports nothing.
        if (workOrder == null) {
            return;
        }
        // A non-empty externalUrl takes priority over workCode. For example, externalUrl "native"
        // opens the report editor with edit type 5, while any other value such as a page address
        // is opened as a web page with an empty title; either way the switch below is skipped.
        if (!TextUtils.isEmpty(workOrder.externalUrl)) {
            if (workOrder.externalUrl.equals("native")) {
                startReportEditActivity(activity, 5);
            } else {
                startH5Activity(workOrder.externalUrl, "");
            }
            return;
        }
        // Only BASIC_INFO, CAR_PHOTO and CAR_CHECK open a screen; any other code leaves the caller
        // where it is.
        switch (WorkOrderCode.getWorkOrderCode(workOrder.workCode)) {
            case BASIC_INFO:
                startBasicInfoActivity(activity);
                break;
            case CAR_PHOTO:
                startCarPhotoActivity(activity);
                break;
            case CAR_CHECK:
                startCarConditionActivity(activity);
                break;
        }
    }

    /**
     * 启动车辆信息页面
     *
     * @param activity
     */
    public void startBasicInfoActivity(FragmentActivity activity) {
        Intent intent = new Intent(activity, BasicInfoActivity.class);
        activity.startActivity(intent);
    }

    /**
     * 启动评估失败页面
     *
     * @param activity
     */
    public void startEvaluateFailActivity(FragmentActivity activity) {
        // Without a stored evaluation result there is nothing to show, so this only logs and
        // returns.
        if (ReportManager.getInstance().getEvaluateResult() == null) {
            LogUtil.d("ExamineSaas", "评估失败结果为空！");
            return;
        }
        // When oplFailFlag is 1, the failure page is a web page whose URL is built from the SDK's
        // clue and task ids, and the calling activity is finished. Any other flag value opens
        // EvaluateFailedActivity on top of the caller, which stays open.
        if (ReportManager.getInstance().getEvaluateResult().oplFailFlag == 1) {
            startH5Activity(WebViewConstants.getOpenPlatFailUrl(
                    SaasSDK.getInstance().getSaasParams().getClueId(),
                    SaasSDK.getInstance().getSaasParams().getTaskId()), "");
            activity.finish();
        } else {
            Intent intent = new Intent(activity, EvaluateFailedActivity.class);
            activity.startActivity(intent);
        }
    }

    /**
     * 启动车辆拍照
     *
     * @param activity
     */
    public void startCarPhotoActivity(FragmentActivity activity) {
        Intent intent = new Intent(activity, SaasCarPhotoActivity.class);
        activity.startActivity(intent);

    }

    /**
     * 启动车况确认页面
     *
     * @param activity
     */
    public void statCarConditionConfirmActivity(FragmentActivity activity) {
        Intent intent = new Intent(activity, CarConditionConfirmActivity.class);
        activity.startActivity(intent);
    }

    /**
     * 启动车辆检测
     *
     * @param activity
     */
    public void startCarConditionActivity(FragmentActivity activity) {
        Intent intent = new Intent(activity, CarConditionActivity.class);
        activity.startActivity(intent);
    }


    /**
     * 启动车辆报告预览
     *
     * @param activity
     */
    public void startCarReportPreviewActivity(FragmentActivity activity) {
        Intent intent = new Intent(activity, CarReportPreviewActivity.class);
        activity.startActivity(intent);
    }

    /**
     * 启动车辆对比页面
     *
     * @param activity
     * @param carIds
     */
    public void startCarCompareActivity(FragmentActivity activity, List<Integer> carIds) {
        // A null or empty list, or a list with a single id, shows a toast and opens nothing. At
        // least two ids are needed for a comparison.
        if (SaasUtil.isEmpty(carIds) || carIds.size() < 2) {
            ToastUtil.show("请至少选择两辆车！");
            return;
        }
        Intent intent = new Intent(activity, CarCompareActivity.class);
        // The ids are sent as one comma-joined string; for example [3, 7, 9] becomes "3,7,9".
        intent.putExtra("car_ids", TextUtils.join(",", carIds));

        activity.startActivity(intent);
    }

    /**
     * 启动车辆查看照片
     *
     * @param activity
     */
    public void startCarViewPhotoActivity(BaseActivity activity, int carId, int year, int seriesId) {
        Intent intent = new Intent(activity, CarViewPhotoActivity.class);
        // Keys as used: carId goes under car_view_photo_tag_id and seriesId under
        // car_view_photo_car_id, so the receiving screen must read them by these exact names.
        intent.putExtra("car_view_photo_tag_id", carId);
        intent.putExtra("car_view_photo_car_year", year);
        intent.putExtra("car_view_photo_car_id", seriesId);
        activity.startActivity(intent);
    }

    /**
     * 从open版本跳转到SDK版本
     */
    public void startOpenOverViewActivity() {
        // Starts from the application context, not an activity, so it needs no caller; it returns
        // silently if ContextUtil has no context yet.
        Context context = ContextUtil.INSTANCE.getApplicationContext();
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, OpenOverviewActivity.class);
        // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a non-activity
        // context; without it startActivity throws.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * 启动车况报告
     */
    public void startOverViewActivity() {
        Context context = ContextUtil.INSTANCE.getApplicationContext();
        if (context == null) {
            return;
        }
        // Same application-context launch as startOpenOverViewActivity, with OverviewActivity as
        // the target.
        Intent intent = new Intent(context, OverviewActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * 启动车况报告空页面
     */
    public void startOverViewEmptyActivity() {
        Context context = ContextUtil.INSTANCE.getApplicationContext();
        if (context == null) {
            return;
        }
        // Same application-context launch, with OverviewEmptyActivity as the target.
        Intent intent = new Intent(context, OverviewEmptyActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * 删除重复车况项Activity
     *
     */
    public void startCarExamineActivity(int repeatNum, List<ProjectFilterItem> repeatData) {
        Context context = ContextUtil.INSTANCE.getApplicationContext();
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, CarExamineActivity.class);
        intent.putExtra("form_info", repeatNum);
        // The cast requires the list's runtime class to implement Serializable, as ArrayList does,
        // or a ClassCastException is thrown here; its items must also be serializable for the
        // extra to be written.
        intent.putExtra("form_filter", (Serializable) repeatData);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * 删除重复车况项Activity
     *
     */
    public void startCarExamineActivity(int repeatNum) {
        Context context = ContextUtil.INSTANCE.getApplicationContext();
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, CarExamineActivity.class);
        // Sends the count only; CarExamineActivity receives no form_filter extra from this
        // overload.
        intent.putExtra("form_info", repeatNum);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * 启动车况重复检测提示页面
     *
     */
    public void startHistoryCarConditionActivity() {
        Context context = ContextUtil.INSTANCE.getApplicationContext();
        if (context == null) {
            return;
        }
        // Same application-context launch, with HistoryConditionActivity as the target.
        Intent intent = new Intent(context, HistoryConditionActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }


    /**
     * 查看车况大图
     *
     * @param activity
     */
    public void startViewImageActivity(FragmentActivity activity, List<ImageEntity> images, boolean needEdit, ActResultRequest.Callback callback) {
        Intent intent = new Intent(activity, ViewBigImageActivity.class);
        // This overload always opens at the first image and lets the caller choose whether editing
        // is allowed.
        intent.putExtra("position", 0);
        intent.putExtra("canEdit", needEdit);
        intent.putExtra("image_models", (Serializable) images);
        // Request code 100001 is also used by startCarBrandActivity; the callback receives
        // whatever ViewBigImageActivity returns.
        new ActResultRequest(activity, 100001)
                .startForResult(
                        intent,
                        callback);
    }

    /**
     * 查看车况大图
     *
     * @param activity
     */
    public void startViewImageActivity(FragmentActivity activity, List<ImageEntity> images, int index) {
        // Read-only viewer with no result. It opens at the given index, and a null image list
        // simply leaves out the image_models extra.
        Intent intent = new Intent(activity, ViewBigImageActivity.class);
        intent.putExtra("position", index);
        intent.putExtra("canEdit", false);
        if (images != null) {
            intent.putExtra("image_models", (Serializable) images);
        }
        activity.startActivity(intent);
    }


    /**
     * 打开自定义相机页面
     *
     * @param activity      activity容器，需要继承BaseActivity，用于申请相机和照片权限
     * @param param         相机参数
     * @param callback      回调
     */
    public void startCameraActivity(BaseActivity activity, CameraParam param, ActResultRequest.Callback callback) {
        // Both camera and storage permissions are requested together; RxPermissions emits true
        // only if every requested permission is granted.
        String[] permissions = new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        RxPermissions rxPermissions = new RxPermissions(activity);
        rxPermissions.request(permissions)
                .compose(RXLifeCycleUtil.bindUntilTransformer(activity))
                .subscribe(granted -> {
                            if (granted) {
                                Intent intent = new Intent(activity, CameraActivity.class);
                                intent.putExtra(KEY_CAMERA_PARAM, param);
                                // Request code 100003 marks the camera result; the callback
                                // receives it through ActResultRequest.
                                new ActResultRequest(activity, 100003).startForResult(intent, callback);
                            } else {
                                // A denial shows a toast asking the user to enable the permissions
                                // in system settings; an error in the permission stream shows its
                                // localized message instead.
                                ToastUtil.show("未授予相机和相册访问权限，无法为您提供服务。" +
                                        "您可前往系统设置中开启相关权限。");
                            }
                        }, error -> ToastUtil.show("打开相机失败：" + error.getLocalizedMessage())
                );
    }

    /**
     * 打开自定义相机页面
     *
     * @param activity         activity容器，需要继承BaseActivity，用于申请相机和照片权限
     * @param type             类型
     * @param groupId          自定义id,用于标记回写到哪里,返回到Activty时需要知道是哪里拍的照片
     * @param projectId        车况检测项id
     * @param resultId         车况结果id
     * @param photoIndex       照片索引
     * @param isAppend         是否是增加图片还是更新图片,true：增长图片,false:更新图片
     * @param mustSelectTag    是否必须选择标签
     * @param callback         回调
     */
    public void startCameraActivity(BaseActivity activity, int type, String groupId, int projectId, int resultId, int photoIndex, boolean isAppend, boolean mustSelectTag, ActResultRequest.Callback callback) {
        // Same permission flow as the CameraParam overload, but the CameraParam is assembled here
        // from the separate arguments.
        String[] permissions = new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        RxPermissions rxPermissions = new RxPermissions(activity);
        rxPermissions.request(permissions)
                .compose(RXLifeCycleUtil.bindUntilTransformer(activity))
                .subscribe(granted -> {
                            if (granted) {
                                Intent intent = new Intent(activity, CameraActivity.class);
                                // Each argument maps to one builder setter; for example photoIndex
                                // becomes index and isAppend becomes append.
                                intent.putExtra(KEY_CAMERA_PARAM,
                                        new CameraParam.Builder().type(type)
                                                .groupId(groupId)
                                                .projectId(projectId)
                                                .resultId(resultId)
                                                .index(photoIndex)
                                                .append(isAppend)
                                                .mustSelectTag(mustSelectTag)
                                                .build());
                                new ActResultRequest(activity, 100003).startForResult(intent, callback);
                            } else {
                                ToastUtil.show("未授予相机和相册访问权限，无法为您提供服务。" +
                                        "您可前往系统设置中开启相关权限。");
                            }
                        }, error -> ToastUtil.show("打开相机失败：" + error.getLocalizedMessage())
                );
    }

    /**
     * 打开自定义相机页面
     *
     * @param activity    activity
     * @param type        类型
     * @param groupId     拍摄的图片类别
     * @param projectId   车况检测项id
     * @param resultId    车况结果id
     * @param photoIndex  photoIndex
     * @param callback    回调
     */
    public void startCameraActivity(BaseActivity activity, int type, String groupId, int projectId, int resultId, int photoIndex, ActResultRequest.Callback callback) {
        // Defaults isAppend to false, meaning the photo replaces an existing one, and
        // mustSelectTag to false.
        startCameraActivity(activity, type, groupId, projectId, resultId, photoIndex, false, false, callback);
    }

    /**
     * 启动品牌选择页面
     *
     * @param activity
     */
    public void startCarBrandActivity(FragmentActivity activity, String brandCode, ArrayList<Integer> selectedCarIds, GECarModel historyCar, ActResultRequest.Callback callback) {
        Intent intent = new Intent(activity, BrandActivity.class);
        intent.putExtra(KEY_BRAND_CODE, brandCode);
        // Selected ids and the history car are optional and attached only when present.
        if (SaasUtil.isNotEmpty(selectedCarIds)) {
            intent.putExtra(KEY_CAR_MODEL_SELECTED, selectedCarIds);
        }
        if (historyCar != null) {
            intent.putExtra(KEY_CAR_MODEL_HISTORY, historyCar);
        }
        // Brand selection reports back under request code 100001.
        new ActResultRequest(activity, 100001).startForResult(intent, callback);
    }

    /**
     * 启动品牌选择页面
     *
     * @param activity
     * @param brandCode
     * @param callback
     */
    public void startCarBrandActivity(FragmentActivity activity, String brandCode, ActResultRequest.Callback callback) {
        // Minimal brand picker that passes only the brand code, with no preselected cars or
        // history car.
        Intent intent = new Intent(activity, BrandActivity.class);
        intent.putExtra(KEY_BRAND_CODE, brandCode);
        new ActResultRequest(activity, 100001).startForResult(intent, callback);
    }

    /**
     * 启动车型选择页面
     *
     * @param activity
     */
    public void startCarModelActivity(FragmentActivity activity, BrandOptionModel.BrandDisplayModel brandModel, ArrayList<Integer> selectedCarIds, GECarModel historyCar, ActResultRequest.Callback callback) {
        Intent intent = new Intent(activity, CarModelSelectActivity.class);
        intent.putExtra(KEY_CAR_MODEL_DISP, brandModel);
        if (SaasUtil.isNotEmpty(selectedCarIds)) {
            intent.putExtra(KEY_CAR_MODEL_SELECTED, selectedCarIds);
        }
        if (historyCar != null) {
            intent.putExtra(KEY_CAR_MODEL_HISTORY, historyCar);
        }
        // Model selection uses its own request code, 100002, distinct from brand selection.
        new ActResultRequest(activity, 100002).startForResult(intent, callback);
    }

    /**
     * 启动车型选择页面
     *
     * @param activity
     */
    public void startCarModelActivity(FragmentActivity activity, BrandOptionModel.BrandDisplayModel brandModel, ActResultRequest.Callback callback) {
        // Minimal model picker that passes only the brand display model.
        Intent intent = new Intent(activity, CarModelSelectActivity.class);
        intent.putExtra(KEY_CAR_MODEL_DISP, brandModel);
        new ActResultRequest(activity, 100002).startForResult(intent, callback);
    }


    /**
     * @param url
     * @param title
     * @param params
     */
    public void startH5Activity(String url, String title, Map<String, String> params) {
        // Uses the SDK's application context rather than ContextUtil; a missing context or an
        // empty URL returns silently.
        Context context = SaasSDK.getInstance().getApplicationContext();
        if (context == null || TextUtils.isEmpty(url)) {
            return;
        }
        SaasParams saasParams = SaasSDK.getInstance().getSaasParams();
        // The host app must register an OpenWebViewListener in SaasParams to open the page;
        // without one only a toast is shown.
        if (saasParams != null && saasParams.getOpenWebViewListener() != null) {
            saasParams.getOpenWebViewListener().openWebView(context, title, url, params);
        } else {
            ToastUtil.show("此app没有实现OpenWebViewListener");
        }

    }
    /**
     * @param url
     * @param title
     */
    public void startH5Activity(String url, String title) {
        Context context = SaasSDK.getInstance().getApplicationContext();
        if (context == null || TextUtils.isEmpty(url)) {
            return;
        }
        SaasParams saasParams = SaasSDK.getInstance().getSaasParams();
        if (saasParams != null && saasParams.getOpenWebViewListener() != null) {
            // Same as the overload above, except no extra parameter map is passed; the listener
            // receives null for it.
            saasParams.getOpenWebViewListener().openWebView(context, title, url, null);
        } else {
            ToastUtil.show("此app没有实现OpenWebViewListener");
        }

    }


    /***
     * 启动报告编辑页面
     * @param editType 编辑类型
     */
    public void startReportEditActivity(FragmentActivity activity, int editType) {
        // Starts from the caller activity, so the editor opens in the caller's task with no extra
        // flags.
        Intent intent = new Intent(activity, ReportEditActivity.class);
        intent.putExtra(KEY_EDIT_TYPE, editType);
        activity.startActivity(intent);
    }

    /**
     * 启动报告编辑页面
     *
     * @param editType 编辑类型
     */
    public void startReportEditActivity(int editType) {
        // Variant for callers without an activity: it uses the application context, returns if
        // none exists, and adds FLAG_ACTIVITY_NEW_TASK.
        Context context = ContextUtil.INSTANCE.getApplicationContext();
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, ReportEditActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(KEY_EDIT_TYPE, editType);
        context.startActivity(intent);
    }

    /**
     * 打开视频录制页面
     *
     * @param context      Activity或者其他context
     * @param videoEntity  视频详情
     * @param isReadOnly   只读类型
     * @param canModify    是否可修改
     * @param recordCallBack    回调   录制、播放成功回调
     */
    @SuppressLint("CheckResult")
    public void startVideoActivity(Context context, VideoEntity videoEntity, boolean isReadOnly, boolean canModify, VideoManager.OnRecordCallBack recordCallBack) {
        // Only a BaseActivity context is handled, because the permission request and lifecycle
        // binding need it; any other context opens nothing and gives no feedback.
        if (context instanceof BaseActivity) {
            BaseActivity activity = (BaseActivity) context;
            // Video also needs RECORD_AUDIO on top of the camera and storage permissions that the
            // photo camera requests.
            String[] permissions = new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO};
            RxPermissions rxPermissions = new RxPermissions(activity);
            rxPermissions.request(permissions)
                    .compose(RXLifeCycleUtil.bindUntilTransformer(activity))
                    .subscribe(granted -> {
                                if (granted) {
                                    // The callback is stored on the VideoManager instance, not on
                                    // an Intent, and is set before either screen starts.
                                    VideoManager.getInstance().setCallBack(recordCallBack);
                                    // Cases: a null entity with canModify true opens the recorder;
                                    // a non-null entity opens the preview with its show URL and
                                    // both flags. A null entity with canModify false opens
                                    // nothing, although the callback has already been set.
                                    if (videoEntity == null && canModify) {
                                        Intent intent = new Intent(activity, Camera2RecordActivity.class);
                                        context.startActivity(intent);
                                    } else if (videoEntity != null) {
                                        Intent intent = new Intent(activity, Camera2RecordPreviewActivity.class);
                                        intent.putExtra(Camera2Config.INTENT_PATH_SAVE_VIDEO, videoEntity.getShowUrl());
                                        intent.putExtra(Camera2Config.INTENT_PREVIEW_READ, isReadOnly);
                                        intent.putExtra(Camera2Config.INTENT_PREVIEW_CANMODIFY, canModify);
                                        context.startActivity(intent);
                                    }
                                } else {
                                    ToastUtil.show("未授予相机和相册访问权限，无法为您提供服务。" +
                                            "您可前往系统设置中开启相关权限。");
                                }
                            }, error -> ToastUtil.show("打开相机失败：" + error.getLocalizedMessage())
                    );
        }
    }
}
