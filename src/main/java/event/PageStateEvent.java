package event;

/**
 * A GRN page's state changed.
 */
public class PageStateEvent {
}
