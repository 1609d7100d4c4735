package liveevents;

/** EventBus event: the long link connected or dropped. */
public class LongConnStateEvent {
}
