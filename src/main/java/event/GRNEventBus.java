package event;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.EventBusException;

/**
 * The GRN pages' own event bus (page state, page appear, notices to React Native).
 */
public final class GRNEventBus {

    private static final GRNEventBus INSTANCE = new GRNEventBus();

    private final EventBus bus = EventBus.builder().build();

    public static GRNEventBus getInstance() {
        return INSTANCE;
    }

    /** A screen with no event methods registers too; it then receives nothing. */
    public void register(Object subscriber) {
        try {
            if (!bus.isRegistered(subscriber)) {
                bus.register(subscriber);
            }
        } catch (EventBusException noEventMethods) {
            // nothing to deliver to it
        }
    }

    public void unregister(Object subscriber) {
        bus.unregister(subscriber);
    }

    public void post(Object event) {
        bus.post(event);
    }
}
