package kickout;

/** Posted on the app's event bus when the IM's long link signs this device out (another login). */
public class KickOutEvent {
    public final int code;

    public KickOutEvent(int code) {
        this.code = code;
    }
}
