/*
 * Handles share responses from the WeChat SDK through its base entry activity. Each response shows
 * a toast chosen by its error code. It then sends a ShareActivity_Msg broadcast naming the channel
 * and a share result, and finally passes the response to the base class.
 */
package com.cylavik.android.syvetec.share.wxapi;

import android.content.Intent;

import app.ui.ToastUtil;

import com.cylavik.android.component.socialize.BaseWXEntryActivity;
import com.cylavik.biz_component.R;
import com.cylavik.cspsdk.common.Logger;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;

/**
 * 微信回调页面
 *
 */
public class WXEntryActivity extends BaseWXEntryActivity {

    private static final String TAG = "WXEntryActivity";

    /**
     * Incoming requests are ignored; only responses are acted on.
     */
    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp baseResp) {
        int result;

        // Any code without its own case shows the errcode_unknown text.
        switch (baseResp.errCode) {
            case BaseResp.ErrCode.ERR_OK:
                result = R.string.errcode_success;
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                result = R.string.errcode_cancel;
                break;
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                result = R.string.errcode_deny;
                break;
            default:
                result = R.string.errcode_unknown;
                break;
        }

        ToastUtil.makeSimpleToast(this, getString(result)).show();
        Intent intent = new Intent();
        intent.setAction("ShareActivity_Msg");
        intent.putExtra("channelName", "微信分享");
        // This check uses the raw codes 0 and -2 rather than the switch's constants; every other
        // code is reported as share_failed.
        if (baseResp.errCode == 0) {
            intent.putExtra("result", "share_success");
        } else if (baseResp.errCode == -2) {
            intent.putExtra("result", "share_cancel");
        } else {
            intent.putExtra("result", "share_failed");
        }
        // Sent with only an action set, so any receiver registered for ShareActivity_Msg gets it.
        sendBroadcast(intent);
        Logger.debug(TAG, "分享完成，发送广播");
        // The base class sees the response last, after the toast and broadcast.
        super.onResp(baseResp);
    }
}
