/*
 * Implements the IM SDK's dealer listener with three kinds of handling. Six click callbacks
 * (control message, rich content, markdown link, card, card button and channel card) hand a target
 * to one shared ActionRouter. onActionPanelClicked acts on nothing and returns true. The rest only
 * write a log line under one tag, so they change nothing in the chat.
 */
package com.cylavik.chat;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.cylavik.im.imsdk.callback.dealer.IDealerListener;
import com.cylavik.im.model.entity.greenEntity.ChatMsgEntity;
import com.cylavik.im.model.entity.greenEntity.GroupEntity;
import com.cylavik.im.model.remote.bean.LabelsEntity;

import router.ActionRouter;

/**
 * The dealer app's side of the chat screens (set on the IM SDK when the chat starts): links that
 * cards and control messages carry open inside the app; the panel keeps its own handling of its
 * actions; sends, voice recording and the other notices are logged.
 */
public class CspDealerListener implements IDealerListener {
    /**
     * Tag of every log line written here; filtering on it shows the chat's notices in the order
     * they arrive.
     */
    private static final String TAG = "CspDealerListener";
    /**
     * Built once with the listener and reused by each link-opening callback; it is never replaced.
     */
    private final ActionRouter router = new ActionRouter();

    @Override
    public void onTitleBarRightClick(Activity activity, GroupEntity group, String extraData) {
        Log.i(TAG, "title bar right button");
    }

    @Override
    public void onUserAvatarClick(Activity activity, GroupEntity group, ChatMsgEntity msg, String extraData) {
        // msg is dereferenced, so a null message here throws instead of logging.
        Log.i(TAG, "avatar of " + msg.getFrom());
    }

    @Override
    public void onMsgSendSuccess(Application app, ChatMsgEntity msg, String extraData) {
        // Also dereferences msg; only the server id is logged, not the content.
        Log.i(TAG, "sent " + msg.getMsgSvrId());
    }

    @Override
    public void onMsgSendFail(Application app, ChatMsgEntity msg, int errorCode, String extraData) {
        // Logged at warning level, unlike the other notices, with both the error code and the
        // SDK's extra data.
        Log.w(TAG, "send failed " + errorCode + " " + extraData);
    }

    @Override
    public void onShowChatPanel(Context context, GroupEntity group, String extraData) {
        Log.i(TAG, "chat panel shown");
    }

    @Override
    public void onShortcutClicked(Context context, LabelsEntity.Label label, GroupEntity group, String extraData) {
        Log.i(TAG, "shortcut");
    }

    @Override
    public boolean onActionPanelClicked(Context context, String actionId, LabelsEntity.Label label, GroupEntity group, String extraData) {
        // Nothing is done, and true is returned whatever the action id, label or group.
        return true;
    }

    @Override
    public void onSwitchText() {
        Log.i(TAG, "text input");
    }

    @Override
    public void onSwitchVoice() {
        Log.i(TAG, "voice input");
    }

    @Override
    public void onVoiceBtnClick() {
        Log.i(TAG, "voice recording");
    }

    @Override
    public void onVoiceSend() {
        Log.i(TAG, "voice sent");
    }

    @Override
    public void onVoiceCancel() {
        Log.i(TAG, "voice cancelled");
    }

    @Override
    public void onVoiceShort() {
        Log.i(TAG, "voice too short");
    }

    @Override
    public void onGoodClick(Context context, ChatMsgEntity msg, String extraData) {
        Log.i(TAG, "answer rated good");
    }

    @Override
    public void onBadClick(Context context, ChatMsgEntity msg, String extraData) {
        Log.i(TAG, "answer rated bad");
    }

    @Override
    public void onContrlMsgClick(Context context, String payloadType, String url, ChatMsgEntity msg, String extraData) {
        // The url goes to the router as it is; payloadType and msg are not read, so every control
        // message with a link is handled the same way.
        router.openUrl(context, url);
    }

    @Override
    public void onRichContentMsgClick(Context context, int type, String content, String url, GroupEntity group, ChatMsgEntity msg,
                                      String extraData) {
        // type and content are ignored; only url decides where the tap goes.
        router.openUrl(context, url);
    }

    @Override
    public void onDynamicCardClick(Context context, String cardId, String eventId, String content, GroupEntity group,
                                   ChatMsgEntity msg, String extraData) {
        // This callback carries no url, so the tap is only logged with its card and event ids.
        Log.i(TAG, "card " + cardId + " event " + eventId);
    }

    @Override
    public void onMarkdownUrlClick(Context context, String cardId, String url, GroupEntity group, ChatMsgEntity msg, String extraData) {
        // cardId is not used; the link alone is opened.
        router.openUrl(context, url);
    }

    @Override
    public void onCardClick(Context context, String url, GroupEntity group, ChatMsgEntity msg, String extraData) {
        router.openUrl(context, url);
    }

    @Override
    public void onCardBtnClick(Context context, String url, GroupEntity group, ChatMsgEntity msg, String extraData) {
        router.openUrl(context, url);
    }

    @Override
    public void onAnswerCardClick(Context context, String json, GroupEntity group, ChatMsgEntity msg, String trans, String extraData) {
        // The answer card's JSON is logged whole, not parsed, and trans is not read.
        Log.i(TAG, "answer card " + json);
    }

    @Override
    public void onChannelCardClick(Context context, String cardId, String businessAction, String extra, GroupEntity group,
                                   ChatMsgEntity msg, String extraData) {
        // The target here is businessAction, not a url parameter; cardId and extra are ignored.
        router.openUrl(context, businessAction);
    }

    @Override
    public void onRecommendSwitchClick(Context context, String cardId, GroupEntity group, ChatMsgEntity msg, String extraData) {
        // Only logged; no next set of recommendations is requested from here.
        Log.i(TAG, "next recommendations of " + cardId);
    }

    @Override
    public void onUnSupportCardClick(Context context, GroupEntity group, ChatMsgEntity msg, String extraData) {
        Log.i(TAG, "unsupported card");
    }

    @Override
    public void onAppointmentLookCarClicked(Context context, GroupEntity group, String extraData) {
        Log.i(TAG, "appointment to see a car");
    }

    @Override
    public void onIntentionClicked(Context context, GroupEntity group, String extraData) {
        Log.i(TAG, "intention");
    }

    @Override
    public void on1V1Clicked(Context context, GroupEntity group, String extraData) {
        // Like the two entry notices before it, only logged; the group is not read.
        Log.i(TAG, "one-to-one consultation");
    }
}
