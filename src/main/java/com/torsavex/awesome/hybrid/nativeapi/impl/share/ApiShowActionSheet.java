/*
 * Parses share-panel options from the page, shows the native share sheet, and reports the user's
 * choice back through the stored callback. checkParams must run first because it fills shareModel,
 * which showSheet hands to ShareManager. execute then opens the sheet and returns a pending
 * response, and the real outcome arrives later through callback. After the result is reported, a
 * named action type may also act on the webview field: copying its URL, reloading it, or sending a
 * close_webview bridge event.
 */
package com.torsavex.awesome.hybrid.nativeapi.impl.share;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.NonNull;

import share.ShareManager;

import com.alibaba.fastjson.JSON;
import com.torsavex.awesome.hybrid.nativeapi.Model;
import com.torsavex.awesome.hybrid.nativeapi.NativeApi;
import com.torsavex.awesome.hybrid.nativeapi.Response;
import com.torsavex.awesome.hybrid.webview.expend.BridgeWebView;
import com.torsavex.awesome.socialize.model.SocializeModel;

import sharecallback.ShareCancelListener;
import sharecallback.ShareResultListener;

/**
 * 显示分享面板 {方法名 showActionSheet}
 */
public class ApiShowActionSheet implements NativeApi {
    public SocializeModel shareModel;
    public BridgeWebView webview;
    @NonNull
    public Callback2 callback;

    @Override
    public void setCallback(Callback2 cb) {
        this.callback = cb;
    }

    public ApiShowActionSheet() {
        // Starts with an empty model so the field is non-null before any parsing. If the parse in
        // checkParams throws, this earlier value is left in place.
        shareModel = new SocializeModel();
    }

    @Override
    public boolean checkParams(String param) {
        try {
            shareModel = JSON.parseObject(param, SocializeModel.class);
        } catch (Exception e) {
            // do nothing
        }
        // The request is valid only when at least one group exists and the first group is
        // non-empty; otherwise false is returned and the groups are left untouched.
        if (shareModel != null && shareModel.groups != null && !shareModel.groups.isEmpty()
                && !shareModel.groups.get(0).isEmpty()) {
            // 去掉末尾的空分组，第一组保留
            for (int i = shareModel.groups.size(); i > 1; i--) {
                // Walks backward from the last index down to 1 and removes every empty group after
                // the first, so a removal never shifts a group not yet visited. For example, [A,
                // [], B, []] becomes [A, B]. Null groups are kept.
                if (shareModel.groups.get(i - 1) != null && shareModel.groups.get(i - 1).isEmpty()) {
                    shareModel.groups.remove(i - 1);
                }
            }
            return true;
        }
        return false;
    }

    /**
     * The context is cast to Activity, so callers must pass one. Cancelling the sheet reports
     * success with status 3 and a null id and type.
     */
    public final void showSheet(Context context) {
        ShareManager.getInstance().showActionSheet((Activity) context, shareModel, new ShareCancelListener() {
            @Override
            public void onCancel() {
                callback.onResult(Response.createSuccess(new Result(null, null, 3)));
            }
        }, new ShareResultListener() {
            private void closeWebview(boolean close) {
                if (close) {
                    webview.getBridge().sendEvent("close_webview", null);
                }
            }

            @Override
            public void onResult(int status, String arg, int contentDeliveryId, String message) {
                // Status 5 maps to error -10002 and status 100 to -40006. Any other status is
                // reported as success carrying the delivery id, action type and status. The
                // callback fires before the action below runs.
                switch (status) {
                    case 5:
                        callback.onResult(Response.createError(-10002, message));
                        break;
                    case 100:
                        callback.onResult(Response.createError(-40006, message));
                        break;
                    default:
                        callback.onResult(Response.createSuccess(new Result(contentDeliveryId, arg, status)));
                        break;
                }
                // A null or empty arg stops here, so only a named action type triggers the webview
                // actions.
                if (TextUtils.isEmpty(arg)) {
                    return;
                }
                switch (arg) {
                    case "copy-link":
                        // 复制链接
                        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                        // The copied text is the webview's current URL, not anything from
                        // shareModel, and the clip has no label.
                        ClipData clip = ClipData.newPlainText(null, webview.getUrl());
                        clipboard.setPrimaryClip(clip);
                        Toast.makeText(context, "已复制到剪切板", Toast.LENGTH_LONG).show();
                        break;
                    case "refresh":
                        // 刷新 (type="refresh")，调用webview.reload()
                        webview.reload();
                        break;
                    case "close":
                        // 关闭 (type="close")，通知前端执行关闭webview，即调用close_webview接口
                        webview.getBridge().sendEvent("close_webview", null);
                        // After the close event is sent, the page is also reloaded.
                        webview.reload();
                        break;
                    case "back":
                        // 返回 (type="back")，由webview回调决定是否关闭，关闭时同样执行刷新
                        webview.checkCanGoBack((shouldClose) -> {
                            closeWebview(shouldClose);
                            if (shouldClose) {
                                webview.reload();
                            }
                        });
                        break;
                    default:
                        // do nothing
                        break;
                }
            }
        });
    }

    @Override
    public Response execute(Context context) {
        showSheet(context);
        // Code 1 with message "executing" marks the call as pending; the final outcome goes
        // through callback from the sheet listeners.
        return Response.createErrorWithData(1, "executing", null);
    }

    @Override
    public boolean isAsync() {
        return false;
    }

    @Override
    public String getName() {
        return "showActionSheet";
    }

    /**
     * Payload of a successful result: id is the content delivery id, type is the action type
     * string, and status is the raw share status. A cancel sends a null id and type with status 3.
     */
    public static class Result extends Model {
        public Integer id;
        public String type;
        public Integer status;

        public Result(Integer id, String type, Integer status) {
            this.id = id;
            this.type = type;
            this.status = status;
        }
    }
}
