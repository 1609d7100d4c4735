package nk;

/** EventBus event: the seller confirmed the inspection guidance. */
public class GuidanceConfirmEvent {
}
