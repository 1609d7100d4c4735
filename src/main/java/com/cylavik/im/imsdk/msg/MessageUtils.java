/*
 * Classifies and adjusts single ChatMsgEntity objects. It covers where a message came from,
 * whether its type is a control type, and how its stored type, conversation type, read-receipt
 * flag and visibility are set. setMsgTypeByCmdId and setMsgIsVisible both branch on the command
 * id. setMsgIsVisible then falls back to handleImExtraBean, which reads a display rule from the
 * message's extra data and overrides the default only when that rule is complete. hasVisibleMsg
 * reads the isShow value that setMsgIsVisible writes, and HistoryMsgUtils uses it to decide
 * whether to pull again.
 */
package com.cylavik.im.imsdk.msg;

import com.cylavik.im.model.comm.CommonUtils;
import com.cylavik.im.model.comm.account.AccountUtils;
import com.cylavik.im.model.comm.account.IMLibManager;
import com.cylavik.im.model.entity.greenEntity.ChatMsgEntity;
import com.cylavik.im.model.local.util.MsgConstant;
import com.cylavik.im.model.remote.bean.ImExtraBean;
import com.cylavik.im.model.remote.bean.ImExtraMsgBean;
import com.tencent.mars.xlog.Log;

import java.util.Arrays;
import java.util.List;

/**
 * Description:根据一条消息判断该消息属于哪一种类型，或者对该消息做一些处理
 */
public class MessageUtils {
    private static final String TAG = "MessageUtils";

    //online message, offline message, history message
    public static final int ONLINE_MSG = 1;

    public static final int OFFLINE_MSG = 2;

    public static final int HISTORY_MSG = 3;

    public static final int MY_SEND_MSG = 4;

    public static final int CONV_LAST_MSG = 5;

    public static final int SEQ_PULL_MSG = 6;

    public static final int PULL_OTHER_MSG = 7;

    /**
     * Like the other codes here, this tags a message's source as read from getMsgSource(). Only
     * codes 1 to 5 have a matching check method below, and each of those returns false for a null
     * message.
     */
    public static final int NAME_FROM_API = 8;


    /**
     * Returns one shared instance, created when MessageUtilsHolder is first loaded on the first
     * call here.
     */
    public static MessageUtils getInstance() {
        return MessageUtilsHolder.sInstance;
    }

    private MessageUtils() {}

    private static class MessageUtilsHolder {
        private static MessageUtils sInstance = new MessageUtils();
    }

    public boolean isOnlineMsg(ChatMsgEntity msg) {
        return (msg != null && (msg.getMsgSource() == ONLINE_MSG));
    }

    public boolean isOfflineMsg(ChatMsgEntity msg) {
        return (msg != null && (msg.getMsgSource() == OFFLINE_MSG));
    }

    public boolean isHistoryMsg(ChatMsgEntity msg) {
        return (msg != null && (msg.getMsgSource() == HISTORY_MSG));
    }

    public boolean isMySendMsg(ChatMsgEntity msg) {
        return (msg != null && (msg.getMsgSource() == MY_SEND_MSG));
    }

    public boolean isLastMsg(ChatMsgEntity msg) {
        return (msg != null && (msg.getMsgSource() == CONV_LAST_MSG));
    }

    /**
     * 控制推送类型是否超出有效类型范围
     */
    public boolean isOverMaxCtrlPushType(int cmdId, int type) {
        // True only for commands 1012 and 1036 when type falls outside 29..37. For example, (1036,
        // 40) is over the range, (1036, 30) is not, and (1007, 40) is never flagged.
        if ((cmdId == 1012 || cmdId == 1036)
                && (type > 37 || type < 29)){
            return true;
        }
        return false;
    }


    /**
     * 给服务器的未读回执消息的处理方式
     * 仅处理单聊消息：按回执类型赋值，未知类型赋值为null
     * */
    public void processReceiptStatus(ChatMsgEntity chatMsgEntity, int receiptType){
        if (chatMsgEntity == null || chatMsgEntity.getConvType() != 1){
            return;
        }

        if(receiptType == 0){
            chatMsgEntity.setIsReadReceipt(false);
        }else if(receiptType == 1){
            chatMsgEntity.setIsReadReceipt(true);
        }else {
            chatMsgEntity.setIsReadReceipt(null);
        }
    }


