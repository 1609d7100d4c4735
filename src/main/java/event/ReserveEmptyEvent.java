package event;

/** EventBus event: the booked call has no reservation any more. */
public class ReserveEmptyEvent {
}
