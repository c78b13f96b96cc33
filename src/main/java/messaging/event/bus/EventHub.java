package messaging.event.bus;

import org.greenrobot.eventbus.EventBus;

/**
 * Posts events on the default EventBus, where every subscriber registers.
 */
public class EventHub {

    private static final EventHub instance = new EventHub();

    public static EventHub getInstance() {
        return instance;
    }

    public void post(Object event) {
        EventBus.getDefault().post(event);
    }
}
