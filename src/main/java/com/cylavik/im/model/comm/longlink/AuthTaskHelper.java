/*
 * Handles the outcome of an auth task sent over the long link. For each result it picks an error
 * message, may raise a flag, and sets the auth status on MarsServiceProxy: 0 on success and -1
 * otherwise. It then notifies the optional listener and posts the chosen onOK or onError runnable
 * to the main thread. The fluent setters authListener, onOK and onError must run before a result
 * arrives, because each result reads the runnables and listener as they stand at that moment.
 */
package com.cylavik.im.model.comm.longlink;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.chehaoduo.im.gate.protocol.protobuf.Auth;
import com.cylavik.im.model.comm.UploadLogUtils;
import com.cylavik.im.task.auth.AuthTask;
import com.cylavik.im.wrapper.service.MarsServiceProxy;
import com.tencent.mars.xlog.Log;

import callback.TaskResultCallBack;

import org.json.JSONException;
import org.json.JSONObject;

public class AuthTaskHelper implements TaskResultCallBack<AuthTask> {
    private static final String TAG = "AuthTaskHelper";
    private IAuthLisenter mAuthLisenter;
    /**
     * Bound to the main looper, so posted callbacks run on the UI thread whatever thread delivers
     * the task result.
     */
    protected Handler uiHandler = new Handler(Looper.getMainLooper());
    /**
     * Holds the runnable picked by the latest result (onOK or onError) and is overwritten on every
     * result.
     */
    private Runnable callback = null;
    private Runnable onOK = null;
    private Runnable onError = null;
    public String errorMsg = "";
    /**
     * These flags are only ever set to true here, by specific codes in onSuccess, and are public
     * so a caller can inspect them once the error callback has run.
     */
    public boolean shouldKickout = false;
    public boolean shouldReAuth = false;
    public boolean shouldReAuthTimes = false;

    /**
     * A null or empty extra returns at once; optInt yields 0 for a missing key, so only an
     * explicit "uploadLog": 1 starts a log upload, and malformed JSON is logged and swallowed.
     */
    private void parseResponseExtra(String extra) {
        if(TextUtils.isEmpty(extra)) {
            return;
        }

        try {
            JSONObject jsonObject = new JSONObject(extra);
            if(jsonObject.optInt("uploadLog") == 1) {
                UploadLogUtils.getInstance().uploadLogFile(null);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Log.printErrStackTrace(TAG, e, "");
        }
    }

    public AuthTaskHelper authListener(IAuthLisenter lisenter) {
        mAuthLisenter = lisenter;
        return this;
    }

    public AuthTaskHelper onError(Runnable onError) {
        this.onError = onError;
        return this;
    }

    public AuthTaskHelper onOK(Runnable onOK) {
        this.onOK = onOK;
        return this;
    }

    @Override
    public void onFailed(int taskID, int errType, int errCode) {
        Log.i(TAG, "onFailed response.errCode=" + errType + ",errorMsg=" + errorMsg);
        // A transport failure always reports this fixed message, and the listener receives errType
        // rather than errCode.
        errorMsg = "未连接到服务器";
        MarsServiceProxy.getInstance().setAuthStatus(-1);
        if (mAuthLisenter != null) {
            mAuthLisenter.onFail(errType, errorMsg);
        }
        callback = onError;
        if (callback != null) {
            uiHandler.post(callback);
        }
    }

    @Override
    public void onSuccess(AuthTask task) {
        Auth.AuthResponse response = task.getResponse();
        // Code 0 is the only success path; 2010003 and 2010005 use fixed messages, 2010004,
        // 2010006 and 2010007 take the server message and also set shouldKickout, shouldReAuth and
        // shouldReAuthTimes respectively, and any other code takes the server message with no
        // flag.
        switch (response.getCode()) {
            case 0:
                callback = onOK;
                errorMsg = "";
                MarsServiceProxy.getInstance().setAuthStatus(0);
                if (mAuthLisenter != null) {
                    mAuthLisenter.onSuccess(response.getTimestamp());
                }
                break;
            case 2010003:
                callback = onError;
                errorMsg = "认证失败";
                MarsServiceProxy.getInstance().setAuthStatus(-1);
                if (mAuthLisenter != null) {
                    mAuthLisenter.onFail(response.getCode(), errorMsg);
                }
                break;
            case 2010005:
                callback = onError;
                errorMsg = "断线重连";
                MarsServiceProxy.getInstance().setAuthStatus(-1);
                if (mAuthLisenter != null) {
                    mAuthLisenter.onFail(response.getCode(), errorMsg);
                }
                break;
            case 2010006:
                callback = onError;
                errorMsg = response.getMsg();
                shouldReAuth = true;
                MarsServiceProxy.getInstance().setAuthStatus(-1);
                if (mAuthLisenter != null) {
                    mAuthLisenter.onFail(response.getCode(), errorMsg);
                }
                break;
            case 2010004:
                callback = onError;
                errorMsg = response.getMsg();
                shouldKickout = true;
                MarsServiceProxy.getInstance().setAuthStatus(-1);
                if (mAuthLisenter != null) {
                    mAuthLisenter.onFail(response.getCode(), errorMsg);
                }
                break;
            case 2010007:
                callback = onError;
                errorMsg = response.getMsg();
                shouldReAuthTimes = true;
                if (mAuthLisenter != null) {
                    mAuthLisenter.onFail(response.getCode(), errorMsg);
                }
                MarsServiceProxy.getInstance().setAuthStatus(-1);
                break;
            default:
                callback = onError;
                errorMsg = response.getMsg();
                MarsServiceProxy.getInstance().setAuthStatus(-1);
                if (mAuthLisenter != null) {
                    mAuthLisenter.onFail(response.getCode(), errorMsg);
                }
                break;
        }
        Log.i(TAG, "auth response.errCode=" + response.getCode() + ",errorMsg=" + errorMsg);
        // Stays null when the matching runnable was never registered, in which case nothing is
        // posted.
        if (callback != null) {
            uiHandler.post(callback);
        }
    }

    /**
     * onSuccess receives the response timestamp; onFail receives errType for a transport failure
     * or the server code otherwise, with the message chosen above.
     */
    public interface IAuthLisenter{
        void onFail(int code, String msg);
        void onSuccess(long timeStamp);
    }
}
