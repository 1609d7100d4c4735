package util;

/**
 * Conversions between the IM's string ids (uids, chat, group and message ids as the server and
 * protobuf messages send them, in decimal) and the numeric ids the app keys its maps and tables by.
 * A string that is empty or not a number gives 0.
 */
public class ConvIdUtils {
    /** The numeric value of a decimal id string, or 0 when it is empty or not a number. */
    public static long stringToLong(String id) {
        if (id == null) {
            return 0L;
        }
        try {
            return Long.parseLong(id.trim());
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    public static long toLong(String id) {
        return stringToLong(id);
    }

    public static long parseId(String id) {
        return stringToLong(id);
    }

    public static long parseConvId(String id) {
        return stringToLong(id);
    }

    public static long toLongId(String id) {
        return stringToLong(id);
    }

    public static long toConvId(String id) {
        return stringToLong(id);
    }

    public static long uidToLong(String uid) {
        return stringToLong(uid);
    }

    public static long getConvId(String peerId) {
        return stringToLong(peerId);
    }

    public static long decode(String id) {
        return stringToLong(id);
    }

    public static String encode(long id) {
        return String.valueOf(id);
    }

    public static String convIdToString(long convId) {
        return String.valueOf(convId);
    }

    public static String convIdToUid(long convId) {
        return String.valueOf(convId);
    }

    public static String toUserIdString(long userId) {
        return String.valueOf(userId);
    }

    public static long toUserId(long userId) {
        return userId;
    }
}
