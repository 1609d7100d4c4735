package sopevent;

/** EventBus event: the car explained in the room changed; the SOP page follows it. */
public class SopClueEvent {
    public final String clueId;

    public SopClueEvent(String clueId) {
        this.clueId = clueId;
    }
}
