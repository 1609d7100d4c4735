package com.cylavik.im.imsdk.group;

import com.cylavik.im.model.entity.greenEntity.ConversationEntity;

import java.util.List;

/**
 * After the first conversation pull, fetches the group info of every group conversation that
 * has no local group yet.
 */
public class PullGroupInfoUtils {

    private static final PullGroupInfoUtils INSTANCE = new PullGroupInfoUtils();

    public static PullGroupInfoUtils getInstance() {
        return INSTANCE;
    }

    public void firstPullGroupsListInfo(List<ConversationEntity> list) {
        if (list == null) {
            return;
        }
        for (ConversationEntity conv : list) {
            if (conv != null) {
                GroupManager.getInstance().pullGroupInfo(conv.getConvId());
            }
        }
    }
}
