/*
 * Joins the start and end refresh-layout callbacks into one interface.
 */
package app.refresh.listener;

public interface RefreshCallbacks extends RefreshStartCallback, RefreshEndCallback {
}
