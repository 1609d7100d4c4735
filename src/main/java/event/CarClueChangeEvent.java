package event;

/** EventBus event: the car explained in the room changed to the clue given. */
public class CarClueChangeEvent {
    private String clueId;

    public String getClueId() {
        return clueId;
    }

    public void setClueId(String clueId) {
        this.clueId = clueId;
    }
}
