package events;

/** EventBus event: this account was signed in elsewhere and is signed out here. */
public class KickOutEvent {
}
