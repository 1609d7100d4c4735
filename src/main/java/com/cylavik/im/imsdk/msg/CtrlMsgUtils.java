/*
 * Processes incoming control messages about group membership: handleCtrlMsg dispatches on the
 * message type to register a conversation or update the stored group's status and members, then
 * rewrites the displayed content of some messages. Member ids come from the message content, which
 * is either a JSON object with a member list or an older form (comma-separated ids or a bare JSON
 * array); parse2IdFromKeweiJson picks the parser by whether the text has a '{'. Group changes are
 * written to the DataManager cache entry and to GroupDaoUtil, and then a local event is sent. One
 * shared instance is used, and it holds no mutable state.
 */
package com.cylavik.im.imsdk.msg;

import android.text.TextUtils;

import com.cylavik.im.imsdk.conv.ConversationManager;
import com.cylavik.im.imsdk.group.GroupMemberUtils;
import com.cylavik.im.imsdk.helper.DataManager;
import com.cylavik.im.model.comm.account.IMLibManager;
import com.cylavik.im.model.entity.CtrlBean;
import com.cylavik.im.model.entity.MemberBean;
import com.cylavik.im.model.entity.greenEntity.ChatMsgEntity;
import com.cylavik.im.model.entity.greenEntity.GroupEntity;
import com.cylavik.im.model.event.LocalEventManager;
import com.cylavik.im.model.local.greenopt.util.GroupDaoUtil;
import com.cylavik.im.model.utils.GsonUtil;
import com.tencent.mars.xlog.Log;

import util.ConvIdUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * @Description 群成员相关的系统消息处理
 */
public final class CtrlMsgUtils {
    private static final String TAG = "CtrlMsgUtils";

    /**
     * The holder class is loaded only on the first getInstance call, so the JVM creates the single
     * instance lazily and exactly once.
     */
    private static class CtrlMsgManagerHolder {
        private static CtrlMsgUtils sInstance = new CtrlMsgUtils();
    }

    public static CtrlMsgUtils getInstance() {
        return CtrlMsgManagerHolder.sInstance;
    }

    private CtrlMsgUtils() {}

