/*
 * Wraps one WeChat SDK IWXAPI in a process-wide singleton built from the first context passed to
 * getInstance. WeChatShareHelper checks that the app is installed and registers before it sends.
 * sendWebpage builds a web page message with a title, a description, a thumbnail scaled from the
 * given bitmap and the link URL, and sends it to a chat or to the timeline. Replies from WeChat
 * come back through handleIntent, which BaseWXEntryActivity calls with its own intent.
 */
package com.cylavik.android.component.socialize;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import tech.cylavik.component.webviewbridge.sqlite.utils.DLog;

public class WeChatApi {

    private static WeChatApi instance;
    private IWXAPI api;

    private WeChatApi(Context context) {
        api = WXAPIFactory.createWXAPI(context, "", true);
    }

    /**
     * synchronized so two threads cannot both create the instance. Contexts passed on later calls
     * are ignored.
     */
    public static synchronized WeChatApi getInstance(Context context) {
        if (instance == null) {
            instance = new WeChatApi(context);
        }
        return instance;
    }

    public boolean registerApp() {
        return api.registerApp("");
    }

    public boolean isWeChatInstalled() {
        return api.isWXAppInstalled();
    }

    public void handleIntent(Activity context, IWXAPIEventHandler iwXAPIEventHandler) {
        api.handleIntent(context.getIntent(), iwXAPIEventHandler);
    }

    /**
     * @param title 标题
     * @param bitmap 图片
     * @param description 描述
     * @param url link url
     * @param toTimeline true：发送到朋友圈，false：发送到微信联系人
     * @return 是否发送成功
     */
    public boolean sendWebpage(String title, String description, Bitmap bitmap, String url, boolean toTimeline) {

        DLog.e("weixin", "");
        WXWebpageObject webPage = new WXWebpageObject();
        WXMediaMessage msg = new WXMediaMessage(webPage);
        msg.title = title;
        msg.description = description;

        // The caller's bitmap is recycled after scaling, so the caller must not use it again once
        // this returns. An already recycled bitmap is skipped and the message is sent without a
        // thumbnail. The bitmap must not be null, since isRecycled is called on it.
        if (!bitmap.isRecycled()) {
            // Scales to 96 by 96 pixels with filtering, whatever the source aspect ratio.
            Bitmap thumb = Bitmap.createScaledBitmap(bitmap, 96, 96, true);
            bitmap.recycle();
            msg.setThumbImage(thumb);
        }
        webPage.webpageUrl = url;
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The current time in milliseconds after the fixed prefix keeps transaction IDs distinct
        // from one send to the next.
        req.transaction = "appdata" + System.currentTimeMillis();
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneSession;
        // This assignment overrides the line above: true picks the timeline, false a single chat
        // session.
        req.scene = toTimeline ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        DLog.e("weixin", "req.transaction:" + req.transaction);
        DLog.e("weixin", "req.message:" + req.message);
        DLog.e("weixin", "req.scene:" + req.scene);
        // The user's actual outcome arrives later, through BaseWXEntryActivity.onResp.
        return api.sendReq(req);
    }

}
