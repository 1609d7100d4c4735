/*
 * Receives results that the WeChat SDK sends back to the app. On creation it passes its launching
 * intent to the shared WeChatApi, which dispatches to onReq or onResp on this activity, and then
 * it finishes itself. onResp maps the SDK error code to a ShareResponseListener result code. It
 * then forwards that code to the listener WeChatShareHelper stored when the share started.
 */
package com.cylavik.android.component.socialize;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import tech.cylavik.component.webviewbridge.sqlite.utils.DLog;

public class BaseWXEntryActivity extends FragmentActivity implements IWXAPIEventHandler {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate has to run before the activity does anything else, so it comes ahead of
        // handleIntent.
        superOnCreate(savedInstanceState);
        // 处理消息
        WeChatApi.getInstance(this).handleIntent(this, this);
        finish();
    }

    private void superOnCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        DLog.e("weixin", "onResp called");
        int result;
        // Maps the code to ShareResponseListener values: ERR_OK gives 1, user cancel gives 2, and
        // auth denied or any other code gives 3 (fail).
        switch (resp.errCode) {
        case BaseResp.ErrCode.ERR_OK:
            result = 1;
            DLog.e("weixin", "ERR_OK");
            break;
        case BaseResp.ErrCode.ERR_USER_CANCEL:
            result = 2;
            DLog.e("weixin", "ERR_USER_CANCEL");
            break;
        case BaseResp.ErrCode.ERR_AUTH_DENIED:
            DLog.e("weixin", "ERR_AUTH_DENIED");
            result = 3;
            break;
        default:
            result = 3;
            DLog.e("weixin", "default");
            break;
        }

        // The listener is static and holds whatever the most recent share call stored. If none is
        // set, the result is dropped. The openId argument is always passed as an empty string.
        if (WeChatShareHelper.getListener() != null) {
            DLog.e("weixin", "ShareResponseListener callback");
            WeChatShareHelper.getListener().onShareResult(result, "");
        }
        finish();
    }

}
