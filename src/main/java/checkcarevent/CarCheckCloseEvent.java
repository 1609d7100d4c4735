package checkcarevent;

/** EventBus event: the car inspection was closed on the server side. */
public class CarCheckCloseEvent {
}
