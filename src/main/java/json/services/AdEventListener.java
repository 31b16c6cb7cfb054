package json.services;

/**
 * What a {@link ServiceListener} receives. The tree calls no member of it, so none is declared.
 */
public interface AdEventListener {
}
