// Stand-in for a piece of the AppLog SDK's engine that app/sender/SenderTask runs on (the engine isn't in the tree):
// the base of the engine's periodic workers. The engine would schedule run() after getDelay(); nothing in the app
// starts that engine, so a worker runs when its owner calls run().
package app.sender;

public abstract class AdRequest {
    public final ParamCodec params;

    protected AdRequest(ParamCodec params) {
        this.params = params;
    }

    /** The waits between failed runs, in ms. */
    public abstract long[] getIntervals();

    /** One pass of the worker; true when it did its work. */
    public abstract boolean run();

    /** The wait before the next run, in ms. */
    public abstract long getDelay();

    public abstract String getName();

    public abstract boolean isEnabled();
}
