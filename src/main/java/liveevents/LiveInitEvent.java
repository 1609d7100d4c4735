package liveevents;

/** EventBus event: a live room finished its set-up. */
public class LiveInitEvent {
}
