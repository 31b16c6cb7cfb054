/*
 * Interface for event dispatch, acceptance checks, and name-plus-filter before and after hooks.
 */
package app.event;

public interface EventHandler {

    void dispatch(Event event);

    boolean onBefore(String name, EventFilter filter);

    boolean accepts(Event event);

    boolean onAfter(String name, EventFilter filter);
}
