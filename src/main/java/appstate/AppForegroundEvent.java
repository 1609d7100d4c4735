package appstate;

/** EventBus event: the app came to the foreground (1) or went to the background (0). */
public class AppForegroundEvent {
    public final int state;

    public AppForegroundEvent(int state) {
        this.state = state;
    }
}
