/*
 * Turns the action string of an SDK message card into work by reading its "type" and "payload"
 * fields. For "textsend" it builds a text message for the conversation held in convId and
 * convType, stores it through ImMsgManager and sends it. For "urlget" it fires an asynchronous GET
 * whose response and failure are ignored. One instance is shared through the holder class, so the
 * conversation fields are shared state: setConvId and setConvType must be called before
 * dealAction, or the message goes to conversation 0 with type 0. An unknown type or a missing
 * payload object does nothing.
 */
package com.cylavik.im.dealersdk.utils;

import com.alibaba.fastjson.JSON;
import com.cylavik.im.imhttplib.HttpManager;
import com.cylavik.im.imhttplib.callback.AsyncGetCallback;
import com.cylavik.im.imsdk.callback.GZSendChatMsgCallBack;
import com.cylavik.im.imsdk.chat.ImChatMsgHelper;
import com.cylavik.im.imsdk.chat.ImMsgManager;
import com.cylavik.im.model.entity.greenEntity.ChatMsgEntity;
import com.cylavik.im.model.local.util.MsgConstant;
import com.tencent.mars.xlog.Log;

import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 用来处理SDK消息卡片Action动作管理类
 */

public class ActionDealManager {

    /**
     * Keys of the top-level action object; the payload must be a JSON object, because
     * optJSONObject returns null for any other value and the action is then skipped.
     */
    public static final String ACTION_TYPE = "type";
    public static final String ACTION_DATA = "payload";

    public final static String TEXT_SEND_ACTION = "textsend";//发送文本信息
    public final static String URL_GET_ACTION = "urlget";//get方法

    /**
     * Both fields start at 0 and keep the last value set, for every caller of the single instance.
     */
    private long convId;//会话Id
    private int convType;//会话类型

    private static final String TAG = ActionDealManager.class.getSimpleName();

    public static ActionDealManager getInstance() {
        return ActionDealManagerHolder.sInstance;
    }

    /**
     * The instance is created when this holder class is first loaded, on the first getInstance
     * call, and the JVM runs that class initialization only once, even across threads.
     */
    public static class ActionDealManagerHolder {
        private static final ActionDealManager sInstance = new ActionDealManager();

        private ActionDealManagerHolder() {
        }
    }

    /**
     * 处理Action，针对不同类型做不同处理
     *
     * @param actionData action数据
     */
    public void dealAction(String actionData) {
        try {
            // Malformed JSON throws here and ends in the catch below; a missing "type" gives an
            // empty string, which matches no case.
            JSONObject obj = new JSONObject(actionData);
            String type = obj.optString(ACTION_TYPE);
            JSONObject dataObj = obj.optJSONObject(ACTION_DATA);
            switch (type) {
                case TEXT_SEND_ACTION://发送文本
                    if (dataObj != null) {
                        // A missing "value" gives an empty string; convId is turned into its
                        // decimal text, so 1024 becomes "1024".
                        String value = dataObj.optString("value");
                        Log.i(TAG, "textsend value:" + value);
                        ChatMsgEntity textMsgEntity = ImChatMsgHelper.getInstance().createTextMsg(value, convId + "", convType);
                        // The entity is stored before sending, and it stays stored even when the
                        // check below skips the send.
                        ImMsgManager.getInstance().addChatMsgEntity(textMsgEntity, null);
                        // Only messages whose type is neither image nor video are sent here.
                        if (textMsgEntity.getMsgType() != MsgConstant.MSG_TYPE_IMG && textMsgEntity.getMsgType() != MsgConstant.MSG_TYPE_VIDEO) {
                            ImMsgManager.getInstance().sendMsg(textMsgEntity, new GZSendChatMsgCallBack() {
                                @Override
                                public void sendMsgSuccess(ChatMsgEntity chatMsgEntity) {
                                    // Both callbacks only log the outcome; nothing is retried or
                                    // reported back.
                                    Log.i(TAG, "发送成功：entity==" + JSON.toJSONString(chatMsgEntity));

                                }

                                @Override
                                public void sendMsgFail(int errCode, String reason) {
                                    Log.i(TAG, "发送失败：errCode==" + errCode + "，reason=" + reason);
                                }
                            });
                        }
                    }
                    break;
                case URL_GET_ACTION://发送GET请求
                    if (dataObj != null) {
                        // A missing "url" gives an empty string, which is still passed to the
                        // request.
                        String url = dataObj.optString("url");
                        HttpManager.getInstance().execAsyncGet(url, new AsyncGetCallback() {
                            @Override
                            public void onResponse(Response response) {

                            }

                            @Override
                            public void onFailure(String error) {

                            }
                        });
                    }
                    break;
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // The error goes both to standard error and to the xlog file; dealAction returns
            // without doing anything further.
            Log.printErrStackTrace(TAG, e, "");
        }
    }

    public void setConvId(long convId) {
        this.convId = convId;
    }

    public void setConvType(int convType) {
        this.convType = convType;
    }
}
