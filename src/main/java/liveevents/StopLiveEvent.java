package liveevents;

/** EventBus event: the live show must stop, for the reason given. */
public class StopLiveEvent {
    public String reason;
}
