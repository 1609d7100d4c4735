package bookingevent;

/** EventBus event: another seller of the store took the booked call. */
public class OtherSellerEvent {
}
