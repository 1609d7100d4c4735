package com.cylavik.im.imsdk.conv;

import com.cylavik.im.imsdk.helper.DataManager;
import com.cylavik.im.model.entity.greenEntity.ConversationEntity;
import com.cylavik.im.model.entity.greenEntity.GroupEntity;
import com.cylavik.im.model.entity.greenEntity.PeerEntity;
import com.cylavik.im.model.local.greenopt.util.ConversationDaoUtil;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The conversation list: makes and updates conversations from their peers (groups), keeps them in
 * DataManager's map and the database, and tells the UI through DataManager.updateUI().
 */
public class ConversationManager {
    /** Conversation type of a group chat (chat type 1). */
    private static final int CONV_TYPE_GROUP = 2;

    private static final ConversationManager INSTANCE = new ConversationManager();

    public static ConversationManager getInstance() {
        return INSTANCE;
    }

    /** Orders conversations for display: pinned ones first, then the most recent. */
    public void sortConvMap(List<ConversationEntity> list) {
        if (list == null) {
            return;
        }
        Collections.sort(list, (a, b) -> {
            boolean topA = Boolean.TRUE.equals(a.getTopConv());
            boolean topB = Boolean.TRUE.equals(b.getTopConv());
            if (topA != topB) {
                return topA ? -1 : 1;
            }
            return Long.compare(b.getTimeStamp(), a.getTimeStamp());
        });
    }

    /** The conversations to list: pinned first, then the most recent. */
    public List<ConversationEntity> getConvList() {
        List<ConversationEntity> list = new ArrayList<>(DataManager.getInstance().getAllConvFromMap());
        sortConvMap(list);
        return list;
    }

    /** The subscription (old) conversations, in the same order. */
    public List<ConversationEntity> getOldConvList() {
        List<ConversationEntity> list = new ArrayList<>(DataManager.getInstance().getAllOldConvFromMap());
        sortConvMap(list);
        return list;
    }

    /** Marks a conversation read and shows it. */
    public void clearUnreadNum(ConversationEntity conv) {
        conv.setUnreadCount(0);
        updateConversation(conv, true);
    }

    /** Pins a conversation to the top of the list, or unpins a pinned one. */
    public void topConv(ConversationEntity conv, FragmentActivity activity) {
        conv.setTopConv(!Boolean.TRUE.equals(conv.getTopConv()));
        updateConversation(conv, true);
    }

    public void topConvOld(ConversationEntity conv, FragmentActivity activity) {
        conv.setTopConv(!Boolean.TRUE.equals(conv.getTopConv()));
        DataManager.getInstance().putOldConversationEntity(conv);
        DataManager.getInstance().updateUI();
    }

    /** Takes a conversation out of the list and the database (its messages stay stored). */
    public void deleteConversation(long convId) {
        ConversationEntity conv = DataManager.getInstance().getConversation(convId);
        DataManager.getInstance().removeConversationFromMap(convId);
        if (conv != null) {
            ConversationDaoUtil.delete(conv);
        }
        DataManager.getInstance().updateUI();
    }

    public void deleteConversationOld(long convId) {
        ConversationEntity conv = DataManager.getInstance().getOldConversation(convId);
        if (conv != null) {
            ConversationDaoUtil.delete(conv);
        }
        DataManager.getInstance().updateUI();
    }

    /** Gives each group conversation in memory its group as peer, for names and avatars. */
    public void addPeerEntityToConv(boolean notifyUI) {
        for (ConversationEntity conv : DataManager.getInstance().getAllConvFromMap()) {
            if (conv.getConvType() == CONV_TYPE_GROUP) {
                GroupEntity group = DataManager.getInstance().getGroupFromMap(conv.getConvId());
                if (group != null) {
                    conv.setPeerEntity(group);
                }
            }
        }
        if (notifyUI) {
            DataManager.getInstance().updateUI();
        }
    }

    /** Makes, stores and shows the conversation of a group that has none yet. */
    public ConversationEntity createConversationByPeer(PeerEntity peer) {
        ConversationEntity conv = new ConversationEntity();
        conv.setConvId(peer.getEntityId());
        conv.setConvName(peer.getName());
        conv.setConvIcon(peer.getAvatar());
        conv.setConvType(CONV_TYPE_GROUP);
        conv.setTimeStamp(System.currentTimeMillis());
        conv.setPeerEntity(peer);
        DataManager.getInstance().putConversationEntity(conv);
        DataManager.getInstance().updateUI();
        return conv;
    }

    /** Copies the group's name and avatar to its conversation and saves it. */
    public void updateConversation(PeerEntity peer, boolean notifyUI) {
        ConversationEntity conv = DataManager.getInstance().getConversation(peer.getEntityId());
        if (conv == null) {
            return;
        }
        conv.setConvName(peer.getName());
        conv.setConvIcon(peer.getAvatar());
        conv.setPeerEntity(peer);
        ConversationDaoUtil.update(conv);
        if (notifyUI) {
            DataManager.getInstance().updateUI();
        }
    }

    /** Saves the conversation's changed state (its unread count, say). */
    public void updateConversation(ConversationEntity conv, boolean notifyUI) {
        DataManager.getInstance().putConversationEntity(conv);
        if (notifyUI) {
            DataManager.getInstance().updateUI();
        }
    }

    /** The label (a label id, as text) of the group behind a conversation; "" when it has none. */
    public String getLabelFromGroup(long convId) {
        com.cylavik.im.model.entity.greenEntity.GroupEntity group = DataManager.getInstance().getGroup(convId);
        return group == null || group.getGroupLabel() == null ? "" : group.getGroupLabel();
    }

    /** The conversation in memory or the database, or null. */
    public ConversationEntity getChat(long convId) {
        return DataManager.getInstance().getConversation(convId);
    }

    /** Makes and stores a conversation of the given type when it does not exist yet. */
    public void addOneConversation(long convId, int convType, String name) {
        if (DataManager.getInstance().getConversation(convId) != null) {
            return;
        }
        ConversationEntity conv = new ConversationEntity();
        conv.setConvId(convId);
        conv.setConvName(name);
        conv.setConvType(convType);
        conv.setTimeStamp(System.currentTimeMillis());
        DataManager.getInstance().putConversationEntity(conv);
        DataManager.getInstance().updateUI();
    }

    /**
     * Applies a change made on another device (ctrlType) to the conversation, creating it when
     * missing; the timestamp only moves forward.
     */
    public void refreshConvList(long convId, int convType, int ctrlType, long timestamp, boolean notifyUI) {
        ConversationEntity conv = DataManager.getInstance().getConversation(convId);
        if (conv == null) {
            conv = new ConversationEntity();
            conv.setConvId(convId);
            conv.setConvType(convType);
        }
        conv.setCtrlType(ctrlType);
        if (conv.getTimeStamp() < timestamp) {
            conv.setTimeStamp(timestamp);
        }
        DataManager.getInstance().putConversationEntity(conv);
        if (notifyUI) {
            DataManager.getInstance().updateUI();
        }
    }
}
