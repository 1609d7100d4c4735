package checkcarevent;

/** EventBus event: the SOP panel is (or is no longer) reloading. */
public class SopRefreshEvent {
    private final boolean refreshing;

    public SopRefreshEvent(boolean refreshing) {
        this.refreshing = refreshing;
    }

    public boolean isRefreshing() {
        return refreshing;
    }
}
