package event;

/**
 * A GRN page came into view.
 */
public class PageAppearEvent {
}
