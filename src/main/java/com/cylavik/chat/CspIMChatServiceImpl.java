package com.cylavik.chat;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.cylavik.biz_common.service.CspIMChatService;
import com.cylavik.cspsdk.common.UserSession;
import com.cylavik.im.dealersdk.DealerManager;
import com.cylavik.im.imsdk.callback.GZApiCallBack;
import com.cylavik.im.imsdk.callback.GZAuthCallBack;
import com.cylavik.im.imsdk.chat.ImChatMsgHelper;
import com.cylavik.im.imsdk.chat.ImMsgManager;
import com.cylavik.im.imsdk.chat.ImSdkManager;
import com.cylavik.im.model.entity.greenEntity.ChatMsgEntity;
import com.cylavik.im.model.local.greenopt.util.ChatMsgDaoUtil;
import com.cylavik.im.model.remote.bean.LoginBean;

import events.KickOutEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * The app's IM: started once with the app (initChat), it sets the IM SDK up and, when a dealer is
 * signed in (then, or later on the sign-in event), registers the dealer with the IM and signs in
 * on the long link, and signs out of it on sign-out; opens a dealer chat by its route; sends a text to a chat.
 */
@Route(path = "/im/chatService")
public class CspIMChatServiceImpl implements CspIMChatService {
    private static final String TAG = "CspIMChatService";
    private String signedInUser;

    @Override
    public void init(Context context) {
    }

    @Override
    public void initChat(Application application) {
        ImSdkManager sdk = ImSdkManager.getInstance();
        sdk.init(application, 1, 1, 0);
        sdk.setDealerListener(new CspDealerListener());
        DealerManager.getInstance().init(application);
        // a dealer may take back a text within ten minutes
        DealerManager.getInstance().setShowRecall(true);
        // the chat's map and location (the key is the host's own)
        DealerManager.getInstance().setBaiduMapAppKey("YOUR_BAIDU_MAP_APP_KEY");
        // the IM's kick-out (this dealer signed in elsewhere) is the app's kick-out: its pages close
        sdk.registerKickout((code, msg) -> EventBus.getDefault().post(new KickOutEvent()));
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        signIn();
    }

    @Subscribe
    public void onLoginStateChanged(UserSession.SessionExtras extras) {
        if (!UserSession.getInstance().isLoggedIn() && signedInUser != null) {
            // signed out: the IM signs out too (the next sign-in registers again)
            signedInUser = null;
            ImSdkManager.getInstance().logoutSdk();
        }
        signIn();
    }

    /** Registers the signed-in dealer with the IM and signs in on the long link (once per user). */
    private void signIn() {
        UserSession session = UserSession.getInstance();
        String userId = session.getUserId();
        if (!session.isLoggedIn() || userId == null || userId.isEmpty() || userId.equals(signedInUser)) {
            return;
        }
        signedInUser = userId;
        final ImSdkManager sdk = ImSdkManager.getInstance();
        sdk.registerWithUserId(userId, session.getPhone(), "", session.getPhone(), 1, 1, "", new GZApiCallBack<LoginBean>() {
            @Override
            public void onSuccess(LoginBean bean) {
                sdk.initMars();
                sdk.startAuth(new GZAuthCallBack() {
                    @Override
                    public void onSuccess(long time) {
                        Log.i(TAG, "IM signed in at " + time);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        Log.w(TAG, "IM sign-in refused " + code + " " + msg);
                    }
                });
            }

            @Override
            public void onFailure(int code, String msg) {
                signedInUser = null;
                Log.w(TAG, "IM registration failed " + code + " " + msg);
            }
        });
    }

    @Override
    public void openChatPage(String sourceId, String sourceType, String sourceName, String userName, String userPortrait,
                             boolean isMiniProgram) {
        ARouter.getInstance().build("/message/imDealerChat").withString("chat_id", sourceId)
                .withString("chat_name", sourceName).navigation();
    }

    @Override
    public void sendChatMessage(String targetId, String content, boolean flag) {
        ChatMsgEntity msg = ImChatMsgHelper.getInstance().createTextMsg(content, targetId, 1);
        ChatMsgDaoUtil.insert(msg);
        ImMsgManager.getInstance().addChatMsgEntity(msg, null);
        ImMsgManager.getInstance().sendMsg(msg, null);
    }
}
