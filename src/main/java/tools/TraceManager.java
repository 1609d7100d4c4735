package tools;

/**
 * Holds the salt of the current IM login, from which trace ids of its requests are made.
 */
public class TraceManager {
    private static final TraceManager INSTANCE = new TraceManager();
    private volatile String traceSalt;

    public static TraceManager getInstance() {
        return INSTANCE;
    }

    public void setTraceSalt(String traceSalt) {
        this.traceSalt = traceSalt;
    }
}
