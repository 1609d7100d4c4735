/*
 * Authenticates the client over the long channel as command 1001 and is flagged as the auth task
 * in its TaskConfig. The constructor packs the caller's uid, token, secret, app, version, session
 * and trace data into an AuthRequest. It also adds client type 2, the current time and the device
 * manufacturer and model. onPreEncode logs the request with the token and secret masked.
 * onPostDecode logs the response and accepts it, including null, and getErrCode returns the
 * server's response code.
 */
package com.cylavik.im.task.auth;

import android.os.Build;
import android.os.RemoteException;

import com.chehaoduo.im.gate.protocol.protobuf.Auth;
import com.cylavik.im.wrapper.remote.NanoMarsTaskWrapper;
import com.tencent.mars.xlog.Log;

import annotation.TaskConfig;

@TaskConfig(path = "/mars/sendmessage", cmdID = 1001, shortChannelSupport = false, longChannelSupport = true, isAuthTask = true, host = "test")
public class AuthTask extends NanoMarsTaskWrapper<AuthTask, Auth.AuthRequest, Auth.AuthResponse> {

    private static final String TAG = "AuthTask";

    public AuthTask(String uid, String token, String appId, String clientVersion, String secret, String clientSystemVersion, String traceIdSalt, String sessionId, int domain,
                    int authVersion, int clientAppId, String extra) {
        super(Auth.AuthRequest.getDefaultInstance(), Auth.AuthResponse.getDefaultInstance());
        // Each string argument goes straight to a protobuf setter, which rejects null, so every
        // string argument must be non-null.
        request = request.toBuilder()
                .setUid(uid)
                .setDomain(domain)
                .setAppId(String.valueOf(appId))
                .setToken(token)
                .setClientType(2)
                .setTimestamp(System.currentTimeMillis())
                .setClientVersion(clientVersion)
                .setClientSystemVersion(clientSystemVersion)
                .setTraceIdSalt(traceIdSalt)
                .setSessionId(sessionId)
                .setClientModel(Build.MANUFACTURER + ":" + Build.MODEL)
                .setExtra(extra)
                .setSecret(secret)
                .setAuthVersion(authVersion)
                .setClientAppId(clientAppId)
                .build();
    }

    @Override
    public int getErrCode() throws RemoteException {
        return response.getCode();
    }

    @Override
    public void onPreEncode(Auth.AuthRequest request) {
        if (request == null) {
            return;
        }
        // token and secret are masked so credentials do not end up in the log
        Log.i(TAG, "auth request.uid:[" + request.getUid() + "] request.token:[***] request.clientType:[" + request.getClientType() + "] " +
                "request.guid:[" + request.getGuid() + "] request.appId:[" + request.getAppId() + "] request.timestamp:[" + request.getTimestamp() + "] " +
                "request.secret:[***] request.clientVersion:[" + request.getClientVersion() + "] request.clientSystemVersion:[" + request.getClientSystemVersion() + "] " +
                "request.traceIdSalt:[" + request.getTraceIdSalt() + "] request.sessionId:[" + request.getSessionId() + "] request.extra:[" + request.getExtra() + "] " +
                "request.domain:[" + request.getDomain() + "] request.authVersion:[" + request.getAuthVersion()
                + "] request.clientAppId:[" + request.getClientAppId() + "] request.clientModel:[" + request.getClientModel() + "]");
    }

    @Override
    public boolean onPostDecode(Auth.AuthResponse response) {
        // A null response is accepted without logging, so this method never rejects a response;
        // any failure shows only through getErrCode's response code.
        if (response == null) {
            return true;
        }
        Log.i(TAG, "auth response.extra:[" + response.getExtra() + "] response.code:[" + response.getCode() + "] response.msg:[" + response.getMsg() + "] response.timestamp:[" + response.getTimestamp() + "] " +
                "response.sessionId:[" + response.getSessionId() + "] response.status:[" + response.getStatus() + "]");
        return true;
    }

}
