package events;

/** EventBus event: a live page opened over the call pages (with true: a call page), which close. */
public class TableResultCallback {
    public final boolean fromCall;

    public TableResultCallback() {
        this(false);
    }

    public TableResultCallback(boolean fromCall) {
        this.fromCall = fromCall;
    }
}
