package rj;

/** Posted when a car list of the find-car page has loaded. */
public class CarListSuccessEvent {
}
