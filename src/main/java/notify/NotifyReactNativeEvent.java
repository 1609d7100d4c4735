package notify;

/**
 * A notice for the React Native pages: its action and data are sent to JS as they are.
 */
public class NotifyReactNativeEvent {
    public final String action;
    public final Object data;

    public NotifyReactNativeEvent(String action, Object data) {
        this.action = action;
        this.data = data;
    }
}
