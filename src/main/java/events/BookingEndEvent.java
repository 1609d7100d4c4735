package events;

/** EventBus event: a booking countdown reached the start of the live show. */
public class BookingEndEvent {
}
