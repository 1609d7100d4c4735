package com.cylavik.im.imsdk.helper;

import com.cylavik.im.model.entity.greenEntity.ConversationEntity;

/**
 * Finds a conversation by id, creating it (with the given name and type) when asked to.
 */
public class ConversationHelper {

    private static final ConversationHelper INSTANCE = new ConversationHelper();

    public static ConversationHelper getInstance() {
        return INSTANCE;
    }

    /** Returns the known conversation, else a new one when create is true (else null). */
    public ConversationEntity getConversationEntity(long convId, String name, int convType, boolean create) {
        ConversationEntity conv = DataManager.getInstance().getConversation(convId);
        if (conv != null || !create) {
            return conv;
        }
        conv = new ConversationEntity();
        conv.setConvId(convId);
        conv.setConvName(name);
        conv.setConvType(convType);
        DataManager.getInstance().putConvToMap(conv);
        return conv;
    }

    /** Moves the conversation's time to time (ms), so it sorts by its latest activity. */
    public void updateTimeStamp(long time, ConversationEntity conv) {
        if (conv == null) {
            return;
        }
        conv.setTimeStamp(time);
        DataManager.getInstance().putConversationEntity(conv);
    }
}
