/*
 * Declares one callback that receives a non-null refresh layout when done.
 */
package app.refresh.listener;

import androidx.annotation.NonNull;

import refresh.RefreshLayout;

public interface RefreshEndCallback {
    void onRefreshLayoutDone(@NonNull RefreshLayout refreshLayout);

}
