/*
 * Keeps a registry of permission explanations (title and rationale) keyed by Android permission
 * name, and runs runtime permission requests through PermissionEntry. registerPermissions resets
 * the registry to built-in defaults and then lays caller models over them.
 * requestPermissionsInternal turns either explicit models or bare names into runtime models and
 * attaches a RationaleHandler. It routes the grant and deny results to PermissionResultListener as
 * onPartialResult or onAllDenied. The static dispatchResult maps the integer codes 1 to 4 onto
 * ResultCallback or CancelableListener.
 */
package com.torsavex.awesome.grn.core.permission;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import commonutil.CollectionUtil;
import permissionentry.PermissionEntry;
import permissionrequest.PermissionRequest;
import permissionui.RationaleHandler;

import java.io.Serializable;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class PermissionRequestManager {

    public static class InstanceHolder {
        /**
         * Created when InstanceHolder is first loaded, which happens on the first getInstance
         * call.
         */
        public static PermissionRequestManager instance = new PermissionRequestManager();

        public static PermissionRequestManager getInstance() {
            return instance;
        }
    }

    public interface ResultCallback {
        /**
         * Receives code 1 or 2, as passed on by dispatchResult.
         */
        void onResult(int code);
    }

    /**
     * dispatchResult calls onConfirm for code 3 and onCancel for code 4.
     */
    public interface CancelableListener {

        void onConfirm();

        void onCancel();
    }

    public interface PermissionResultListener {
        /**
         * Called when the granted list is empty; otherwise onPartialResult gets both lists.
         */
        void onAllDenied(@NonNull String[] requestedPermissions, List<String> deniedList);

        void onPartialResult(@NonNull String[] requestedPermissions, List<String> grantedList, List<String> deniedList);
    }

    /**
     * Keyed by PermissionModel.name. The LinkedHashMap keeps insertion order, and the synchronized
     * wrapper guards single calls; iterating it still needs a lock on the map.
     */
    public final Map<String, PermissionModel> permissionModels = Collections.synchronizedMap(new LinkedHashMap<>());

    public PermissionRequestManager() {
    }

    public static PermissionRequestManager getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * 注册权限model
     */
    public void registerPermissions(List<PermissionModel> registerPermissionModels) {

        // Built-in defaults for storage, camera, microphone, fine and coarse location, video and
        // images, each with its user-facing title and rationale text.
        PermissionModel[] permissionArray = new PermissionModel[]{
                new PermissionModel("android.permission.WRITE_EXTERNAL_STORAGE", "存储权限使用说明", "为了识别设备保障系统运行和你的账号、交易安全，需要申请你的文件存储权限存储设备信息。"),
                new PermissionModel("android.permission.CAMERA", "相机权限使用说明", "扫码、拍摄照片、拍摄视频用于上传身份证照片、使用评价及分享功能、在线客服聊天，在上述场景下我们将申请您的相机相机/摄像头/相册/图片库权限，用于拍照、上传图片与视频。"),
                new PermissionModel("android.permission.RECORD_AUDIO", "麦克风权限使用说明", "在线客服的短视频功能中我们将申请您的麦克风权限，用于录音，方便您语音输入。"),
                new PermissionModel("android.permission.ACCESS_FINE_LOCATION", "位置权限使用说明", "首页浏览、车辆页面浏览、以旧换新专区浏览、查看政策百科、选择城市、提交订单业务、卖车时预约验车，上述场景下我们将获取您的位置信息，为您推荐本地车源及当地购车政策。"),
                new PermissionModel("android.permission.ACCESS_COARSE_LOCATION", "位置权限使用说明", "首页浏览、车辆页面浏览、以旧换新专区浏览、查看政策百科、选择城市、提交订单业务、卖车时预约验车，上述场景下我们将获取您的位置信息，为您推荐本地车源及当地购车政策。"),
                new PermissionModel("android.permission.READ_MEDIA_VIDEO", "视频权限使用说明", "拍摄视频用于上传身份证照片、使用评价及分享功能、在线客服聊天，在上述场景下我们将申请您的相机/摄像头/相册/图片库权限，用于上传视频。"),
                new PermissionModel("android.permission.READ_MEDIA_IMAGES", "相册权限使用说明", "拍摄照片用于上传身份证照片、使用评价及分享功能、在线客服聊天，在上述场景下我们将申请您的相机/摄像头/相册/图片库权限，用于上传图片。"),
        };
        // Clearing first means each call starts from the defaults again, and models from earlier
        // calls do not pile up.
        permissionModels.clear();
        for (PermissionModel model : permissionArray) {
            permissionModels.put(model.name, model);
        }

        // Caller models go in after the defaults, so a model with the same name replaces the
        // default text. The key keeps its original position. The list must not be null, because
        // the loop dereferences it.
        for (PermissionModel model : registerPermissionModels) {
            permissionModels.put(model.name, model);
        }
    }

    /**
     * Codes 1 and 2 go to resultCallback, 3 and 4 to cancelCallback; any other code, or a null
     * target, does nothing. Example: code 3 with a null cancelCallback is ignored.
     */
    public static void dispatchResult(ResultCallback resultCallback, CancelableListener cancelCallback, int code) {
        if (1 == code) {
            if (resultCallback != null) {
                resultCallback.onResult(1);
            }
        } else if (2 == code) {
            if (resultCallback != null) {
                resultCallback.onResult(2);
            }
        } else if (3 == code) {
            if (cancelCallback != null) {
                cancelCallback.onConfirm();
            }
        } else if (4 == code) {
            if (cancelCallback != null) {
                cancelCallback.onCancel();
            }
        }
    }

    public static void notifyResult(ResultCallback resultCallback, CancelableListener cancelCallback, int code) {
        dispatchResult(resultCallback, cancelCallback, code);
    }

    public static void notifyGranted(PermissionResultListener permissionResultListener, String[] requestedPermissions, List keepGrantedList) {
        if (permissionResultListener != null) {
            // The denied list is always passed as null on this path, so listeners must accept a
            // null deniedList.
            permissionResultListener.onPartialResult(requestedPermissions, PermissionConverter.toNameList(keepGrantedList), null);
        }
    }

    public static void notifyDenied(PermissionResultListener permissionResultListener, String[] requestedPermissions, List grantedList, List deniedList) {
        if (permissionResultListener != null) {
            // An empty granted list counts as all denied. Example: granted [] and denied [CAMERA]
            // gives onAllDenied.
            if (CollectionUtil.isEmptyList(grantedList)) {
                permissionResultListener.onAllDenied(requestedPermissions, PermissionConverter.toNameList(deniedList));
            } else {
                permissionResultListener.onPartialResult(requestedPermissions, PermissionConverter.toNameList(grantedList), PermissionConverter.toNameList(deniedList));
            }
        }
    }

    public void requestPermissions(FragmentActivity activity, String[] requestPermissions, PermissionResultListener permissionResultListener) {
        requestPermissionsWithCancel(activity, requestPermissions, permissionResultListener, null);
    }

    public void requestPermissionsWithCancel(FragmentActivity activity, String[] requestPermissions, PermissionResultListener permissionResultListener, CancelableListener cancelCallback) {
        PermissionRequest r = PermissionEntry.with(activity);
        // Passes no models and no ResultCallback, so the permissions are resolved by name from the
        // registry.
        requestPermissionsInternal(r, null, requestPermissions, permissionResultListener, cancelCallback, null);
    }

    public final void requestPermissionsInternal(PermissionRequest r, PermissionModel[] requestPermissionModels, String[] requestPermissions,
                                            PermissionResultListener permissionResultListener,
                                            CancelableListener cancelListener,
                                            ResultCallback resultCallback) {

        // With no activity request, or neither names nor models, the method returns without
        // calling any listener.
        if (r == null || (CollectionUtil.isEmptyArray(requestPermissions) && CollectionUtil.isEmptyArray(requestPermissionModels)))
            return;

        com.torsavex.awesome.permission.runtime.PermissionModel[] modelArray = new com.torsavex.awesome.permission.runtime.PermissionModel[0];
        String[] requestedPermissions = new String[0];

        // When both are given, explicit models win and the names argument is ignored.
        if (!CollectionUtil.isEmptyArray(requestPermissionModels)) {
            modelArray = PermissionConverter.toRuntimeModels(requestPermissionModels);
            requestedPermissions = PermissionConverter.toNames(requestPermissionModels);
        } else if (!CollectionUtil.isEmptyArray(requestPermissions)) {
            // Names are resolved against permissionModels, so the rationale texts come from the
            // last registerPermissions call.
            modelArray = PermissionConverter.lookupRuntimeModels(permissionModels, requestPermissions);
            requestedPermissions = requestPermissions;
        }

        // An effectively final copy, so the lambdas below can capture it.
        String[] finalRequestedPermissions = requestedPermissions;

        // The first callback's list is forwarded as granted; the second callback's two lists are
        // forwarded as granted and denied. Both report finalRequestedPermissions as the requested
        // set.
        r.permissions(modelArray)
                .rationale(new RationaleHandler(resultCallback, cancelListener))
                .start(
                        keepGrantedList -> {
                            notifyGranted(permissionResultListener, finalRequestedPermissions, keepGrantedList);
                        }, (grantedList, deniedList) -> {
                            notifyDenied(permissionResultListener, finalRequestedPermissions, grantedList, deniedList);
                        });
    }

    public static class PermissionModel implements Serializable {
        public String name;
        public String title;
        public String rationale;

        /**
         * Starts as true; in this code only setForceCheck changes it.
         */
        public boolean isForceCheck = true;

        public PermissionModel(String name, String title, String rationale) {
            this.name = name;
            this.title = title;
            this.rationale = rationale;
        }

        public boolean check() {
            // All three texts must be non-empty; TextUtils.isEmpty treats null as empty.
            return !TextUtils.isEmpty(name) && !TextUtils.isEmpty(title) && !TextUtils.isEmpty(rationale);
        }

        public void setForceCheck(boolean forceCheck) {
            this.isForceCheck = forceCheck;
        }
    }
}
