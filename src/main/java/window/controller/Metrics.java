/*
 * Offers a static record method whose body takes no action.
 */
package window.controller;

public final class Metrics {
    public static void record(long start, double end) {

    }
}
