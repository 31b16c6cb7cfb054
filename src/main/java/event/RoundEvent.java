package event;

/**
 * Bus event of the round red packet: either a request to reload the round data, or the result of
 * the reward dialog (valid when it was claimed; resetRound starts counting rounds from 0 again).
 */
public class RoundEvent {
    public boolean refreshRequested;
    public boolean valid;
    public boolean resetRound;

    public static RoundEvent refresh() {
        RoundEvent event = new RoundEvent();
        event.refreshRequested = true;
        return event;
    }

    public static RoundEvent result(boolean valid, boolean resetRound) {
        RoundEvent event = new RoundEvent();
        event.valid = valid;
        event.resetRound = resetRound;
        return event;
    }
}
