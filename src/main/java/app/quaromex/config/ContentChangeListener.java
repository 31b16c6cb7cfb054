/*
 * Declares a single callback that receives an mmapID when its content is reported as changed by
 * another process.
 */
package app.quaromex.config;

public interface ContentChangeListener {
    void onContentChangedByOuterProcess(String mmapID);
}
