package event;

/** EventBus event: show a buyer's card (buyer id, name, where it was tapped). */
public class ShowUserInfoEvent {
    public final String userId;
    public final String userName;
    public final String from;

    public ShowUserInfoEvent(String userId, String userName, String from) {
        this.userId = userId;
        this.userName = userName;
        this.from = from;
    }
}
