/*
 * Implements the scanCode bridge call. checkParams fills a reused ScanQrParams, and execute checks
 * storage and camera permissions, then either starts QrScanManager at once or requests the missing
 * permissions. If permissions must be requested, the object registers itself on the webview bridge
 * and later receives request codes through accept. accept re-checks the permissions and then
 * scans, offers a dialog leading to the system settings, or reports error -1001. The context from
 * execute is stored so accept can reuse it, and each bridge registration is removed once its
 * matching request code arrives.
 */
package com.torsavex.awesome.hybrid.qrcode;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.util.Consumer;

import com.torsavex.awesome.hybrid.nativeapi.Model;
import com.torsavex.awesome.hybrid.nativeapi.NativeApi;
import com.torsavex.awesome.hybrid.nativeapi.Response;
import com.torsavex.awesome.hybrid.webview.expend.BridgeWebView;
import com.torsavex.awesome.qrcode.scanner.QrScanManager;
import com.torsavex.awesome.qrcode.scanner.ScanQrParams;
import app.ui.ToastUtil;

import org.json.JSONArray;
import org.json.JSONObject;

import hybridcommon.MessageDialog;
import x4.TableResultCallback;

/**
 * 拉起扫码{方法名 scanCode}
 */

public class ApiScanQrCode implements NativeApi, Consumer {
    /**
     * Request code for the runtime permission request; accept compares incoming values against it
     * and against 4096 for the settings screen.
     */
    private final static int REQUEST_CODE = 10000;
    @NonNull
    private Callback2 callback;

    @Override
    public void setCallback(Callback2 callback) {
        this.callback = callback;
    }

    public BridgeWebView webview;
    /**
     * Kept across calls. checkParams overwrites its fields and clears scanTypes each time, so
     * types from an earlier request do not accumulate.
     */
    private ScanQrParams scanParams = new ScanQrParams();
    /**
     * Set by execute and reused by accept and the dialog listeners, which receive no context of
     * their own.
     */
    private Context context;


    /**
     * Success payload: value is the scanned text and scanType is the kind of code reported by the
     * scanner.
     */
    public static class ScanResult extends Model {
        public String value;
        public String scanType;

        public ScanResult(String value, String scanType) {
            this.value = value;
            this.scanType = scanType;
        }
    }

    private void errorNoPermission() {
        // Reported when the needed permissions are still missing, or when the settings dialog is
        // cancelled or the settings screen cannot be opened.
        callback.onResult(Response.createError(-1001, "execute none permission"));
    }

    private void scan(final Context context) {
        QrScanManager.getInstance().startScan(context, scanParams, new QrScanManager.ScanResultListener() {
            @Override
            public void onScanResult(boolean isFinish, boolean showError, int count, String result, String scanType) {
                // An unfinished scan counts as a failure. The result text is shown as a toast with
                // duration 3000 only if showError is set. Then a count of -1 is reported as a
                // cancel with code -1000, and any other count as -20001 carrying the result text.
                if (!isFinish) {
                    if (showError) {
                        ToastUtil.makeText(context, result, 3000).show();
                    }
                    if (count != -1) {
                        callback.onResult(Response.createError(-20001, result));
                    } else {
                        callback.onResult(Response.createError(-1000, "cancel"));
                    }
                    return;
                }
                final ScanResult result1 = new ScanResult(result, scanType);
                callback.onResult(Response.createSuccess(result1));
            }
        });
    }

