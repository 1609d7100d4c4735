package nk;

/** EventBus event: the buyer hung up a waiting call; status is the end state. */
public class UserCloseCallEvent {
    public int status;

    public UserCloseCallEvent(int status) {
        this.status = status;
    }
}
