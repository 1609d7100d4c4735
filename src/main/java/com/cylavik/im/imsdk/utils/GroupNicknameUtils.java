/*
 * Resolves display names in group chats through a lazily created singleton. A message's sender
 * name comes from the message itself. If that name is blank or just repeats the sender id, the
 * cached robot record is used instead. Member nicknames are read and written by scanning the set
 * that GroupMemberUtils returns for a group, and writes change those entity objects in place.
 */
package com.cylavik.im.imsdk.utils;

import com.cylavik.im.imsdk.group.GroupMemberUtils;
import com.cylavik.im.imsdk.helper.DataManager;
import com.cylavik.im.model.entity.greenEntity.ChatMsgEntity;
import com.cylavik.im.model.entity.greenEntity.GroupEntity;
import com.cylavik.im.model.entity.greenEntity.GroupMemberEntity;
import com.cylavik.im.model.entity.greenEntity.GroupRobotEntity;

import java.util.Set;

public class GroupNicknameUtils {
    public static GroupNicknameUtils getInstance() {
        return SingletonHolder.instance;
    }

    /**
     * The holder class is initialised on the first getInstance call. The instance is therefore
     * created lazily, and JVM class-initialisation locking keeps it single across threads.
     */
    private static class SingletonHolder {
        private static final GroupNicknameUtils instance = new GroupNicknameUtils();
    }

    private GroupNicknameUtils() {

    }

    /**
     * 获取该条消息的发送者名字，群聊中的机器人取机器人名字
     */
    public String getNicknameByChatMsg(ChatMsgEntity msg) {
        if (msg == null) {
            return "";
        }
        String nickName = msg.getFromName();
        // A blank name, or one equal to the sender id (from "1001" with fromName "1001"), counts
        // as missing. A whitespace-only name also counts as blank, per isNull.
        if (isNull(nickName) || nickName.equals(msg.getFrom() + "")) {
            // 会话类型 2 为群聊，角色类型 2 为机器人
            if (msg.getConvType() == 2 && UserInfoUtils.getInstance().getRoleTypeById(Long.parseLong(msg.getFrom())) == 2) {
                GroupRobotEntity robotEntity = DataManager.getInstance().getGroupRobot(Long.parseLong(msg.getFrom()));
                if (robotEntity != null) {
                    nickName = robotEntity.getRobotName();
                }
            }
        }
        return nickName;
    }


    /**
     * 获取聊天用户群昵称
     */
    public String getNicknameFromMembers(GroupEntity groupEntity, long memberId) {
        if (groupEntity == null) {
            return "";
        }
        String nickName = "";
        Set<GroupMemberEntity> memberSet = GroupMemberUtils.getInstance().getAllGroupMembers(groupEntity);
        if (memberSet != null && !memberSet.isEmpty()) {
            for (GroupMemberEntity member : memberSet) {
                // Linear scan where the first match wins. The result is "" when nothing matches,
                // but a matched member's nickname is returned as stored and may itself be empty.
                if (member.getMemberId() == memberId) {
                    nickName = member.getNickname();
                    break;
                }
            }
        }
        return nickName;
    }

    /**
     * 校验是否为空（null、""）
     *
     * @return true 为空
     */
    public boolean isNull(String str) {
        return null == str || "".equals(str.trim());
    }


    /**
     * 更新本地的群成员昵称
     */
    public void setNicknameToMembers(GroupEntity groupEntity, long memberId, String nickName) {
        if (groupEntity == null) {
            return;
        }
        Set<GroupMemberEntity> memberSet = GroupMemberUtils.getInstance().getAllGroupMembers(groupEntity);
        if (memberSet == null || memberSet.isEmpty()) {
            return;
        }
        // Only the entity in the returned set is changed; no save call is made here.
        for (GroupMemberEntity member : memberSet) {
            if (member.getMemberId() == memberId) {
                member.setNickname(nickName);
                break;
            }
        }
    }
}
