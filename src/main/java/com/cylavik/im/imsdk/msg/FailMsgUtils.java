/*
 * Tracks sent messages whose outcome is not yet confirmed and asks the server which of them
 * arrived. Entries are kept in memory keyed by local sequence and mirrored in the FailMsgDaoUtil
 * table. addFailMsgEntity stores an entry and schedules a background check once ten or more are
 * pending, and checkMsg schedules one on demand. A check sends up to eleven entries, lowest msgId
 * first, to checkMsgSync. For each server reply, the matching local message is filled in from the
 * reply and saved, and the UI is refreshed when it belongs to the open conversation. Sent entries
 * then leave the map, the table is rewritten from what remains, and the mIsChecking flag lets only
 * one check run at a time.
 */
package com.cylavik.im.imsdk.msg;

import com.cylavik.im.imhttplib.response.RemoteResponse;
import com.cylavik.im.imsdk.chat.ImMsgManager;
import com.cylavik.im.imsdk.helper.DataManager;
import com.cylavik.im.model.comm.account.IMLibManager;
import com.cylavik.im.model.entity.greenEntity.ChatMsgEntity;
import com.cylavik.im.model.entity.greenEntity.ConversationEntity;
import com.cylavik.im.model.entity.greenEntity.FailMsgEntity;
import com.cylavik.im.model.local.greenopt.util.ChatMsgDaoUtil;
import com.cylavik.im.model.local.greenopt.util.FailMsgDaoUtil;
import com.cylavik.im.model.local.util.MsgConstant;
import com.cylavik.im.model.local.util.ThreadPoolUtils;
import com.cylavik.im.model.remote.RemoteDataSourceManager;
import com.cylavik.im.model.remote.bean.ChatMsgBean;
import com.tencent.mars.xlog.Log;

