/*
 * Builds live-chat network tasks, attaches the caller's result callback to each, and hands each
 * task to TaskExecutor; it also turns message entities into display text. The heartbeat, live
 * send, both syncs and uplink each construct a NanoMarsTaskWrapper subclass, set a callback and
 * call TaskExecutor.send, so results reach the caller only through that callback. Every one of
 * these except the heartbeat first calls ImSdkManager.validateAccountInfo. Text extraction filters
 * the message type in supportMsgType and then parses types 1 and 2 from JSON content with
 * GsonUtil.
 */
package com.cylavik.im.imsdk.live;

import android.os.Handler;
import android.os.Looper;

import com.chehaoduo.im.gate.protocol.protobuf.Message;
import com.chehaoduo.im.live.protobuf.LiveSend;
import com.chehaoduo.im.live.protobuf.SyncNotify;
import com.cylavik.cars.im.common.protobuf.MsgSync;
import com.cylavik.cars.im.common.protobuf.UpLinkMsg;
import com.cylavik.im.imsdk.bean.EnterSceneBean;
import com.cylavik.im.imsdk.bean.ExitSceneBean;
import com.cylavik.im.imsdk.callback.live.GZHeartMsgCallBack;
import com.cylavik.im.imsdk.chat.ImSdkManager;
import com.cylavik.im.model.comm.account.IMLibManager;
import com.cylavik.im.model.entity.ChatMsgEntity;
import com.cylavik.im.model.utils.GsonUtil;
import com.cylavik.im.task.auction.MsgSyncPullTask;
import com.cylavik.im.task.auction.UpLinkMsgTask;
import com.cylavik.im.task.live.HeartSendTask;
import com.cylavik.im.task.live.LiveSendMessageTask;
import com.cylavik.im.task.live.SyncMsgTask;
import com.cylavik.im.wrapper.remote.NanoMarsTaskWrapper;

import callback.TaskResultCallBack;
import marswrapper.TaskExecutor;

public class LiveChatManager {

    private static final String TAG = "IMChatManager";

    /**
     * Holder-class singleton: the JVM initialises this nested class, and so creates the single
     * instance, on the first getInstance call, and class-initialisation locking makes this
     * thread-safe.
     */
    private static class ChatManagerHolder {
        private static LiveChatManager sInstance = new LiveChatManager();
    }

    public static LiveChatManager getInstance() {
        return ChatManagerHolder.sInstance;
    }

    private long mCursorId;
    private Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * Only types 100, 1 and 2 pass. In extractContentText, types 1 and 2 are parsed as JSON and
     * type 100 falls through to the raw-content branch.
     */
    private boolean supportMsgType(int type) {
        switch (type) {
            case 100:
            case 1:
            case 2:
                return true;
            default:
                return false;
        }
    }

    /**
     * 提取content文字内容
     */
    public String extractText(ChatMsgEntity entity) {
        // An unsupported type such as 3 returns the placeholder without parsing the content. A
        // null entity throws here, because getMsgType is called before the null check in
        // extractContentText.
        if (!supportMsgType(entity.getMsgType())) {
            return "[不支持的消息]";
        }
        return extractContentText(entity);
    }

    /**
     * 直播心跳
     */
    public void sendHeartMessage(final GZHeartMsgCallBack callBack){
        final NanoMarsTaskWrapper<HeartSendTask, Message.Request, Message.Response> wrapper = new HeartSendTask();
        // On failure the callback receives errCode as its code and errType, as a string, as its
        // message. On success it receives the server response's code and msg. A null callBack
        // leaves the heartbeat result unreported.
        wrapper.setTaskCallBack(new TaskResultCallBack<HeartSendTask>() {
            @Override
            public void onFailed(final int errType, final int errCode, final int taskId) {
                if (callBack != null) {
                    callBack.onCallback(errCode, errType + "");
                }
            }

            @Override
            public void onSuccess(final HeartSendTask task) {
                if (callBack != null&&task != null) {
                    callBack.onCallback(task.getResponse().getCode(),task.getResponse().getMsg());
                }
            }
        });
        TaskExecutor.send(wrapper);
    }
    /**
     * 直播发送消息
     */
    public void sendLiveMessage(final ChatMsgEntity entity, final TaskResultCallBack<LiveSendMessageTask> callBack) {
        // A null entity returns without sending anything and without invoking callBack.
        if (entity == null) {
            return;
        }
        ImSdkManager.getInstance().validateAccountInfo();
        final int msgType = entity.getMsgType();

        int type = msgType;
        // Types of 100 and above are shifted down by 100 before sending, so 100 goes out as 0 and
        // 101 as 1. Smaller types are sent unchanged.
        if(msgType >= 100){
            type = msgType -100;
        }
        final NanoMarsTaskWrapper<LiveSendMessageTask, LiveSend.LiveSendRequest, LiveSend.LiveSendResponse>
                wrapper = new LiveSendMessageTask(String.valueOf(IMLibManager.getInstance().getUid()),
                entity.getSenderName(), entity.getChatId(), entity.getContent(), type, entity.getFromAvatar(),entity.getExt2());
        wrapper.setTaskCallBack(callBack);
        TaskExecutor.send(wrapper);
    }

