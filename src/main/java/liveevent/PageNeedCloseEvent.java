package liveevent;

/** EventBus event: a live page must close. */
public class PageNeedCloseEvent {
}
