/*
 * Runs ParamCodec.process on the given owner and routes any thrown Exception to
 * AdEventListener.onError instead of out of run.
 */
package app.task;

public final class SafeRunnable implements Runnable {
    public final ParamCodec owner;

    public SafeRunnable(ParamCodec loop) {
        this.owner = loop;
    }

    @Override
    public final void run() {
        try {
            ParamCodec.process(this.owner);
        } catch (Exception e) {
            AdEventListener.onError(e);
        }
    }
}
