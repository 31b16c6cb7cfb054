package player;

/**
 * States of the list video player.
 */
public enum PlayerState {
    IDLE,
    PLAYING,
    PAUSED,
    COMPLETED,
    ERROR,
    RELEASED
}
