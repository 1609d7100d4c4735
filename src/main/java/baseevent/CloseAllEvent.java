package baseevent;

/** EventBus event: close every live booking and call page. */
public class CloseAllEvent {
}
