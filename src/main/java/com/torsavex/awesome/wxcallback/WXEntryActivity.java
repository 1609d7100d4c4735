/*
 * Hands requests and responses from the WeChat SDK to callbacks registered in static lists, then
 * closes itself. onCreate reads the app id from manifest meta-data, registers it with the SDK, and
 * re-registers it when a refresh broadcast arrives. It then passes the launching intent to
 * handleIntent, which calls back onReq or onResp. Callbacks are held only by weak references, so a
 * caller must keep its own reference or the callback may be dropped on the next dispatch. The
 * activity finishes after onReq, on every onResume, or straight away when no app id is found.
 */
package com.torsavex.awesome.wxcallback;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.BaseBundle;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 微信API回调
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    public static final String ACTION_ON_RESP = "action_on_resp";
    public static final String EXTRA_RESULT = "result";

    public static final int CALLBACK_TYPE_LOGIN = 1;
    public static final int CALLBACK_TYPE_SHARE = 2;

    /**
     * Callback for incoming requests, registered through addReqCallback.
     */
    public interface RequestCallback<T> {
        void handle(T request);
    }

    private IWXAPI mWXAPI;
    private BroadcastReceiver mWXReceiver;

    /**
     * These lists are static, so they are shared by every instance and last for the whole process;
     * registering a callback here does not keep it alive.
     */
    private final static List<WeakReference<Observer<BaseResp>>> RESP_CALLBACKS = new ArrayList<>();
    private final static List<WeakReference<RequestCallback<BaseReq>>> REQ_CALLBACKS = new ArrayList<>();
    public static final String REQ_EXT_INFO = "extinfo";
    private static String WEIXIN_APP_ID;

    /**
     * Returns null when onCreate ended early because no app id was found.
     */
    public static IWXAPI getWXAPI(WXEntryActivity activity) {
        return activity.mWXAPI;
    }

    /**
     * Adding the same callback twice stores it twice, so it is called twice for each request.
     */
    public static void addReqCallback(RequestCallback<BaseReq> requestCallback) {
        REQ_CALLBACKS.add(new WeakReference<>(requestCallback));
    }

    public static void addRespCallBack(Observer<BaseResp> resp) {
        RESP_CALLBACKS.add(new WeakReference<>(resp));
    }

    public static String getWeixinAppId() {
        return WEIXIN_APP_ID;
    }

    private void doReq(BaseReq req) {
        // Walks backwards so that removing a cleared entry does not shift the entries still to
        // visit; callbacks therefore run newest first. For example, with three entries where index
        // 1 has been cleared, it calls 2, removes 1, then calls 0.
        for (int i = REQ_CALLBACKS.size() - 1; i >= 0; i--) {
            WeakReference<RequestCallback<BaseReq>> reqCallback = REQ_CALLBACKS.get(i);
            RequestCallback<BaseReq> requestCallback = reqCallback.get();
            if (requestCallback != null) {
                requestCallback.handle(req);
            } else {
                REQ_CALLBACKS.remove(i);
            }
        }
    }

    private void doResp(BaseResp resp) {
        // Same backward walk and pruning as doReq, but for responses.
        for (int i = RESP_CALLBACKS.size() - 1; i >= 0; i--) {
            WeakReference<Observer<BaseResp>> respWeakReference = RESP_CALLBACKS.get(i);
            Observer<BaseResp> respObserver = respWeakReference.get();
            if (respObserver != null) {
                respObserver.onChanged(resp);
            } else {
                RESP_CALLBACKS.remove(i);
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The app id is read from manifest meta-data only once per process and then cached
        // statically. A missing key leaves it unset.
        if (TextUtils.isEmpty(WEIXIN_APP_ID)) {
            try {
                ApplicationInfo applicationInfo = getPackageManager()
                        .getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
                if (applicationInfo != null) {
                    BaseBundle metaData = applicationInfo.metaData;
                    if (metaData != null) {
                        // Read as an Object because a meta-data value may be stored as a number
                        // rather than a string; String.valueOf turns either one into text.
                        Object appId = metaData.get("WEIXIN_APP_ID");
                        if (appId != null) {
                            WEIXIN_APP_ID = String.valueOf(appId);
                        }
                    }
                }
            } catch (Exception e) {
                // Any failure is only printed; the id stays empty, and the check below then
                // finishes the activity.
                e.printStackTrace();
            }
        }

        if (TextUtils.isEmpty(WEIXIN_APP_ID)) {
            finish();
            return;
        }

        mWXAPI = WXAPIFactory.createWXAPI(this, WEIXIN_APP_ID, true);
        mWXAPI.registerApp(WEIXIN_APP_ID);

        // While this activity exists, each refresh broadcast registers the cached app id again.
        mWXReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (getWXAPI(WXEntryActivity.this) != null) {
                    getWXAPI(WXEntryActivity.this).registerApp(getWeixinAppId());
                }
            }
        };

        registerReceiver(mWXReceiver,
                new IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"));

        // The SDK decodes the launching intent and calls onReq or onResp on this activity.
        mWXAPI.handleIntent(getIntent(), this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // mWXReceiver is null when onCreate returned before registering it, so unregistering is
        // skipped.
        if (mWXReceiver != null) {
            unregisterReceiver(mWXReceiver);
        }
    }

    @Override
    public void onReq(BaseReq baseReq) {
        doReq(baseReq);
        finish();
    }

    @Override
    public void onResp(BaseResp baseResp) {
        // Unlike onReq, this does not finish the activity; onResume closes it.
        doResp(baseResp);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Finishing on every resume means the activity never stays on screen; handleIntent has
        // already run in onCreate by this point.
        finish();
    }
}