    public boolean isNeedConvertContent(int cmdId, int msgType) {
         // The in-range counterpart of isOverMaxCtrlPushType for the same two commands: (1012, 33)
         // gives true, while (1012, 40) and (1007, 33) give false.
         return ((cmdId == 1012
                 || cmdId == 1036)
                 && (msgType != 10
                 && (msgType <= 37 && msgType >= 29)));
    }

    /**
     * Returns true only when it has set isShow from the message's extra display rule; on false,
     * isShow is untouched and the caller applies its own default. A missing bean, missing inner
     * msg, unknown displayType or empty display list all give false.
     */
    private boolean handleImExtraBean(ChatMsgEntity msg) {
        //处理ImExtraBean
        ImExtraBean imExtraBean = msg.getImExtraBean();
        if (imExtraBean != null) {
            ImExtraMsgBean imExtraMsgBean = imExtraBean.getMsg();
            if (imExtraMsgBean != null) {
                int displayType = imExtraMsgBean.getDisplayType();
                switch (displayType) {
                    case 3:
                        // 按域名列表决定是否显示
                        String includeIds = imExtraMsgBean.getDisplayData();
                        if (CommonUtils.getInstance().isNull(includeIds)) {
                            return false;
                        }
                        // Entries are compared as exact strings against the current domain. split
                        // does not trim, so an entry with surrounding spaces never matches.
                        List<String> includeListIds = Arrays.asList(includeIds.split(","));
                        String currenDomain = "" + AccountUtils.getInstance().getDomain();
                        if (includeListIds.contains(currenDomain)) {
                            msg.setIsShow(MsgConstant.MSG_SHOW);
                        } else {
                            msg.setIsShow(MsgConstant.MSG_HIDE);
                        }
                        return true;

                    case 4:
                        // 按uid列表决定是否显示
                        String currentUid = String.valueOf(IMLibManager.getInstance().getUid());
                        String uids = imExtraMsgBean.getDisplayData();
                        if (CommonUtils.getInstance().isNull(uids)) {
                            return false;
                        }
                        List<String> listUids = Arrays.asList(uids.split(","));
                        if (listUids.contains(currentUid)) {
                            msg.setIsShow(MsgConstant.MSG_SHOW);
                        } else {
                            msg.setIsShow(MsgConstant.MSG_HIDE);
                        }
                        return true;

                    case 1:
                        msg.setIsShow(MsgConstant.MSG_SHOW);
                        return true;
                    case 2:
                        msg.setIsShow(MsgConstant.MSG_HIDE);
                        return true;

                        default:
                            return false;
                }
            }
        }
        return false;
    }

    public boolean isCtrlMsgType(int msgType) {
        // Types 29 through 37, the same range the push checks above use, plus 105.
        return msgType == 29 || msgType == 30
                || msgType == 31 || msgType == 32
                || msgType == 33 || msgType == 34
                || msgType == 35 || msgType == 36
                || msgType == 37 || msgType == 105;
    }

    public boolean isDingMsgType(int msgType) {
        // True only for the fixed set of content types named from MsgConstant below.
        return msgType == MsgConstant.MSG_TYPE_TEXT
                || msgType == MsgConstant.MSG_TYPE_LONG_TEXT
                || msgType == MsgConstant.MSG_TYPE_IMG
                || msgType == MsgConstant.MSG_TYPE_VOICE
                || msgType == MsgConstant.MSG_TYPE_VIDEO
                || msgType == MsgConstant.MSG_TYPE_BUSINESS_CARD
                || msgType == MsgConstant.MSG_TYPE_FILE
                || msgType == MsgConstant.MSG_TYPE_RED_PACKET
                || msgType == MsgConstant.MSG_TYPE_BIG_EXP
                || msgType == MsgConstant.MSG_TYPE_LOCATION
                || msgType == MsgConstant.MSG_TYPE_CALL_VOICE
                || msgType == MsgConstant.MSG_TYPE_MEETING_INVITATION
                || msgType == MsgConstant.MSG_TYPE_MERGE_FORWARD
                || msgType == MsgConstant.MSG_TYPE_CARD_MESSAGE;
    }

