package livestate;

/** EventBus event: the live state (room open, in call) changed. */
public class LiveStateChangedEvent {
}
