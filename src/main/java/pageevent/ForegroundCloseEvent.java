package pageevent;

/** EventBus event: the foreground live page must close. */
public class ForegroundCloseEvent {
}
