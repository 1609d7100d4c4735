/*
 * Declares the two sides of the chat screen's presenter–view split. Presenter exposes conversation
 * state and the actions for sending, forwarding, read receipts and calls. View exposes the display
 * updates that can be requested of it, from inserting and refreshing messages to dialogs, toasts
 * and scrolling. The nested View type hides android.view.View inside this interface.
 */
package com.cylavik.im.dealersdk;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.cylavik.im.model.entity.UserEntity;
import com.cylavik.im.model.entity.greenEntity.ChatMsgEntity;
import com.cylavik.im.model.entity.greenEntity.ConversationEntity;
import com.cylavik.im.model.entity.greenEntity.GroupEntity;
import com.cylavik.im.model.remote.bean.CardInfo;
import com.cylavik.im.ui.base.BasePresenter;
import com.cylavik.im.ui.base.BaseView;

import java.util.List;
import java.util.Set;

/**
 * @Description: 聊天模块契约类
 */
public interface ChatContract {

    /**
     * Besides the attach and detach pair from BasePresenter, declares getter and setter pairs for
     * conversation state, such as getChatAnchor and setChatAnchor. It also declares get and update
     * pairs for the new-message and unread-message counts.
     */
    interface Presenter extends BasePresenter {
        @Override
        void attachView(BaseView view);

        @Override
        void detachView();

        boolean isAttached();

        void handleRightBtnEvent();

        void checkMsg(ChatMsgEntity msg);

        void initData(Intent intent, int type);

        void updateViews();

        void clearDisposable();

        void fillSearchData();

        void sendMsg(ChatMsgEntity msg);

        void sendVideoReceiptRead(long mGMsgId);

        void autoSend(int position);

        void startPullReceiptTask();

        /**
         * Takes the conversation type, a start index and a message list, so receipts can be sent
         * for a range of an already loaded list.
         */
        void sendReceiptRead(int mConvType, int startPosition, List<ChatMsgEntity> chatMsgs);

        void stopPullReceiptTask();

        void handleNewPushReceipt();

        int getAnchorPosition();

        /**
         * Forward targets are passed as an array of long ids here and in sendForwardMsg, which
         * also takes a list of contents and one message.
         */
        void sendForwardMergeMsg(ChatMsgEntity msg, long[] cylavikIdArray);

        void sendForwardMsg(List<ChatMsgEntity> contents, ChatMsgEntity mMessage, long[] cylavikIdArray);

        void sendPreviewForwardMsg(long gMsgId);

        void setAllMsgRead();

        void setOnMessageSendListener();

        void sendLocation(String desc, double latitude, double longitude);

        void telCall(String bizId, String userId, String transactionId, String broker, String cityId);

        int getNewMsgCount();

        /**
         * Both update methods take a parameter named newMessageCount, even the one for the unread
         * count.
         */
        void updateNewMsgCount(int newMessageCount);

        int getUnreadMsgCount();

        void updateUnreadMsgCount(int newMessageCount);

        void getCardInfo(String mCarId);

        ConversationEntity getConversation();

        void setConvName(ConversationEntity entity);

        long getConvId();

        int getConvType();

        String getConvName();

        String getPanelHint();

        long getChatAnchor();

        void setChatAnchor(long chatAnchor);

        boolean isShowPanel();

        String getExtraData();

        void getTelShow(String dealerId, String managerId, String brokerId, String cityId);

        List<ChatMsgEntity> createTempEntity();

        void refreshUnReadCount();

        void getUserInfo(long userId);

        void getLabels(String bizId, String userId, String transactionId, boolean nocache);

        void messageRecall(ChatMsgEntity chatMessage);

        void handleText2Json(ChatMsgEntity message, Set<Long> mCylavikId);
    }

    /**
     * Because this type is named View, code inside ChatContract that needs the platform type must
     * use the fully qualified android.view.View.
     */
    interface View extends BaseView {
        void setNavTitle(Object object);

        void finishLoading();

        void retryLoading();

        void insertMsg(ChatMsgEntity message);

        void showToast(int id);

        /**
         * Overloaded: one form takes an int id, and the other takes the text itself.
         */
        void showToast(String msg);

        void scrollToAnchorPos(int position);

        void selectToAnchorPos(int position);

        boolean hasMsgs();

        void refresh();

        void showLoading(boolean flag, boolean showContent);

        void updateItem(int position);

        void updateItemMsg(int position);

        void showInvalidDialog(String errorMsg);

        void addNewMsg();

        void scroll2Bottom();

        void sendCard(CardInfo response);

        void showInputTips();

        /**
         * Has a second form further down that takes a flag and a name; dismissProgressDialog is a
         * separate method with no arguments.
         */
        void showProgressDialog(boolean isShow);

        void hideKeyboard();

        void chatPanelDisplay(boolean visibility);

        void refreshPlusPanelDisplay();

        void refreshAvatar(UserEntity userEntity);

        void multiForwardFinished();

        /**
         * Returns the text instead of applying it, leaving the caller to place the read-receipt
         * string.
         */
        CharSequence  readReceiptDisplayWith(ChatMsgEntity chatMsgEntity);

        void stopTyping();

        void refreshMultiView();

        void refreshWorkStateDisplay();

        void pullCurScreenReadNum();

        void sendCurScreenReadReceipt();

        void addCollectByHttpCallBack(int retCode, String fid);

        List<ChatMsgEntity> getAdapterMsgs();

        void refreshShortcutDisplay();

        void showError(String s, boolean isShow);

        void pullGroupInfoSuc(GroupEntity groupEntity);

        void pullGroupInfoFail();

        boolean isPopNewMsg();

        void launchCall(String tel);

        boolean needCustom();

        void launchCallDisplay(boolean display);

        void launchCallError(String tel);

        void onPreviewForwardMsg(long gMsgId);

        void updateListViewPos();

        void updateUnReadCount(int mUnreadCount);

        void dismissProgressDialog();

        void showProgressDialog(boolean loading, String name);

        void refreshMsgAdapterLast(List<ChatMsgEntity> chatMessageEntities);

        String getVideoThumbnail(String videoUrl);

        void refreshMsgAdapterTyping(ChatMsgEntity chatMsgEntity);

        void updateConvName(ConversationEntity conv, String convName);

        /**
         * Accepts any Fragment subclass together with a Bundle.
         */
        void transitFragment(Class<? extends Fragment> clazz, Bundle bundle);

        void refreshMsgAdapter(List<ChatMsgEntity> chatMessageEntities);

        void reportCustomEvents(String demoCard);
    }
}
