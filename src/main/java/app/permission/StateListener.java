/*
 * Declares callbacks for tagged messages and for state changes, with state codes numbered 0 to 5
 * from idle through done.
 */
package app.permission;

public interface StateListener {

    public int STATE_IDLE = 0;
    public int STATE_STARTING = 1;
    public int STATE_RUNNING = 2;
    public int STATE_PAUSED = 3;
    public int STATE_STOPPED = 4;
    public int STATE_DONE = 5;

    void onCallback(String type, String tag, String message);

    void onStateChanged(int state);

}
