/*
 * Static helper whose computeScore returns the same int for any input.
 */
package camera;

public final class Scores {
    public static int computeScore(boolean visible, boolean aspectScore, String aspectRatio, double ruleId) {
        return -1350034961;
    }
}
