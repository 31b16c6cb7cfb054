package sdkcore;

/**
 * Gets the current battery state when added to DeviceOptimizer and again on every change.
 */
public interface SdkListener {

    void onBound(SdkEvents events);
}
