package checkcarevent;

/** EventBus event: the seller entered a car-inspection room. */
public class CheckCarEnterEvent {
}
