package event;

/** Posted when the advanced filter's selection was applied. */
public class FilterChangedEvent {
}
