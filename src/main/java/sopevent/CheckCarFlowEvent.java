package sopevent;

/** EventBus event: the SOP page of an inspection room is set up. */
public class CheckCarFlowEvent {
}
