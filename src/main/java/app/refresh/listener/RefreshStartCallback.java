/*
 * Declares one callback that receives a non-null refresh layout when ready.
 */
package app.refresh.listener;

import androidx.annotation.NonNull;

import refresh.RefreshLayout;

public interface RefreshStartCallback {
    void onRefreshLayoutReady(@NonNull RefreshLayout refreshLayout);
}
