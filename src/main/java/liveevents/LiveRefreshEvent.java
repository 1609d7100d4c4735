package liveevents;

/** EventBus event: a live room must reload its data. */
public class LiveRefreshEvent {
}
