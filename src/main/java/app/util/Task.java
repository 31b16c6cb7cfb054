/*
 * A single action with no arguments or result, run through execute.
 */
package app.util;

public interface Task {
    void execute();
}
