/*
 * Receives WeChat SDK callbacks in a short-lived activity: onCreate hands itself and the handler
 * to WXApiHelper.handleIntent and then finishes. onResp maps the response error code to a message
 * string and a tracking type, broadcasts the result under ACTION_SHARE, and then reports type,
 * click name, action id and message to the ShareManager listener before finishing.
 */
package com.torsavex.awesome.socialize;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import sharing.ShareManager;
import sharing.WXApiHelper;

import com.torsavex.awesome.socialize.model.SocializeModel;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

public class BaseWXEntryActivity extends AppCompatActivity {

    public static final String INTENT_MSG_SUCCESS = "share_success";
    public static final String INTENT_MSG_FAIL = "share_failed";
    public static final String INTENT_MSG_CANCEL = "share_cancel";
    public static final String ACTION_SHARE = "ShareActivity_Msg";
    public static final String EXTRA_RESULT = "result";
    public static final String EXTRA_CHANNEL_NAME = "channelName";
    private static final String CHANNEL_WEICHAT = "Weichat";

    private IWXAPIEventHandler mIWXAPIEventHandler = new IWXAPIEventHandler() {
        @Override
        public void onReq(BaseReq baseReq) {
            baseReq.toString();
        }

        @Override
        public void onResp(BaseResp baseResp) {
            int messageStringId;
            // 埋点类型，取消：1；成功：0；失败：2
            int type = 2;
            // Because type starts at the failure value, every code except cancel and OK keeps it.
            switch (baseResp.errCode) {
                case BaseResp.ErrCode.ERR_SENT_FAILED:
                    messageStringId = R.string.errcode_fail;
                    break;
                case BaseResp.ErrCode.ERR_AUTH_DENIED:
                    messageStringId = R.string.errcode_deny;
                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    messageStringId = R.string.errcode_cancel;
                    type = 1;
                    break;
                case BaseResp.ErrCode.ERR_OK:
                    messageStringId = R.string.errcode_success;
                    type = 0;
                    break;
                // Unrecognised codes show the same failure text as ERR_SENT_FAILED.
                default:
                    messageStringId = R.string.errcode_fail;
                    break;
            }
            Intent intent = new Intent();
            intent.setAction(ACTION_SHARE);
            // 设置分享结果
            intent.putExtra(EXTRA_CHANNEL_NAME, "微信分享");
            // The broadcast result follows the same three-way split as type: ERR_OK gives
            // INTENT_MSG_SUCCESS, cancel gives INTENT_MSG_CANCEL, and every other code, including
            // auth denied, gives INTENT_MSG_FAIL.
            if (baseResp.errCode == BaseResp.ErrCode.ERR_OK) {
                intent.putExtra(EXTRA_RESULT, INTENT_MSG_SUCCESS);
            } else if(BaseResp.ErrCode.ERR_USER_CANCEL == baseResp.errCode){
                intent.putExtra(EXTRA_RESULT, INTENT_MSG_CANCEL);
            }else{
                intent.putExtra(EXTRA_RESULT, INTENT_MSG_FAIL);
            }

            // 分享结果返回APP
            sendBroadcast(intent);
            SocializeModel.ActionModel actionModel = ShareManager.getInstance().getCurrentAction();
            // With no current action, the report falls back to click "share-wx-friend" and id 1.
            String click = actionModel != null ? actionModel.type : "share-wx-friend";
            int actionId = actionModel != null ? actionModel.id : 1;
            // shareListener is read without a null check, so it has to be set on ShareManager
            // before a response arrives.
            ShareManager.getInstance().shareListener.onShareResult(type, click, actionId, getString(messageStringId));
            finish();
        }
    };

    @Override
    public void onCreate(@Nullable Bundle saveInstanceState) {
        super.onCreate(saveInstanceState);
        // Exceptions from handleIntent are swallowed, and finish still runs afterwards.
        try {
            WXApiHelper.handleIntent(this, mIWXAPIEventHandler);
        } catch (Exception ex) {

        }
        finish();

    }
}
