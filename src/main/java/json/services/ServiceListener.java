/*
 * A single-method callback whose onResult hands over an AdEventListener.
 */
package json.services;

public interface ServiceListener {
    void onResult(
            AdEventListener listener
    );
}
