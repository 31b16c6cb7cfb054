package navigation;

/**
 * Makes the object a component provides. It may return null and hand the object over later
 * through {@link Navigator#navigate}.
 */
public interface ObjectFactory {
    Object create(Navigator frame);
}
