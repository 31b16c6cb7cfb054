package speedup;

/**
 * Bus event posted when the speed-up round red packet closes: valid for a real result, rewarded
 * when its reward was granted, closed when the user closed it.
 */
public class SpeedupResult {
    public boolean valid;
    public boolean rewarded;
    public boolean closed;

    public SpeedupResult(boolean valid, boolean rewarded, boolean closed) {
        this.valid = valid;
        this.rewarded = rewarded;
        this.closed = closed;
    }
}
