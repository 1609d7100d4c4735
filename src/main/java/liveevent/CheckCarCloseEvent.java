package liveevent;

/** EventBus event: close the car-inspection pages. */
public class CheckCarCloseEvent {
}