    /**
     * 统一处理消息的可见性
     */
    public void setMsgIsVisible(ChatMsgEntity msg) {
        if (msg == null) return;
        //设置显示与不显示的消息
        if (msg.getCmdId() == 1036) {
            // Under command 1036, a type outside 29..37 is hidden unless its extra data sets a
            // visibility. Inside the range, 35 and 36 follow their extra data and default to
            // shown, while the other types are always hidden.
            if (MessageUtils.getInstance().isOverMaxCtrlPushType(msg.getCmdId(), msg.getMsgType())) {
                //如果大于枚举最大定义的其他控制类型消息
                Log.i(TAG, "超过枚举类型最大值的其他控制消息");
                //超过枚举类型最大值的其他控制消息，先处理ImExtraBean数据，若为空则不显示此消息
                if (!handleImExtraBean(msg)) {
                    msg.setIsShow(MsgConstant.MSG_HIDE);
                }
            } else {
                if (msg.getMsgType() == 29
                    || msg.getMsgType() == 31
                    || msg.getMsgType() == 32
                    || msg.getMsgType() == 34
                    || msg.getMsgType() == 30
                    || msg.getMsgType() == 33
                    || msg.getMsgType() == 37) {
                    //不显示的控制消息
                    msg.setIsShow(MsgConstant.MSG_HIDE);
                } else {
                    //其余按ImExtraBean对应的展示类型来进行展示
                    if (!handleImExtraBean(msg)) {
                        msg.setIsShow(MsgConstant.MSG_SHOW);
                    }
                }
            }
        } else if (msg.getCmdId() == 1007
                || msg.getCmdId() == 1006
                || msg.getCmdId() == 1009
                || msg.getCmdId() == 1008) {
            // Commands 1006 to 1009 hide empty and recalled messages. Anything else follows its
            // extra display rule and defaults to shown; for example, a 1007 message whose extra
            // data has displayType 2 ends up hidden.
            if (msg.getMsgType() == MsgConstant.MSG_TYPE_EMPTY
                    || msg.getMsgType() == MsgConstant.MSG_TYPE_RECALL_MESSAGE) {
                //特殊处理的两种消息类型，不显示
                msg.setIsShow(MsgConstant.MSG_HIDE);
            } else {
                //其余按ImExtraBean对应的展示类型来进行展示
                if (!handleImExtraBean(msg)) {
                    msg.setIsShow(MsgConstant.MSG_SHOW);
                }
            }
        } else {
            // Every other command, 1012 included, is hidden without any look at the extra data.
            msg.setIsShow(MsgConstant.MSG_HIDE);
        }
    }

    /**
     * 根据消息的cmdId设置新的msgType值
     */
    public void setMsgTypeByCmdId(int cmdId, int msgType, ChatMsgEntity chatMsgEntity) {
        if (chatMsgEntity == null) {
            return;
        }
        // Commands 1006/1007 and 1008/1009 add 100 to the type and set conversation type 1 or 2;
        // for example, cmdId 1007 with msgType 1 stores 101. 1012 keeps the type and sets
        // conversation type 2. 2002/2005 add 100 and set 3. 1019/1020 add 100 and leave the
        // conversation type as it was. 1036 and any other command store the type unchanged.
        if (cmdId == 1007
                || cmdId== 1006) {
            chatMsgEntity.setMsgType(msgType + 100);
            chatMsgEntity.setConvType(1);
        } else if (cmdId == 1009
                || cmdId == 1008) {
            chatMsgEntity.setMsgType(msgType + 100);
            chatMsgEntity.setConvType(2);
        } else if (cmdId == 1012) {
            chatMsgEntity.setMsgType(msgType);
            chatMsgEntity.setConvType(2);
        } else if (cmdId == 1036) {
            chatMsgEntity.setMsgType(msgType);
        } else if (cmdId == 2002
                || cmdId == 2005) {
            chatMsgEntity.setMsgType(msgType + 100);
            chatMsgEntity.setConvType(3);
        } else if (cmdId == 1020
                || cmdId == 1019) {
            chatMsgEntity.setMsgType(msgType + 100);
        } else {
            chatMsgEntity.setMsgType(msgType);
        }
    }


    public boolean hasVisibleMsg(List<ChatMsgEntity> msgEntityList) {
        // Null or empty lists count as having nothing visible.
        if (msgEntityList == null || msgEntityList.isEmpty()) {
            return false;
        }
        for (ChatMsgEntity msg : msgEntityList) {
            // Stops at the first shown message, reading isShow as setMsgIsVisible left it.
            if (msg.getIsShow() == MsgConstant.MSG_SHOW) {
                return true;
            }
        }
        return false;
    }
}
