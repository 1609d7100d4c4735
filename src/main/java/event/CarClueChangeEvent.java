package event;

/** EventBus event: the car explained in the room changed. */
public class CarClueChangeEvent {
}
