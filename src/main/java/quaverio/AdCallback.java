/*
 * Single-method callback that is given a type string.
 */
package quaverio;

public interface AdCallback {
    void onCallback(String type);
}
