package image;

/**
 * Result of loading an ad image within its time limit: onTick with the time the image was ready,
 * or onFinish when the limit passed first.
 */
public interface CountdownCallback {
    void onTick(long costTime);

    void onFinish();
}
