package com.cylavik.im.imsdk.chat;

import com.cylavik.im.imsdk.callback.GZSendChatMsgCallBack;
import com.cylavik.im.imsdk.msg.MessageManager;
import com.cylavik.im.imsdk.msg.OnMessageSendListener;
import com.cylavik.im.imsdk.msg.RecallMsgUtils;
import com.cylavik.im.model.comm.account.IMLibManager;
import com.cylavik.im.model.entity.greenEntity.ConversationEntity;
import com.cylavik.im.model.entity.greenEntity.ChatMsgEntity;
import com.cylavik.im.model.local.greenopt.util.ChatMsgDaoUtil;
import com.cylavik.im.model.local.util.MsgConstant;
import com.cylavik.im.task.guagua.C2CSendMessageTask;
import com.cylavik.im.task.guagua.C2GSendMessageTask;
import com.cylavik.im.task.guagua.ChatSyncSendMessageTask;
import com.cylavik.im.task.guagua.ClientEventSendTask;
import com.cylavik.im.task.guagua.MsgRecallSendTask;
import com.cylavik.im.wrapper.remote.NanoMarsTaskWrapper;

import callback.TaskResultCallBack;
import marswrapper.TaskExecutor;

/**
 * Keeps which conversation the user has open (its id and chat type), so incoming messages for it
 * are shown at once and raise no notification; sends chat messages and recalls over the long link.
 */
public class ImMsgManager {

    private static final ImMsgManager INSTANCE = new ImMsgManager();

    private volatile long currentConvId;
    private volatile int currentChatType;

    public static ImMsgManager getInstance() {
        return INSTANCE;
    }

    /** Id of the open conversation; 0 when none is open. */
    public long getCurrentConvId() {
        return currentConvId;
    }

    public void setCurrentConvId(long convId) {
        this.currentConvId = convId;
    }

    public int getCurrentChatType() {
        return currentChatType;
    }

    public void setCurrentChatType(int chatType) {
        this.currentChatType = chatType;
    }

    /**
     * Sends a message over the long link: one-to-one (conversation type 1) or to its group. On the
     * server's reply the message takes the server id, time and sequence and is stored as sent
     * (send state 0); on failure it is stored as failed (-1).
     */
    public void sendMsg(final ChatMsgEntity msg, final GZSendChatMsgCallBack callBack) {
        String content = ImChatMsgHelper.getInstance().extractData2Server(msg);
        String fromName = IMLibManager.getInstance().getUserName();
        int type = msg.getMsgType() >= 100 ? msg.getMsgType() - 100 : msg.getMsgType();
        if (msg.getConvType() == 1) {
            // a one-to-one chat's conversation is the peer (messages built from the chat, such as a
            // location, name only the conversation)
            String to = msg.getTo() != null ? msg.getTo() : util.ConvIdUtils.convIdToUid(msg.getConvId());
            final C2CSendMessageTask task = new C2CSendMessageTask(msg.getFrom(), fromName, to, 0, content, type);
            send(task, msg, callBack, () -> sent(msg, task.getMstServerId(), task.getTimeStamp(), task.getServerSeq()));
        } else {
            final C2GSendMessageTask task = new C2GSendMessageTask(msg.getFrom(), fromName, msg.getConvId(), content, type,
                    msg.getExtra() == null ? "" : msg.getExtra(), msg.getImExtra() == null ? "" : msg.getImExtra());
            send(task, msg, callBack, () -> sent(msg, task.getMstServerId(), task.getTimeStamp(), task.getServerSeq()));
        }
    }

    /**
     * Asks the server to recall one of the user's sent messages; once recalled it leaves the chat
     * and, as RecallMsgUtils does for a received recall, the conversation's last line reads its notice.
     */
    public void sendRecallMsg(final ChatMsgEntity msg, final GZSendChatMsgCallBack callBack) {
        MsgRecallSendTask task = new MsgRecallSendTask(IMLibManager.getInstance().getUid(), IMLibManager.getInstance().getUserName(),
                msg.getConvId(), msg.getConvType(), msg.getMsgSvrId());
        task.setTaskCallBack(new TaskResultCallBack<MsgRecallSendTask>() {
            @Override
            public void onSuccess(MsgRecallSendTask t) {
                msg.setIsDeleted(true);
                ChatMsgDaoUtil.update(msg);
                RecallMsgUtils.getInstance().messageRecall(util.ConvIdUtils.toLongId(IMLibManager.getInstance().getUid()),
                        msg.getConvId(), msg.getConvType(), msg.getMsgSvrId(), "");
                if (callBack != null) {
                    callBack.sendMsgSuccess(msg);
                }
            }

            @Override
            public void onFailed(int taskId, int errType, int errCode) {
                if (callBack != null) {
                    callBack.sendMsgFail(errCode, "");
                }
            }
        });
        TaskExecutor.send(task);
    }

