/*
 * Single no-argument callback; what callback() does is left to implementers.
 */
package ads2;

public interface Callback {
    void callback();
}
