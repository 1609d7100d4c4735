/*
 * Declares the callbacks a host implements to handle dealer chat-screen events. Every method is
 * abstract with no default, so an implementation must supply all of them, even the ones it
 * ignores. Most calls pass the screen's Context or Activity and the chat's GroupEntity, plus the
 * ChatMsgEntity involved when a message was clicked or sent.
 */
package com.cylavik.im.imsdk.callback.dealer;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.cylavik.im.model.entity.greenEntity.ChatMsgEntity;
import com.cylavik.im.model.entity.greenEntity.GroupEntity;
import com.cylavik.im.model.remote.bean.LabelsEntity;

/**
 * Host listener of the dealer chat screens, kept by ImSdkManager.setDealerListener: the screens
 * hand it the clicks they leave to the host (title bar, avatars, cards, panel actions, voice
 * recording) and the result of each send. extraData is the chat's "extra_data".
 */
public interface IDealerListener {
    void onTitleBarRightClick(Activity activity, GroupEntity group, String extraData);

    void onUserAvatarClick(Activity activity, GroupEntity group, ChatMsgEntity msg, String extraData);

    /**
     * Send results pass the Application instead of an Activity, so the host gets no screen
     * reference here. The failure call below passes only an int error code, with no reason text.
     */
    void onMsgSendSuccess(Application app, ChatMsgEntity msg, String extraData);

    void onMsgSendFail(Application app, ChatMsgEntity msg, int errorCode, String extraData);

    void onShowChatPanel(Context context, GroupEntity group, String extraData);

    void onShortcutClicked(Context context, LabelsEntity.Label label, GroupEntity group, String extraData);

    /** Returns whether the panel goes on with its own handling of the action. */
    boolean onActionPanelClicked(Context context, String actionId, LabelsEntity.Label label, GroupEntity group, String extraData);

    /**
     * The six voice and input-mode calls from here on take no arguments. A host that needs the
     * chat or group when handling them must keep it from an earlier call, such as onShowChatPanel.
     */
    void onSwitchText();

    void onSwitchVoice();

    void onVoiceBtnClick();

    void onVoiceSend();

    void onVoiceCancel();

    void onVoiceShort();

    void onGoodClick(Context context, ChatMsgEntity msg, String extraData);

    void onBadClick(Context context, ChatMsgEntity msg, String extraData);

    void onContrlMsgClick(Context context, String payloadType, String url, ChatMsgEntity msg, String extraData);

    void onRichContentMsgClick(Context context, int type, String content, String url, GroupEntity group, ChatMsgEntity msg, String extraData);

    void onDynamicCardClick(Context context, String cardId, String eventId, String content, GroupEntity group, ChatMsgEntity msg, String extraData);

    void onMarkdownUrlClick(Context context, String cardId, String url, GroupEntity group, ChatMsgEntity msg, String extraData);

    void onCardClick(Context context, String url, GroupEntity group, ChatMsgEntity msg, String extraData);

    void onCardBtnClick(Context context, String url, GroupEntity group, ChatMsgEntity msg, String extraData);

    /**
     * Apart from the group, message and extraData, this card click passes a json string and a
     * trans string. The host reads both as given.
     */
    void onAnswerCardClick(Context context, String json, GroupEntity group, ChatMsgEntity msg, String trans, String extraData);

    void onChannelCardClick(Context context, String cardId, String businessAction, String extra, GroupEntity group, ChatMsgEntity msg, String extraData);

    void onRecommendSwitchClick(Context context, String cardId, GroupEntity group, ChatMsgEntity msg, String extraData);

    void onUnSupportCardClick(Context context, GroupEntity group, ChatMsgEntity msg, String extraData);

    void onAppointmentLookCarClicked(Context context, GroupEntity group, String extraData);

    void onIntentionClicked(Context context, GroupEntity group, String extraData);

    void on1V1Clicked(Context context, GroupEntity group, String extraData);
}