    @Override
    public Response execute(Context context) {
        // Stored before any branch so accept can use the same context after the permission dialog
        // returns.
        this.context = context;
        // 1. storage permission
        int isStorageEnable = TableResultCallback.checkPermissionStatus(context,
                TableResultCallback.getPermissionType(context, "STORAGE"));
        // 2. camera permission
        int isCameraEnable = TableResultCallback.checkPermissionStatus(context,
                TableResultCallback.getPermissionType(context, "CAMERA"));
        // 3. system version
        int version = Build.VERSION.SDK_INT;

        if (scanParams.onlyFromCamera) { // 仅仅支持camera, 此处不需要判断storage权限（不需要storage权限）
            // A checkPermissionStatus value of 1 is treated as granted; any other value leads to a
            // permission request.
            if (isCameraEnable == 1) {
                // Starting
                scan(context);
            } else {
                // The context is cast to Activity, so callers must pass one. The bridge listener
                // registered next receives the request code, which accept matches against
                // REQUEST_CODE.
                ActivityCompat.requestPermissions(((Activity) context), new String[]{TableResultCallback.getPermissionType(context, "CAMERA")}, REQUEST_CODE);
                //监听权限回调
                webview.getBridge().register("request_permission_finish", this);
            }
        } else {
            if (isStorageEnable == 1 && isCameraEnable == 1) {
                // Starting
                scan(context);
            } else {
                String[] permission;
                // From API level 33 the request asks for VIDEO, IMAGES and CAMERA instead of
                // STORAGE and CAMERA. The granted check above reads STORAGE on every level.
                if (version >= 33) {
                    permission = new String[]{
                            TableResultCallback.getPermissionType(context, "VIDEO"),
                            TableResultCallback.getPermissionType(context, "IMAGES"),
                            TableResultCallback.getPermissionType(context, "CAMERA")
                    };
                } else {
                    permission = new String[]{
                            TableResultCallback.getPermissionType(context, "STORAGE"),
                            TableResultCallback.getPermissionType(context, "CAMERA")
                    };
                }
                ActivityCompat.requestPermissions(((Activity) context), permission, REQUEST_CODE);
                //监听权限回调
                webview.getBridge().register("request_permission_finish", this);
            }
        }

        // Code 1 with message "executing" marks a pending call; the scan result or permission
        // error is delivered later through callback.
        return Response.createErrorWithData(1, "executing", null);
    }

