package bookingevent;

/** EventBus event: the seller left a booking page for the live room. */
public class BookingLeaveEvent {
}