    /**
     * Returns at once for null. Types 29 and 30 register the conversation, and types 31 and 3 go
     * through the group-change handling. Every non-null message then passes through
     * convertContent, whose exceptions are caught and printed here; exceptions from the earlier
     * steps reach the caller.
     */
    public void handleCtrlMsg(ChatMsgEntity message) {
        if (message == null) {
            return;
        }
        if(message.getMsgType() == 29) {
            ConversationManager.getInstance().addOneConversation(message.getConvId(), 2, "");
        }else if(message.getMsgType() == 30){
            ConversationManager.getInstance().addOneConversation(message.getConvId(), 2, "");
        }else if(message.getMsgType() == 31
                || message.getMsgType() == 3){
            getInstance().preHandlerGroupMsgs(message);
        }
        try {
            getInstance().convertContent(message);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Parses the older id formats. Text without '[' is split on commas, and each piece goes to
     * ConvIdUtils.parseId. A piece that fails is logged and skipped, so "a,b,c" with a bad "b"
     * yields two ids. Text with '[' is read as a JSON array.
     */
    private List<Long> oldCtrlParse(String content) {
        List<Long> list = new ArrayList<>();
        if (!content.contains("[")) {
            String[] strArrs = content.split(",");
            for (int j = 0; j < strArrs.length; j++) {
                try {
                    long memberId = ConvIdUtils.parseId(strArrs[j]);
                    list.add(memberId);
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.printErrStackTrace(TAG, e, "");
                }
            }
        } else {
            // Wraps the array in an object so org.json can read it: ["7","8"] becomes
            // {data:["7","8"]}, and org.json accepts the unquoted key. Each element is read as a
            // string before parseId.
            String data = "{data:" + content + "}";
            try {
                JSONObject jsonObject = new JSONObject(data);
                JSONArray arrayContent = jsonObject.optJSONArray("data");
                for (int j = 0; j < arrayContent.length(); j++) {
                    list.add(ConvIdUtils.parseId(arrayContent.getString(j)));
                }
            } catch (JSONException e) {
                // On a JSON error, the ids added before the failure are still returned.
                e.printStackTrace();
                Log.printErrStackTrace(TAG, e, "");
            }
        }
        return list;
    }

    /**
     * Reads the uid of each entry in CtrlBean's member list. Any exception ends parsing, and the
     * ids collected up to that point are returned. A null bean or an empty member list gives an
     * empty list.
     */
    private List<Long> newCtrlParse(String content) {
        List<Long> list = new ArrayList<>();
        try {
            CtrlBean bean = GsonUtil.getInstance().toBean(content, CtrlBean.class);
            if (bean != null && bean.getMembers() != null && bean.getMembers().size() > 0) {
                for (MemberBean member : bean.getMembers()) {
                    long memberId = ConvIdUtils.parseId(member.getUid());
                    list.add(memberId);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.i(TAG, "", e);
        }
        return list;
    }

    /**
     * Only content containing '{' yields names; null, empty or older-format content returns "".
     */
    private String parseNameFromJson(ChatMsgEntity message) {
        String result = "";
        if (message == null || TextUtils.isEmpty(message.getContent())) {
            return result;
        }
        if (message.getContent().contains("{")) {
            return newParseName(message);
        }
        return result;
    }

    /**
     * Builds a display string from the member list, writing "你" in place of the current user and
     * joining names with "、". Members (self, B) give "你、B". If parsing throws partway, the names
     * gathered so far are still joined.
     */
    private String newParseName(ChatMsgEntity message) {
        List<String> list = new ArrayList<>();
        try {
            CtrlBean bean = GsonUtil.getInstance().toBean(message.getContent(), CtrlBean.class);
            if (bean != null && bean.getMembers() != null && bean.getMembers().size() > 0) {
                for (MemberBean member : bean.getMembers()) {
                    if(member.getUid().equals(IMLibManager.getInstance().getUid())) {
                        list.add("你");
                    } else {
                        list.add(member.getUserName());
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.i(TAG, "", e);
        }
        String userString = TextUtils.join("、", list);
        return userString;
    }

    public void checkGroupMemberWhenMultiCall(long convId, List<Long> list) {
    }

    /**
     * 1.处理系统消息，群成员累加销毁
     */
    public void preHandlerGroupMsgs(ChatMsgEntity msgEntity) {
        // Ids are parsed before the type check. For type 3, the cached group, if found, gets
        // status 2 and is saved. The event is sent even when no group is cached.
        List<Long> list = parse2IdFromKeweiJson(msgEntity.getContent());
        if(msgEntity.getMsgType() == 3){     //解散群的type，3
            GroupEntity entity = DataManager.getInstance().getGroup(msgEntity.getConvId());
            if(entity != null){
                Log.i(TAG, "解散groupId==" + entity.getGroupId() + ",status==" + entity.getStatus());
                entity.setStatus(2);
                GroupDaoUtil.update(entity);
            }
            LocalEventManager.getInstance().sendEvent(268435474);
        }else if(msgEntity.getMsgType() == 2){         //群成员退群了，2
            GroupEntity entity = DataManager.getInstance().getGroup(msgEntity.getConvId());
            // Member removal and status 1 apply only when the current user's id is among the
            // parsed ids. Otherwise, when a group is cached, the ids are handed to
            // checkGroupMemberWhenMultiCall. Types other than 3 and 2 stop after parsing.
            if(list.contains(ConvIdUtils.toLong(IMLibManager.getInstance().getUid()))){
                if(entity != null){
                    Log.i(TAG, "退群groupId==" + entity.getGroupId() + ",status==" + entity.getStatus());
                    GroupMemberUtils.getInstance().removeMembersFromList(list, entity);
                    entity.setStatus(1);
                    GroupDaoUtil.update(entity);
                }
                LocalEventManager.getInstance().sendEvent(268435474);
            }else{
                if(entity !=  null) {
                    checkGroupMemberWhenMultiCall(entity.getGroupId(), list);
                }
            }
        }
    }

    /**
     * 处理content字段内容
     */
    public void convertContent(ChatMsgEntity msgEntity) {
        // Logs the content of every message, but only type 36 is rewritten. When its JSON has
        // showHint true, the content is replaced with the "hint" string, which org.json's
        // optString returns as "" if absent. Type-36 content that is not valid JSON is logged and
        // left unchanged.
        Log.i(TAG, "Ctrl msg content: " + msgEntity.getContent());
        if(msgEntity.getMsgType() == 36){
            String content = msgEntity.getContent();
            if(!TextUtils.isEmpty(content)){
                try {
                    JSONObject jsonObject = new JSONObject(content);
                    boolean showHit = jsonObject.optBoolean("showHint");
                    if (showHit) {
                        msgEntity.setContent(jsonObject.optString("hint"));
                    }
                }catch (JSONException e){
                    e.printStackTrace();
                    Log.printErrStackTrace(TAG, e, "");
                }
            }
        }
    }

    /**
     * Chooses the parser by the presence of '{': content with a JSON object goes to newCtrlParse,
     * anything else to oldCtrlParse. Null or empty content returns an empty list, so the result is
     * never null.
     */
    public List<Long> parse2IdFromKeweiJson(String content) {
        List<Long> list = new ArrayList<>();
        if (!TextUtils.isEmpty(content)) {
            if (content.contains("{")) {
                list = newCtrlParse(content);
            } else {
                list = oldCtrlParse(content);
            }
        }
        return list;
    }

    /**
     * Shorter overload that passes 0 for both otherStart and otherEnd.
     */
    public void dealMaskGroup(ChatMsgEntity msgEntity, int sS, int eS, long sID, int oS, int oE, String names){
        dealMaskGroup(msgEntity,sS,eS,sID,oS,oE,names,0,0);
    }
    /**
     * Packs the eight values into one JSON object under fixed keys, with names under "otherIds",
     * and stores its text as the message's mask-group field. A JSONException leaves that field
     * unchanged.
     */
    public void dealMaskGroup(ChatMsgEntity msgEntity, int sS, int eS, long sID, int oS, int oE, String names, int os, int oe){
        try {
            JSONObject json = new JSONObject();
            json.put("senderS", sS);
            json.put("senderE", eS);
            json.put("senderId", sID);
            json.put("otherS", oS);
            json.put("otherE", oE);
            json.put("otherIds", names);
            json.put("otherStart", os);
            json.put("otherEnd", oe);
            msgEntity.setMaskGroup(json.toString());
        }catch (JSONException e){
            e.printStackTrace();
            Log.printErrStackTrace(TAG, e, "");
        }
    }
}
