/*
 * Launches a WeChat mini program through the WeChat open SDK, using the userName, type and path
 * from the request params. When the WeChat client is not installed, it shows a toast instead.
 * isValid requires a non-empty userName.
 */
package com.cylavik.biz_common.other.openapi.handler;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.cylavik.android.biz_common.R;
import com.cylavik.android.component.socialize.WeChatApi;
import com.cylavik.biz_common.other.openapi.OpenApiHandler;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.ui.ToastUtil;

/**
 * 微信小程序跳转
 */
public class WechatMiniProgramAction extends OpenApiHandler {

    @Override
    public void handle(Context context, int code) {
        // 检查微信客户端是否安装
        if (WeChatApi.getInstance(context).isWeChatInstalled()) {
            Bundle bundle = request.getParams();
            IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID"); //微信 SDK 的AppID
            // When missing, type falls back to 0 and path to an empty string, so only userName has
            // to be supplied, as isValid checks.
            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
            //1. 原始 ID
            req.userName = bundle.getString("userName");
            //2. 可选打开 开发版，体验版和正式版
            req.miniprogramType = bundle.getInt("type", 0);
            //3. 拉起小程序页面的可带参路径，不填默认拉起小程序首页
            req.path = bundle.getString("path", "");
            api.sendReq(req);
        } else {
            ToastUtil.makeSimpleToast(context, context.getString(R.string.wechat_is_not_installed)).show();
        }
    }

    @Override
    public boolean isValid() {
        Bundle bundle = request.getParams();
        // Missing params or an empty userName make the request invalid.
        return bundle != null &&
                !TextUtils.isEmpty(bundle.getString("userName"));
    }
}
