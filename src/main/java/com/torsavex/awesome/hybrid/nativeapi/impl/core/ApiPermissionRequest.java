/*
 * Asks the user for one named permission after showing a rationale dialog, and reports the
 * resulting status later. checkParams takes a single "type" plus a required "rationale"; execute
 * stores the context and runs checkPermissions, then returns a pending response. checkPermissions
 * records each status in requestPermissions. When any status is 2, it shows a dialog whose
 * positive button registers for "request_permission_finish" and calls
 * ActivityCompat.requestPermissions with REQUEST_CODE. accept, fired with that code, reads every
 * status again and replies with the first one. The request path needs the context passed to
 * execute to be an Activity.
 */
package com.torsavex.awesome.hybrid.nativeapi.impl.core;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.util.Consumer;

import com.torsavex.awesome.hybrid.nativeapi.Model;
import com.torsavex.awesome.hybrid.nativeapi.NativeApi;
import com.torsavex.awesome.hybrid.nativeapi.Request;
import com.torsavex.awesome.hybrid.nativeapi.Response;
import com.torsavex.awesome.hybrid.webview.expend.BridgeWebView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

import hybridcommon.MessageDialog;
import x4.TableResultCallback;

public class ApiPermissionRequest implements NativeApi, Consumer {

    public static class Params extends Request {

        public ArrayList<String> permissions = new ArrayList<>();

        /**
         * Shown as the dialog message; verify rejects the request when it is empty.
         */
        public String rationale;

        @Override
        public boolean verify() {
            return !permissions.isEmpty() && !TextUtils.isEmpty(rationale);
        }
    }

    public static class Result extends Model {

        public final Integer status;

        private Result(Integer status) {
            this.status = status;
        }
    }

    private final Params params = new Params();

    /**
     * Passed with the system request and compared in accept, so only events that carry this value
     * finish the call.
     */
    private static final int REQUEST_CODE = 10000;

    @NonNull
    private Callback2 callback;

    /**
     * Insertion-ordered, so the first entry is the requested type, and replies report that entry's
     * status.
     */
    private Map<String, Integer> requestPermissions = new LinkedHashMap<>();

    public BridgeWebView webview;

    /**
     * Kept from execute because checkPermissions and accept run later and need it.
     */
    private Context context;

    public String getGroup() {
        return "default";
    }

    @Override
    public void setCallback(@NonNull Callback2 callback) {
        this.callback = callback;
    }

    @Override
    public String getName() {
        return "requestPermission";
    }

    @Override
    public boolean checkParams(String params) {
        try {
            JSONObject jObject = new JSONObject(params);
            String type = jObject.getString("type");
            // Both collections are reset so that only this request's single type is tracked.
            this.params.permissions.clear();
            requestPermissions.clear();
            this.params.permissions.add(type);
            this.params.rationale = jObject.getString("rationale");
        } catch (Exception e) {
            //Ignore
        }
        return this.params.verify();
    }

    public void checkPermissions() {
        Set<String> permissionTypes = new HashSet<>();
        for (String permission : params.permissions) {
            String type = TableResultCallback.getPermissionType(context, permission);
            // An unknown name answers through the callback at once; the pending response from
            // execute has already been returned.
            if (TextUtils.equals("unknown", type)) {
                callback.onResult(Response.createError(-10008, "无效权限"));
                return;
            }
            int granted = TableResultCallback.checkPermissionStatus(context, type);
            // Only types with status 2 are asked for; other statuses are just recorded.
            if(granted==2)
                permissionTypes.add(type);
            requestPermissions.put(permission, granted);
        }

        // With nothing to ask for, the reply comes at once with the first recorded status; e.g. a
        // type already at status 1 replies 1 and no dialog appears.
        if (permissionTypes.isEmpty()) {
            callback.onResult(Response.createSuccess(new Result(requestPermissions.entrySet().iterator().next().getValue())));
        } else {
            new MessageDialog.MessageDialogBuilder(context, true)
                    .setTitle("提示")
                    .setMessage(params.rationale)
                    .setOnPositiveClick(view -> {
                        // The finish event is listened for only after the user accepts the
                        // rationale.
                        webview.getBridge().register("request_permission_finish", this);
                        ActivityCompat.requestPermissions((Activity) context
                                , permissionTypes.toArray(new String[]{})
                                , REQUEST_CODE);
                    }).build().show();
        }
    }

    @Override
    public Response execute(Context context) {
        this.context = context;
        checkPermissions();
        return Response.createErrorWithData(1, "executing", null);
    }

    @Override
    public void accept(Object o) {
        // Any other payload, including a different request code, is ignored, and the listener
        // stays registered.
        boolean isRequestSuccess = o instanceof Integer
                && (int) o == REQUEST_CODE;
        if (isRequestSuccess) {
            // Statuses are read again for every recorded name because the user may have granted or
            // denied them since the first check.
            for (String permission : requestPermissions.keySet()) {
                String type = TableResultCallback.getPermissionType(context, permission);
                int granted = TableResultCallback.checkPermissionStatus(context, type);
                requestPermissions.put(permission, granted);
            }

            callback.onResult(Response.createSuccess(new Result(requestPermissions.entrySet().iterator().next().getValue())));
            webview.getBridge().unregister("request_permission_finish", this);
        }
    }
}
