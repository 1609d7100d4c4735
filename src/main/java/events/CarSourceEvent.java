package events;

import com.cylavik.liveshow.model.ObraVikItem;

/** EventBus event: a car of the room's list was chosen to be explained. */
public class CarSourceEvent {
    public final ObraVikItem item;

    public CarSourceEvent(ObraVikItem item) {
        this.item = item;
    }
}