    @Override
    public void accept(Object o) {
        // Bridge events carry the request code. Any value that is not an Integer is ignored, as is
        // any integer matching neither REQUEST_CODE nor 4096.
        if (!(o instanceof Integer)) {
            return;
        }
        // Handles the return from the runtime permission dialog. Listening stops first so a
        // repeated event is not handled twice, then the permissions are re-checked and the scan
        // starts if they are now granted.
        if ((int) o == REQUEST_CODE) {
            //取消监听
            webview.getBridge().unregister("request_permission_finish", this);
            boolean isLeve33 = false;

            // The API level only changes the wording of the dialog message below.
            int version = Build.VERSION.SDK_INT;
            if (version >= 33) {
                isLeve33 = true;
            }

            int isStorageEnable = TableResultCallback.checkPermissionStatus(context,
                    TableResultCallback.getPermissionType(context, "STORAGE"));
            int isCameraEnable = TableResultCallback.checkPermissionStatus(context,
                    TableResultCallback.getPermissionType(context, "CAMERA"));

            // 仅仅支持camera, 此处不需要判断storage权限（不需要storage权限）
            if (scanParams.onlyFromCamera) {
                if (isCameraEnable == 1) {
                    scan(context);
                    return;
                }
            } else {
                if (isStorageEnable == 1 && isCameraEnable == 1) {
                    scan(context);
                    return;
                }
            }

            // After a request has been made, a false rationale flag on a denied permission means
            // Android will no longer show its own prompt, which leaves the settings screen as the
            // way to grant it.
            boolean bStorage = ActivityCompat.shouldShowRequestPermissionRationale((Activity) context,
                    TableResultCallback.getPermissionType(context, "STORAGE"));
            boolean bCamera = ActivityCompat.shouldShowRequestPermissionRationale((Activity) context,
                    TableResultCallback.getPermissionType(context, "CAMERA"));
            // The settings listener is registered only when the settings screen is opened.
            boolean showLaunchSet = true;
            String message = "";

            // In camera-only mode the dialog is shown unless the camera rationale flag is true.
            if (scanParams.onlyFromCamera) {//只有相机权限
                message = "扫码，需要【相机】权限，请在设置中开启";
                if (bCamera) {
                    showLaunchSet = false;
                }
            } else {
                if (isLeve33) {
                    message = "扫码，需要【相册】和【相机】权限，请在设置中开启";
                } else {
                    message = "扫码，需要【存储】和【相机】权限，请在设置中开启";
                }
                // 有权限被拒绝且不再提示时，引导去设置
                showLaunchSet = (isStorageEnable != 1 && !bStorage) || (isCameraEnable != 1 && !bCamera);
            }


            // Outside camera-only mode, showLaunchSet is true when any denied permission has a
            // false rationale flag. For example, storage granted and camera denied with flag false
            // gives true. Camera denied with flag true gives false, which goes straight to error
            // -1001.
            if (showLaunchSet) {
                new MessageDialog.MessageDialogBuilder(context, false)
                        .setTitle("提示")
                        .setMessage(message)
                        .setPositiveListener(v -> {
                            // 4096 must match the settings branch in accept. If the settings
                            // screen cannot be opened, the page gets the permission error at once.
                            //监听跳转设置后 的权限回调
                            webview.getBridge().register("request_settings_finish", this);
                            // openSettings returns whether the settings screen opened. Its result
                            // is expected back as 4096 through the bridge event registered just
                            // before.
                            boolean launched = TableResultCallback.openSettings(context, 4096);
                            if (!launched) {
                                webview.getBridge().unregister("request_settings_finish", this);
                                errorNoPermission();
                            }
                        })
                        .setCancelListener(v -> errorNoPermission()).build().show();
            } else {
                errorNoPermission();
            }
        } else if ((int) o == 4096) {
            //跳转设置后 的权限回调
            webview.getBridge().unregister("request_settings_finish", this);

            // Handles the return from the settings screen. The permissions are checked again with
            // the same rules as in execute. No further dialog is offered, so permissions that are
            // still missing end in -1001.
            int isStorageEnable = TableResultCallback.checkPermissionStatus(context,
                    TableResultCallback.getPermissionType(context, "STORAGE"));
            int isCameraEnable = TableResultCallback.checkPermissionStatus(context,
                    TableResultCallback.getPermissionType(context, "CAMERA"));

            if (scanParams.onlyFromCamera) {
                if (isCameraEnable == 1) {
                    scan(context);
                    return;
                }
            } else {
                if (isStorageEnable == 1 && isCameraEnable == 1) {
                    scan(context);
                    return;
                }
            }
            errorNoPermission();
        }
    }

    @Override
    public String getName() {
        return "scanCode";
    }

    @Override
    public boolean checkParams(String param) {
        try {
            JSONObject jsonObject = new JSONObject(param);
            // optBoolean gives false when the key is absent, so by default both storage and camera
            // are required.
            scanParams.onlyFromCamera = jsonObject.optBoolean("onlyFromCamera");

            if (scanParams.scanTypes != null) {
                scanParams.scanTypes.clear();
            }

            // A supplied scanType array replaces the types entirely, and an empty array leaves the
            // list empty. Without the key, barCode and qrCode are used.
            JSONArray array1 = jsonObject.optJSONArray("scanType");
            if (array1 != null) {
                for (int i = 0; i < array1.length(); i++) {
                    scanParams.scanTypes.add(array1.getString(i));
                }
            } else {
                scanParams.scanTypes.add("barCode");
                scanParams.scanTypes.add("qrCode");
            }

            // A missing key gives optString's empty-string default, so an absent scanMode falls
            // back to "single".
            scanParams.message = jsonObject.optString("message");

            String mode = jsonObject.optString("scanMode");
            scanParams.selectMode = TextUtils.isEmpty(mode) ? "single" : mode;
        } catch (Exception e) {
            return false;
        }
        // A parse exception makes the parameters invalid.
        return scanParams.isValid();
    }

    public String getGroup() {
        return "default";
    }
}
