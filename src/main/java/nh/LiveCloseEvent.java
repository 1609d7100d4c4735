package nh;

/** EventBus event: the live show closed. */
public class LiveCloseEvent {
}
