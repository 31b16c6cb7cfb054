package event;

/**
 * A named message posted through EventBusHelper: subscribers match on action and read the
 * optional payload.
 */
public class EventMessage {

    public final String action;
    public final Object eventObject;

    public EventMessage(String action, Object eventObject) {
        this.action = action;
        this.eventObject = eventObject;
    }
}
