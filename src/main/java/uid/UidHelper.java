package uid;

/** IM user ids travel as text; this reads one as a number (0 when it isn't one). */
public final class UidHelper {
    private UidHelper() {
    }

    public static long parseUid(String uid) {
        try {
            return uid == null ? 0 : Long.parseLong(uid.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
