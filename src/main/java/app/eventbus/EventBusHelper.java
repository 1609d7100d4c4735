package app.eventbus;

import org.greenrobot.eventbus.EventBus;

public class EventBusHelper {
    /**
     * volatile lets the double-checked locking in getInstance publish a fully constructed
     * instance.
     */
    private static volatile EventBusHelper instance = null;

    private EventBus bus = null;

    private EventBusHelper()
    {
        // Wraps the process-wide default EventBus, so subscribers registered directly on it are
        // part of the same bus.
        bus = EventBus.getDefault();
    }

    public static EventBusHelper getInstance()
    {
        if (instance == null)
        {
            synchronized (EventBusHelper.class)
            {
                if (instance == null)
                {
                    instance = new EventBusHelper();
                }
            }
        }
        return instance;
    }

    public void register(Object object)
    {
        // Every caller hands an event here, not a subscriber: it is posted sticky, so subscribers
        // registered later still get the last one.
        bus.postSticky(object);
    }

    public void registerIfAbsent(Object object) {
        // Any exception from the bus is swallowed, so this method never throws.
        try {
            if (!bus.isRegistered(object)) {
                bus.register(object);
            }
        } catch (Exception e) {
            //注册异常时不处理。
        }
    }

    public void unregister(Object object)
    {
        bus.unregister(object);
    }

    public void post(Object msg)
    {
        bus.post(msg);
    }
}
