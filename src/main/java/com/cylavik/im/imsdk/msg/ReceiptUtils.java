package com.cylavik.im.imsdk.msg;

import android.os.Bundle;
import android.text.TextUtils;

import com.cylavik.im.imhttplib.callback.RemoteApiCallback;
import com.cylavik.im.imsdk.helper.DBHelper;
import com.cylavik.im.model.entity.greenEntity.ChatMsgEntity;
import com.cylavik.im.model.event.LocalEventManager;
import com.cylavik.im.model.local.util.MsgConstant;
import com.cylavik.im.model.remote.RemoteDataSourceManager;
import com.cylavik.im.model.remote.bean.UnreadDetailBean;
import com.tencent.mars.xlog.Log;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ReceiptUtils {
    private final static String TAG = "ReceiptUtils";

    /***
     * 长文本消息回执已读
     */
    public static final int LONG_TEXT_READ = 1;

    /***
     * 合并转发消息回执已读
     */
    public static final int MERGE_FORWARD_READ = 2;

    /***
     * 名片消息回执已读
     */
    public static final int CARD_MESSAGE_READ = 3;

    /***
     * 视频消息回执已读
     */
    public static final int VIDEO_MESSAGE_READ = 4;

    public static class SingletonHolder {
        public static final ReceiptUtils INSTANCE;

        static {
            AppMethodBeat.i(167130);
            INSTANCE = new ReceiptUtils();
            AppMethodBeat.o(167130);
        }

        private SingletonHolder() {
        }
    }

    public static ReceiptUtils getInstance() {
        return ReceiptUtils.SingletonHolder.INSTANCE;
    }

    private ReceiptUtils() {
    }

    public void pullReceiptUnReadNum(final long convId, final List<ChatMsgEntity> mReceiptMsgs, int queryType) {
        AppMethodBeat.i(167134);
        if (null == mReceiptMsgs || mReceiptMsgs.size() == 0) {
            AppMethodBeat.o(167134);
            return;
        }
        RemoteDataSourceManager.getInstance().getUnreadNumV2(String.valueOf(convId), getMsgIds(mReceiptMsgs), queryType, new RemoteApiCallback<List<UnreadDetailBean>>() {
            @Override
            public void onSuccess(List<UnreadDetailBean> unreadInfoBeen) {
                AppMethodBeat.i(167123);
                if (null == unreadInfoBeen || unreadInfoBeen.isEmpty()) {
                    AppMethodBeat.o(167123);
                    return;
                }
                try {
                    for (UnreadDetailBean detail : unreadInfoBeen) {
                        long msgId = Long.valueOf(detail.getMsgId());
                        for (ChatMsgEntity entity : mReceiptMsgs) {
                            if (msgId == entity.getMsgSvrId()) {
                                entity.setUnReadCnt(detail.getUnreadNum());
                                entity.setReadReceiptDomain(detail.getReadDomains());
                                DBHelper.getInstance().update(entity);
                                Bundle bundle = new Bundle();
                                bundle.putLong("conversation_id", convId);
                                bundle.putSerializable("extra_receipt_message", entity);
                                LocalEventManager.getInstance().sendEvent(268435468, bundle);
                                break;
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.printErrStackTrace(TAG, e, "");
                }
                AppMethodBeat.o(167123);
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                AppMethodBeat.i(167125);
                Log.i(TAG, "拉取回执已读数失败，errorCode：" + errorCode + "，errorMsg：" + errorMsg);
                AppMethodBeat.o(167125);
            }
        });
        pullReceiptAtStatus(convId, mReceiptMsgs);
        AppMethodBeat.o(167134);
    }

    private void updateReceiptReadStatus(long[] msgIds) {
    }

    public void pullReceiptAtStatus(final long convId, final List<ChatMsgEntity> mReceiptMsgs) {
    }

    /**
     * 拿到请求需要的msgId
     */
    private String getMsgIds(List<ChatMsgEntity> msgs) {
        AppMethodBeat.i(167145);
        if (null == msgs || msgs.isEmpty()) {
            AppMethodBeat.o(167145);
            return "";
        }
        StringBuilder ids = new StringBuilder();
        for (ChatMsgEntity entity : msgs) {
            if (entity.getSendState() != MsgConstant.WAITING && entity.getSendState() != MsgConstant.FAILURE) {
                ids.append(entity.getMsgSvrId());
                ids.append(",");
            }
        }
        String result = ids.toString();
        if (result == null || TextUtils.isEmpty(result)) {
            AppMethodBeat.o(167145);
            return "";
        }
        result = result.substring(0, result.length() - 1);
        AppMethodBeat.o(167145);
        return result;
    }

    /**
     * 判断当前消息是否需拉取已读未读状态
     */
    public boolean isNeedPullReceiptStatus(int msgType) {
        if (msgType != MsgConstant.MSG_TYPE_RECALL_MESSAGE && msgType != MsgConstant.MSG_TYPE_SYS_NOTIFY) {
            return true;
        }
        return false;
    }

    /**
     * push 和 离线消息  已读未读回执消息处理
     */
    public void handleReceiptPush(final long convId, final long[] msgSvrIds) {
    }

    public void checkMsgReadStatus(long convId, List<ChatMsgEntity> entity) {
    }

    public boolean isNeedCheckReadStatus(ChatMsgEntity entity) {
        return false;
    }

    public boolean isNeedSendReceiptRead(ChatMsgEntity chatMsgEntity) {
        AppMethodBeat.i(167161);
        int type = chatMsgEntity.getMsgType();
        if (type == MsgConstant.MSG_TYPE_VOICE && chatMsgEntity.getSendState() != MsgConstant.VOICE_READ) {
            AppMethodBeat.o(167161);
            return false;
        } else if (type == MsgConstant.MSG_TYPE_CARD_MESSAGE && chatMsgEntity.getIsMsgRead() != CARD_MESSAGE_READ) {
            AppMethodBeat.o(167161);
            return false;
        } else if (type == MsgConstant.MSG_TYPE_LONG_TEXT && chatMsgEntity.getIsMsgRead() != LONG_TEXT_READ) {
            AppMethodBeat.o(167161);
            return false;
        } else if (type == MsgConstant.MSG_TYPE_MERGE_FORWARD && chatMsgEntity.getIsMsgRead() != MERGE_FORWARD_READ) {
            AppMethodBeat.o(167161);
            return false;
        } else if (type == MsgConstant.MSG_TYPE_VIDEO && chatMsgEntity.getIsMsgRead() != VIDEO_MESSAGE_READ) {
            AppMethodBeat.o(167161);
            return false;
        }
        AppMethodBeat.o(167161);
        return true;
    }

    public void setMsgIsRead(ChatMsgEntity chatMsgEntity) {
        AppMethodBeat.i(167160);
        if (chatMsgEntity.getMsgType() == MsgConstant.MSG_TYPE_LONG_TEXT) {
            chatMsgEntity.setIsMsgRead(LONG_TEXT_READ);
        } else if (chatMsgEntity.getMsgType() == MsgConstant.MSG_TYPE_MERGE_FORWARD) {
            chatMsgEntity.setIsMsgRead(MERGE_FORWARD_READ);
        } else if (chatMsgEntity.getMsgType() == MsgConstant.MSG_TYPE_CARD_MESSAGE) {
            chatMsgEntity.setIsMsgRead(CARD_MESSAGE_READ);
        }
        AppMethodBeat.o(167160);
    }

    public ArrayList<Long> getAtIdList(ChatMsgEntity entity) {
        return null;
    }

    public String getAtId(ChatMsgEntity entity) {
        return "";
    }

    public void parseReceiptMsg(String extra, ChatMsgEntity msg) {
        AppMethodBeat.i(167152);
        if (msg == null) {
            AppMethodBeat.o(167152);
            return;
        }
        if (!isNull(extra)) {
            try {
                JSONObject jsonObject = new JSONObject(extra);
                JSONArray jsonArray = jsonObject.optJSONArray("receiptMsgIds");
                long[] ids = new long[jsonArray.length()];
                for (int i = 0; i < jsonArray.length(); ++i) {
                    long msgid = (Long) jsonArray.get(i);
                    ids[i] = msgid;
                }
                handleReceiptPush(msg.getConvId(), ids);
            } catch (Exception e) {
                Log.i(TAG, "pull offline 已读回执消息extra解析失败");
                Log.printErrStackTrace(TAG, e, "");
            }
        }
        AppMethodBeat.o(167152);
    }

    private boolean isNull(String str) {
        AppMethodBeat.i(167158);
        if (TextUtils.isEmpty(str) || "".equals(str.trim()) || "null".equalsIgnoreCase(str)) {
            AppMethodBeat.o(167158);
            return true;
        }
        AppMethodBeat.o(167158);
        return false;
    }

    public void parseC2Cextra(String extra, ChatMsgEntity chatMsgEntity) {
        AppMethodBeat.i(167157);
        if (chatMsgEntity == null) {
            AppMethodBeat.o(167157);
            return;
        }
        if (!isNull(extra)) {
            try {
                JSONObject jsonObject = new JSONObject(extra);
                int c2cReceipt = jsonObject.optInt("c2cReceipt");
                if (c2cReceipt == 1) {
                    chatMsgEntity.setIsReadReceipt(true);
                } else if (c2cReceipt == 0) {
                    chatMsgEntity.setIsReadReceipt(false);
                }
            } catch (Exception e) {
                Log.i(TAG, "pull new offline 已读回执消息extra解析失败");
                Log.printErrStackTrace(TAG, e, "");
            }
        }
        AppMethodBeat.o(167157);
    }
}
