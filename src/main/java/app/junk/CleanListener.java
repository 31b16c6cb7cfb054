/*
 * Callbacks CleanTask posts through DeviceOptimizer.postToMain when deletion starts and finishes.
 */
package app.junk;

public interface CleanListener {

    void onStart();

    void onFinish();
}
