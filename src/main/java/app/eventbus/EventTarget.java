/*
 * Pairs an event bus helper with one event object, both held in final fields.
 */
package app.eventbus;

public final class EventTarget {
    public final EventBusHelper host;
    public final Object event;
    public EventTarget(EventBusHelper host, Object event) {
        this.host = host;
        this.event = event;
    }
}