    /**
     * Stores a message the user is sending (send state 1) and adds it to its conversation; the
     * listener is told once that is done.
     */
    public void addChatMsgEntity(ChatMsgEntity msg, OnMessageSendListener listener) {
        if (msg.getId() == null) {
            ChatMsgDaoUtil.insert(msg);
        }
        MessageManager.getInstance().insertChatMsgToConversation(msg);
        if (listener != null) {
            listener.onMessageSaved();
        }
    }

    /** Adds a local control message (shown, not sent) to the conversation with to. */
    public void sendLocalCtrlMsg(String content, String to, int convType) {
        ChatMsgEntity msg = ImChatMsgHelper.getInstance().createLocalCtrlMsg(content, to, convType);
        msg.setSendState(MsgConstant.SUCCESS);
        addChatMsgEntity(msg, null);
    }

    /** Marks the conversation read: no unread count, and its messages stored as read. */
    public void setAllMsgRead(long convId) {
        ConversationEntity conv = com.cylavik.im.imsdk.helper.DataManager.getInstance().getConversation(convId);
        if (conv == null) {
            return;
        }
        conv.setUnreadCount(0);
        if (conv.getChatMsgEntityList() != null) {
            for (ChatMsgEntity msg : conv.getChatMsgEntityList()) {
                if (msg.getIsMsgRead() != 1) {
                    msg.setIsMsgRead(1);
                    ChatMsgDaoUtil.update(msg);
                }
            }
        }
        com.cylavik.im.imsdk.helper.DataManager.getInstance().putConversationEntity(conv);
        com.cylavik.im.imsdk.helper.DataManager.getInstance().updateUI();
    }

    /**
     * Tells the server that the chat page of convId is open (a client event on the long link,
     * with the chat's send extra), so it stops bubbling the chat's new messages as notices.
     */
    public void sendOpenBubblePage(String convId, int convType, final GZSendChatMsgCallBack callBack) {
        final ChatMsgEntity msg = ImChatMsgHelper.getInstance().createClientEventMsg("openBubblePage", convId, convType, 1,
                ImSdkManager.getInstance().getMsgExtra());
        ClientEventSendTask task = new ClientEventSendTask(msg.getFrom(), msg.getFromName(), msg.getConvId(), msg.getContent(),
                msg.getMsgType(), msg.getExtra());
        task.setTaskCallBack(new TaskResultCallBack<ClientEventSendTask>() {
            @Override
            public void onSuccess(ClientEventSendTask t) {
                if (callBack != null) {
                    callBack.sendMsgSuccess(msg);
                }
            }

            @Override
            public void onFailed(int taskId, int errType, int errCode) {
                if (callBack != null) {
                    callBack.sendMsgFail(errCode, "");
                }
            }
        });
        TaskExecutor.send(task);
    }

    /** Tells the user's other devices that this chat was opened (ctrlType 6: read up to now). */
    public void execChatSyncTask(ConversationEntity conv, int ctrlType) {
        TaskExecutor.send(new ChatSyncSendMessageTask(String.valueOf(conv.getConvId()), conv.getConvType(), ctrlType));
    }

    private <T extends NanoMarsTaskWrapper<T, ?, ?>> void send(T task, final ChatMsgEntity msg,
                                                            final GZSendChatMsgCallBack callBack, final Runnable onSent) {
        task.setTaskCallBack(new TaskResultCallBack<T>() {
            @Override
            public void onSuccess(T t) {
                onSent.run();
                if (callBack != null) {
                    callBack.sendMsgSuccess(msg);
                }
            }

            @Override
            public void onFailed(int taskId, int errType, int errCode) {
                msg.setSendState(MsgConstant.FAILURE);
                ChatMsgDaoUtil.update(msg);
                if (callBack != null) {
                    callBack.sendMsgFail(errCode, "");
                }
            }
        });
        TaskExecutor.send(task);
    }

    private void sent(ChatMsgEntity msg, long msgSvrId, long time, long serverSeq) {
        msg.setMsgSvrId(msgSvrId);
        msg.setCreateTime(time);
        msg.setServerSeq(serverSeq);
        msg.setSendState(MsgConstant.SUCCESS);
        if (!ChatMsgDaoUtil.update(msg)) {
            ChatMsgDaoUtil.insert(msg);
        }
    }
}