import util.ConvIdUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class FailMsgUtils {
    private static final String TAG = "FailMsgUtils";
    /**
     * Threshold that triggers a check from addFailMsgEntity. getFailJsonData stops after index
     * FAIL_COUNT, so one request carries up to FAIL_COUNT + 1 = 11 entries.
     */
    private static final int FAIL_COUNT = 10;
    /**
     * Set under the instance lock in checkAndUpdateMsg and cleared when the check ends normally or
     * with an Exception, so an overlapping check returns early.
     */
    private volatile boolean mIsChecking = false;
    /**
     * Makes loadFailMsgs read the table only once per instance.
     */
    private volatile boolean mIsLoadFromDB = false;
    /**
     * Pending entries keyed by local sequence (the FailMsgEntity seq); server replies are matched
     * back through this key.
     */
    private Map<Long, FailMsgEntity> mFailMap = new ConcurrentHashMap<>();

    private FailMsgUtils() {

    }

    private static class FailMsgUtilsHolder {
        private static FailMsgUtils sInstance = new FailMsgUtils();
    }

    public static FailMsgUtils getInstance() {
        return FailMsgUtilsHolder.sInstance;
    }

    /**
     * 新增正在发送中的消息
     */
    public void addFailMsgEntity(ChatMsgEntity chatMsgEntity) {

        // Messages without a positive local sequence are not tracked.
        final FailMsgEntity failMsgEntity = convertChatMsgToFailMsg(chatMsgEntity);
        if (failMsgEntity == null) {
            return;
        }
        // Loading must come first: loadFailMsgs may replace mFailMap with the stored rows, which
        // would drop an entry put before it.
        loadFailMsgs();

        if (mFailMap == null) {
            mFailMap = new ConcurrentHashMap<>();
        }

        mFailMap.put(chatMsgEntity.getLocalSeq(), failMsgEntity);

        FailMsgDaoUtil.insert(failMsgEntity);
        // The tenth pending entry schedules a check on the pool thread. Each later add while ten
        // or more are pending schedules another, and overlapping ones return at the mIsChecking
        // guard.
        if (mFailMap.size() >= FAIL_COUNT) {
            ThreadPoolUtils.getInstance().execute(new Runnable() {
                @Override
                public void run() {
                    Log.i(getTag(), "超过10条发送一次请求");
                    checkAndUpdateMsg();
                }
            });
        }
    }

    /**
     * 检查消息是否有新的回复
     */
    public void checkMsg() {
        // Unlocked early exit; checkAndUpdateMsg repeats the test under the lock.
        if (mIsChecking) {
            return;
        }
        ThreadPoolUtils.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                loadFailMsgs();
                checkAndUpdateMsg();
            }
        });
    }

    /**
     * Copies the map values into a list before sorting, so entries added meanwhile wait for a
     * later check. An empty map returns before the flag is touched.
     */
    private void checkAndUpdateMsg() {
        if (mFailMap == null || mFailMap.isEmpty()) {
            return;
        }
        List<FailMsgEntity> failList = new ArrayList<>();
        for (FailMsgEntity entity : mFailMap.values()) {
            failList.add(entity);
        }

        boolean isSuccess = false;
        try {
            if (failList.size() <= 0) {
                return;
            }
            // The test and the set share the lock, so two threads cannot both start a request.
            synchronized (this) {
                if (mIsChecking) {
                    return;
                }
                mIsChecking = true;
            }
            // Sorting must come before serialization, because only the first eleven entries of the
            // sorted list are sent and later removed.
            sortMsgsByAsc(failList);

            String checkResult = getFailJsonData(failList);
            RemoteResponse<List<ChatMsgBean>> response = RemoteDataSourceManager.getInstance().checkMsgSync(IMLibManager.getInstance().getUid(), checkResult);

            if (response != null && response.isOK()) {
                isSuccess = true;
            }
            if (isSuccess) {
                Log.i(getTag(), "检测失败的消息请求成功");
                // Matches what getFailJsonData serialized. With 15 pending, indexes 0 to 10 were
                // sent; those 11 are removed below, and the other 4 are written back to the table.
                List<FailMsgEntity> sentList = failList.subList(0, Math.min(failList.size(), FAIL_COUNT + 1));

                List<ChatMsgBean> chatMsgBeanList = response.getData();
                if (chatMsgBeanList != null && chatMsgBeanList.size() > 0) {
                    Log.i(getTag(), "server有消息");
                    for (ChatMsgBean chatMsgBean : chatMsgBeanList) {
                        // Replies are matched by seq. A reply with no pending entry gives null,
                        // which processResponse ignores.
                        FailMsgEntity msgEntity = mFailMap.get(chatMsgBean.getSeq());
                        processResponse(msgEntity, chatMsgBean);
                    }
                } else {
                    Log.i(getTag(), "server没有这批消息");
                }

                for (FailMsgEntity sent : sentList) {
                    mFailMap.remove(sent.getSeq());
                }
                // Removes every stored row, then stores again the entries not sent in this request.
                FailMsgDaoUtil.deleteAll();
                for (FailMsgEntity remaining : mFailMap.values()) {
                    FailMsgDaoUtil.insert(remaining);
                }
            } else {
                // The map and table are left as they were, so the same entries are sent again on
                // the next check.
                Log.i(getTag(), "检测失败的消息请求失败");
            }
            mIsChecking = false;
        } catch (Exception e) {
            e.printStackTrace();
            Log.printErrStackTrace(TAG, e, "");
            mIsChecking = false;
        }

    }

    /**
     * Sorts ascending by msgId with null elements placed last; two nulls compare equal.
     */
    private void sortMsgsByAsc(List<FailMsgEntity> entityList) {
        if (entityList == null || entityList.isEmpty()) {
            return;
        }
        Collections.sort(entityList, new Comparator<FailMsgEntity>() {
            @Override
            public int compare(FailMsgEntity t1, FailMsgEntity t2) {
                return!(t1 != null || t2 != null) ? 0 :(t1 == null ? 1 : (t2 == null ? -1 : (t1.getMsgId() > t2.getMsgId() ? 1 : t1.getMsgId() == t2.getMsgId() ? 0 : -1)));
            }
        });
    }


    /**
     * Overwrites the local message in place with server values: ids, time, sender, conversation,
     * success send state, and the type derived by MessageUtils from cmdId and content type. The
     * local id is set to the create time, and the sender name to the current user's. A failure in
     * recall processing is logged, and the entity is still returned.
     */
    private ChatMsgEntity parseMsgBean(ChatMsgBean msgBean, ChatMsgEntity msgEntity) {
        if (msgBean == null || msgEntity == null) {
            return null;
        }
        Log.i(getTag(), "解析消息ID:" + msgBean.getMsgId());
        long timeStart = System.currentTimeMillis();
        msgEntity.setCmdId(msgBean.getCmdId());
        msgEntity.setMsgSvrId(ConvIdUtils.parseId(msgBean.getMsgId()));
        msgEntity.setCreateTime(msgBean.getSendTime());
        msgEntity.setMsgLocalId(msgEntity.getCreateTime()); //本地可以用createTime代替
        msgEntity.setFrom(msgBean.getFrom());
        msgEntity.setFromName(IMLibManager.getInstance().getUserName());
        msgEntity.setConvId(ConvIdUtils.parseId(msgBean.getChatId()));
        msgEntity.setConvType(msgBean.getChatType());
        msgEntity.setSendState(MsgConstant.SUCCESS);
        msgEntity.setMsgSource(MessageUtils.SEQ_PULL_MSG);
        msgEntity.setExtra(msgBean.getExtra());
        MessageUtils.getInstance().setMsgTypeByCmdId(msgBean.getCmdId(), msgBean.getContentType(), msgEntity);

        try {
            RecallMsgUtils.getInstance().processOriginRecallMsg(msgEntity);
        } catch (Exception e) {
            e.printStackTrace();
            Log.printErrStackTrace(TAG, e, "");
        }

        long timeEnd = System.currentTimeMillis();
        Log.i(getTag(), "解析一条消息耗时：" + (timeEnd - timeStart));
        return msgEntity;
    }

    /**
     * When the reply's conversation is the open one, it looks for the cached message whose
     * msgSvrId equals the pending entry's msgId. A match is filled, saved and the UI refreshed.
     * Otherwise, or when the cached list has no match, the row is fetched by MSG_SVR_ID, filled
     * and saved without a UI update.
     */
    private void processResponse(FailMsgEntity failMsgEntity, ChatMsgBean chatMsgBean) {
        if (failMsgEntity == null || chatMsgBean == null) {
            return;
        }
        Log.i(getTag(), "processResponse FailMsgEntity==" + failMsgEntity.getMsgId() + ";ChatMsgBean==" + chatMsgBean.getMsgId());
        //如果当前会话即为当前收到消息的会话,直接写数据库且直接更新UI
        if (ImMsgManager.getInstance().getCurrentConvId() == ConvIdUtils.parseId(chatMsgBean.getChatId())) {
            ConversationEntity conversationEntity = DataManager.getInstance().getConversation(ConvIdUtils.parseId(chatMsgBean.getChatId()));
            if (conversationEntity != null) {
                List<ChatMsgEntity> chatMsgEntityList = conversationEntity.getChatMsgEntityList();
                for (ChatMsgEntity chatMsgEntity : chatMsgEntityList) {
                    //若是当前会话中，有这条正在发送的消息的
                    if (chatMsgEntity != null && chatMsgEntity.getMsgSvrId() == failMsgEntity.getMsgId()) {

                        Log.i(getTag(), "当前会话有这条消息");
                        parseMsgBean(chatMsgBean, chatMsgEntity);
                        ChatMsgDaoUtil.insert(chatMsgEntity);
                        DataManager.getInstance().updateUI(chatMsgEntity.getConvId());

                        return;
                    }
                }
            }
        }
        //如果1.map里不存在该会话或者2.该会话非当前会话但收到消息
        Log.i(getTag(), "只更新数据库");
        // The pending entry's msgId is the MSG_SVR_ID the message had when it was tracked.
        ChatMsgEntity chatMsgEntity = DBMsgHelper.getInstance().getMsgByMsgId(failMsgEntity.getMsgId());

        if (chatMsgEntity != null) {
            parseMsgBean(chatMsgBean, chatMsgEntity);
            ChatMsgDaoUtil.insert(chatMsgEntity);
        }
    }

    /**
     * Serializes each entry's chat id, type, seq, content and time. The break after index
     * FAIL_COUNT caps the array at 11 objects, and any exception returns "".
     */
    private String getFailJsonData(List<FailMsgEntity> list) {
        try {
            JSONArray jsonArray = new JSONArray();
            if (list != null && list.size() > 0) {
                for (int i = 0; i < list.size(); i++) {
                    FailMsgEntity entity = list.get(i);
                    JSONObject json = new JSONObject();
                    json.put("chatId", entity.getChatId());
                    json.put("chatType", entity.getChatType());
                    json.put("seq", entity.getSeq());
                    json.put("messageContent", entity.getContent());
                    json.put("messageTime", entity.getCreateTime());
                    jsonArray.put(json);
                    if (i >= FAIL_COUNT) {
                        break;
                    }
                }
            }
            return jsonArray.toString();
        } catch (Exception e) {
            e.printStackTrace();
            Log.printErrStackTrace(TAG, e, "");
        }
        return "";
    }

    private String getTag() {
        return this.getClass().getSimpleName();
    }

    /**
     * Synchronized, and with mIsLoadFromDB the table is read at most once. An empty table leaves
     * the current map in place, and rows with seq 0 or below are dropped. The flag is set even
     * when the query returns nothing.
     */
    private synchronized void loadFailMsgs() {
        Log.i(getTag(), "loadFailMsgs");
        if (!mIsLoadFromDB) {
            List<FailMsgEntity> failMsgList = FailMsgDaoUtil.queryAll();
            if (failMsgList != null && !failMsgList.isEmpty()) {
                mFailMap = new ConcurrentHashMap<>();
                for (FailMsgEntity entity : failMsgList) {
                    if (entity != null && entity.getSeq() > 0) {
                        mFailMap.put(entity.getSeq(), entity);
                    }
                }
            }
            mIsLoadFromDB = true;
        }
    }

    /**
     * Copies the fields the server check needs; createTime is stored as its decimal string, as in
     * "1700" for 1700.
     */
    private FailMsgEntity convertChatMsgToFailMsg(ChatMsgEntity entity) {
        if (entity != null && entity.getLocalSeq() > 0) {
            FailMsgEntity failMsgEntity = new FailMsgEntity();
            failMsgEntity.setMsgId(entity.getMsgSvrId());
            failMsgEntity.setChatId(entity.getConvId());
            failMsgEntity.setChatType(entity.getConvType());
            failMsgEntity.setSeq(entity.getLocalSeq());
            failMsgEntity.setContent(entity.getContent());
            failMsgEntity.setCreateTime("" + entity.getCreateTime());
            Log.i(getTag(), "存储一条失败的消息：" + failMsgEntity.toString());
            return failMsgEntity;
        }
        return null;
    }
}
