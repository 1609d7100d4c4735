/*
 * Resolves a conversation to its group label object by turning stored label text into an integer
 * id and looking that id up through DealerManager. One path reads the label from
 * ConversationManager by conversation id; the other reads the older intention tag carried on a
 * ConversationEntity. Both fall back to id 0 when the text is missing or not a number. A single
 * instance is created lazily through the Holder class.
 */
package com.cylavik.im.dealersdk.utils;

import com.cylavik.im.dealersdk.DealerManager;
import com.cylavik.im.dealersdk.entity.GroupLable;
import com.cylavik.im.imsdk.conv.ConversationManager;
import com.cylavik.im.model.entity.greenEntity.ConversationEntity;
import com.cylavik.im.model.remote.bean.OldChatLabelBean;
import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * 获取群组标签
 */
public class GroupLabelUtils {

    private GroupLabelUtils() {}

    public static class Holder {
        /**
         * Set when Holder is first accessed, which the JVM does once and thread-safely, so
         * getInstance returns the same object each time.
         */
        private static final GroupLabelUtils INSTANCE;

        static {
            AppMethodBeat.i(193635);
            INSTANCE = new GroupLabelUtils();
            AppMethodBeat.o(193635);
        }

        private Holder() {}
    }

    public static GroupLabelUtils getInstance() {
        AppMethodBeat.i(193637);

        GroupLabelUtils result = Holder.INSTANCE;
        AppMethodBeat.o(193637);
        return result;
    }

    public GroupLable getGroupLabel(long conversationId) {
        AppMethodBeat.i(193639);
        String groupLabels = ConversationManager.getInstance().getLabelFromGroup(conversationId);
        int labelId = 0;
        try {
            // Null, empty or non-numeric text throws here and leaves labelId at 0, so the lookup
            // runs with 0 instead of failing.
            labelId = Integer.parseInt(groupLabels);
        } catch (Exception e) {
            // 无法解析时按标签 0 处理
        }

        GroupLable labelById = DealerManager.getInstance().getLabelById(labelId);
        AppMethodBeat.o(193639);
        return labelById;
    }


    /**
     * 获取旧意向标签
     *
     * @param conversationEntity
     */
    public GroupLable getOldGroupLabel(ConversationEntity conversationEntity) {
        AppMethodBeat.i(193643);
        // Starts as "0", so a null entity or a missing label bean resolves to id 0. A null tag
        // from the bean also ends at 0 through the catch below.
        String groupLabels = "0";
        if (conversationEntity != null) {
            OldChatLabelBean oldChatLabelBean = conversationEntity.getOldChatLabelBean();
            if (oldChatLabelBean != null) {
                groupLabels = oldChatLabelBean.getIntention_tag();
            }
        }
        int labelId = 0;
        try {
            labelId = Integer.parseInt(groupLabels);
        } catch (Exception e) {
            // 无法解析时按标签 0 处理
        }

        GroupLable labelById = DealerManager.getInstance().getLabelById(labelId);
        AppMethodBeat.o(193643);
        return labelById;
    }
}
