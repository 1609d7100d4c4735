package pageevent;

/** EventBus event: a live page closed. */
public class PageCloseEvent {
}
