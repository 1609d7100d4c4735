package event;

/**
 * Posted on the event bus when a network request fails: the failure code and message.
 */
public class FailureEvent {
    public final int code;
    public final String message;

    public FailureEvent(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