    /**
     * 同步消息(新)
     */
    public void sendSyncMessage(final TaskResultCallBack<SyncMsgTask> callBack, long cursorId , long sendSeqId, int size) {
        ImSdkManager.getInstance().validateAccountInfo();
        // The same callback is given to the task's constructor and also set as its task callback.
        final NanoMarsTaskWrapper<SyncMsgTask, SyncNotify.SyncRequest, SyncNotify.SyncResponse> wrapper = new SyncMsgTask(cursorId ,sendSeqId, size, callBack);
        wrapper.setTaskCallBack(callBack);
        TaskExecutor.send(wrapper);
    }


    /*********************************拉流同步****************************************/
    /**
     * 同步消息
     */
    public void sendSyncMessage(final TaskResultCallBack<MsgSyncPullTask> callBack, long id , String siderid, int size) {
        ImSdkManager.getInstance().validateAccountInfo();
        final NanoMarsTaskWrapper<MsgSyncPullTask, MsgSync.LiveSyncRequest, MsgSync.LiveSyncResponse> wrapper = new MsgSyncPullTask(id ,siderid, size, callBack);
        wrapper.setTaskCallBack(callBack);
        TaskExecutor.send(wrapper);
    }


    /*********************************上行消息****************************************/

    /**
     * 上行消息
     */
    public void sendUplinkMessage(final ChatMsgEntity entity, TaskResultCallBack<UpLinkMsgTask> callBack) {
        if (entity == null) {
            return;
        }
        ImSdkManager.getInstance().validateAccountInfo();
        final int msgType = entity.getMsgType();
        // Unlike sendLiveMessage, this sends the sceneId instead of the chatId, the message type
        // without the 100 shift, and the extra field instead of ext2.
        final NanoMarsTaskWrapper<UpLinkMsgTask, UpLinkMsg.UpLinkMsgRequest, UpLinkMsg.UpLinkMsgResponse >
                wrapper = new UpLinkMsgTask(String.valueOf(IMLibManager.getInstance().getUid()),
                entity.getSenderName(), entity.getSceneId(), entity.getContent(),entity.getMsgType(), entity.getFromAvatar(),entity.getExtra());
        wrapper.setTaskCallBack(callBack);
        TaskExecutor.send(wrapper);
    }

    /**
     * 提取文字方法抽离
     */
    private String extractContentText(ChatMsgEntity entity) {
        // A null entity, an exception during parsing, or a null bean for types 1 and 2 each yield
        // the empty string; the exception's stack trace is printed first. Other types return the
        // content as it is. For example, type 1 content parsed into an EnterSceneBean returns its
        // ctrlContent.
        if (entity != null) {
            try {
                if (entity.getMsgType() == 1) {
                    EnterSceneBean bean = GsonUtil.getInstance().toBean(entity.getContent(), EnterSceneBean.class);
                    if (bean != null) {
                        return bean.getCtrlContent();
                    }
                } else if(entity.getMsgType() == 2) {
                    ExitSceneBean bean = GsonUtil.getInstance().toBean(entity.getContent(), ExitSceneBean.class);
                    if (bean != null) {
                        return bean.getCtrlContent();
                    }
                }else{
                    return entity.getContent();
                }
            } catch (final Exception e) {
                e.printStackTrace();
            }
        }
        return "";
    }

    /**
     * Private, so the instance created by the holder is the only one.
     */
    private LiveChatManager() {
    }
}
