package vch.qqf.common;

/**
 * A plain completion callback.
 */
public interface QfqCommonCallback {
    void onCallback();
}
