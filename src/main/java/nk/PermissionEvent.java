package nk;

/** EventBus event: a live permission step finished (1: all granted). */
public class PermissionEvent {
    public final int type;

    public PermissionEvent(int type) {
        this.type = type;
    }
}
