/*
 * Receives callbacks from the WeChat SDK. onCreate hands the launching intent to the shared
 * WeChatApi with this activity as the handler, then closes the page. onResp logs the response and
 * maps its error code to 1 for success, 2 for user cancel and 3 for anything else. It then passes
 * that code to the listener held by WeChatShareHelper, if one is set. Incoming requests are
 * ignored.
 */
package com.cylavik.android.syvetec.wxapi;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.cylavik.android.component.socialize.WeChatApi;
import com.cylavik.android.component.socialize.WeChatShareHelper;
import com.syvetec.android.log.CspLog;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

/**
 * DESC  ：微信回调
 */
public class WXEntryActivity extends FragmentActivity implements IWXAPIEventHandler {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AppMethodBeat.i(51406);
        super.onCreate(savedInstanceState);
        // handleIntent dispatches the intent to onReq or onResp on this handler.
        WeChatApi.getInstance(this).handleIntent(this, this);
        // finish runs right after dispatch, so the activity does not stay open waiting for input.
        finish();
        AppMethodBeat.o(51406);
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp baseResp) {
        AppMethodBeat.i(51418);
        // Each logged field falls back to an empty string when the response is null.
        CspLog.v(getClass().getSimpleName()).log("onResp errCode:%s, errStr:%s, transaction:%s, openId:%s",
                baseResp == null ? "" : baseResp.errCode,
                baseResp == null ? "" : baseResp.errStr,
                baseResp == null ? "" : baseResp.transaction,
                baseResp == null ? "" : baseResp.openId);
        int code = 0;
        switch (baseResp.errCode) {
            case BaseResp.ErrCode.ERR_OK:
                code = 1;// success
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                code = 2;// cancel
                break;
            default:
                code = 3;// fail
                break;
        }
        // With no listener set, the mapped code is dropped after logging and the page still
        // finishes.
        if (WeChatShareHelper.getListener() != null) {
            WeChatShareHelper.getListener().onShareResult(code, "微信分享");
        }
        finish();
        AppMethodBeat.o(51418);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }
}
