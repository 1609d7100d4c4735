package liveevents;

/** EventBus event: the live show must stop. */
public class StopLiveEvent {
}
