/*
 * Callback that delivers a single boolean outcome through onResult.
 */
package ads.core;

public interface BooleanCallback {
    public void onResult(boolean result);
}
