package checkcarevent;

/** EventBus event: a car-inspection page opened. */
public class CheckCarPageOpenEvent {
}
