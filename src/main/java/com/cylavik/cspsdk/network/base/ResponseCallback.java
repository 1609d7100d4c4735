/*
 * A Retrofit callback that turns every outcome into onSuccess(body) or onFail(code, message).
 * Transport failures are classified by exception type after a connectivity check. Responses whose
 * body extends ResponseBase are judged by its code, and code -100 also clears the user session.
 * All other responses report the HTTP status.
 */
package com.cylavik.cspsdk.network.base;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONException;
import com.cylavik.cspsdk.common.NetworkUtils;
import com.cylavik.cspsdk.common.UserSession;
import com.cylavik.cspsdk.common.Logger;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLHandshakeException;
import javax.net.ssl.SSLPeerUnverifiedException;

import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.base.init.AppContext;

/**
 * 返回结果
 * 处理网络请求导致的异常和错误码
 */
@SuppressWarnings("all")
public abstract class ResponseCallback<T> implements Callback<T> {
    /**
     * The ResponseBase.code value that counts as business success.
     */
    private final static int SUCCESS = 0;
    private final static int CODE_TOKEN_INVALID = -100; // token错误
    private final static int ERR_NET = -1;              // 网络请求异常
    private final static int ERR_SERVER_CONNECT = -2;   // 网络连接超时
    private final static int ERR_DATA_PARSE = -3;       // 数据解析异常
    private final static int ERR_NET_REQUEST_TIMEOUT = -4;  // 网络请求超时
    private final static int ERR_SSL_PEER = -5;         // SSL异常
    private final static int ERR_TODO = -6;             // 网络请求异常，其他问题
    private final static int ERR_NO_NET = -7;           // 无网络连接

    /**
     * Joins the URL's path segments with "/" and drops the final slash, so a path /v1/car/list
     * gives v1/car/list. When the joined text is empty, the full URL is returned instead. The
     * result is also logged at error level.
     */
    private String getApiName(Request request) {
        StringBuilder builder = new StringBuilder();
        for (String pathSegment : request.url().pathSegments()) {
            builder.append(pathSegment).append("/");
        }
        Logger.error(CommonNetApi.class.getName(), "apiname is " + builder.toString());
        return TextUtils.isEmpty(builder.toString()) ? request.url().toString() : builder.toString()
                .substring(0, builder.length() - 1);
    }

    // 异常信息修改可直接在此处添加
    private void processException(Throwable throwable) {
        // Checks run in this order. SocketTimeoutException is not a ConnectException, so it
        // reaches its own branch. JSONException here is fastjson's, so other parsers' errors fall
        // through to -6, as does anything else unmatched.
        if (throwable instanceof UnknownHostException) {
            onFail(ERR_NET, "网络请求异常 [-1]");
        } else if (throwable instanceof ConnectException) {
            onFail(ERR_SERVER_CONNECT, "网络连接超时 [-2]");
        } else if (throwable instanceof JSONException) {
            onFail(ERR_DATA_PARSE, "数据解析异常 [-3]");
        } else if (throwable instanceof SocketTimeoutException) {
            onFail(ERR_NET_REQUEST_TIMEOUT, "网络请求超时 [-4]");
        } else if (throwable instanceof SSLPeerUnverifiedException
                || throwable instanceof SSLHandshakeException) {
            onFail(ERR_SSL_PEER, "网络请求异常 [-5]");
        } else {
            onFail(ERR_TODO, "网络请求异常 [-6]");
        }
    }

    protected abstract void onSuccess(T body);

    protected abstract void onFail(int code, String message);

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        // 调试期间打印错误信息
        t.printStackTrace();

        // 先判断网络是否异常
        if (!NetworkUtils.isNetworkAvailable(AppContext.getContext())) {
            onFail(ERR_NO_NET, "无网络连接，请连接网络后重试 [-7]");
            return;
        }

        // 处理抛出的异常
        if (t instanceof ApiException) {
            ApiException e = (ApiException) t;
            onFail(e.code, e.message);
            return;
        } else {
            processException(t);
        }
    }

    /**
     * The token code -100 is checked before the success code. Anything that is not a 2xx with a
     * ResponseBase body, including a null body, reaches the final onFail with the HTTP status, so
     * a 404 reports code 404.
     */
    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        if (response.isSuccessful() && (response.body() != null) && response.body() instanceof
                ResponseBase) {
            ResponseBase responseBase = (ResponseBase) response.body();
            // token 错误
            if (responseBase.code == CODE_TOKEN_INVALID) {
                // 需注销后跳转到登录界面的页面，可监听此事件
                if (UserSession.getInstance().isLoggedIn()) {
                    UserSession.getInstance().clear();
                    UserSession.SessionExtras extras = new UserSession.SessionExtras();
                    EventBus.getDefault().post(extras);
                }
                // This clear runs whether or not a user was logged in, so the session is reset in
                // every case; the event above is posted only for a logged-in user.
                UserSession.getInstance().clear();
                onFail(CODE_TOKEN_INVALID, "token错误 [" + CODE_TOKEN_INVALID + "]");
                return;
            }
            // 返回解析成功
            if (responseBase.code == SUCCESS) {
                onSuccess(response.body());
                return;
            }
            // 错误，暂只回调code和msg信息
            String message = responseBase.message;
            if (TextUtils.isEmpty(message)) {
                message = "业务数据异常";
            }
            // The code is appended to the message; for example, code 2001 with an empty message
            // gives 业务数据异常(2001).
            message += "(" + responseBase.code + ")";
            onFail(responseBase.code, message);
            return;
        }
        // 网络请求错误,错误码response.code()
        onFail(response.code(), "网络请求错误" + "[" + response.code() + "]");
    }

}
