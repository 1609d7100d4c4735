package label;

import android.text.TextUtils;

import com.cylavik.im.model.entity.greenEntity.GroupEntity;

/**
 * Reads a chat group's label for the dealer chat screen: its label code (the group's label, a
 * number), the title the dealer gave the chat (its remark, else the group's name), whether read
 * receipts show, and what getChat sends back when the title changes.
 */
public final class GroupLabelHelper {
    private GroupLabelHelper() {
    }

    public static int getLabelCode(GroupEntity group) {
        try {
            return group == null || TextUtils.isEmpty(group.getGroupLabel()) ? 0 : Integer.parseInt(group.getGroupLabel().trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** The group's business data, sent along unchanged. */
    public static String getExtraFlags(GroupEntity group) {
        return group == null || group.getBusinessInfos() == null ? "" : group.getBusinessInfos();
    }

    /** The title to keep for the chat: the new remark, else the group's name. */
    public static String buildTitle(GroupEntity group, String title) {
        if (!TextUtils.isEmpty(title)) {
            return title;
        }
        return group == null || group.getName() == null ? "" : group.getName();
    }

    /** The chat type of the group for this kind of user (13: the dealer app), from its business type when it is one. */
    public static int getChatType(GroupEntity group, int userType) {
        try {
            return group == null || TextUtils.isEmpty(group.getBusinessType()) ? userType : Integer.parseInt(group.getBusinessType().trim());
        } catch (NumberFormatException e) {
            return userType;
        }
    }

    /** The chat's title for this kind of user: the group's name; null without a group. */
    public static String getTitle(GroupEntity group, int userType) {
        return group == null ? null : group.getName();
    }

    /** Read receipts show in a group whose label code is set (a served customer's chat). */
    public static boolean isReceiptEnabled(GroupEntity group) {
        return getLabelCode(group) > 0;
    }
}
