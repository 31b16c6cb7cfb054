/*
 * Single-method callback interface that hands an UpdateInfo to its implementer through
 * onModelLoaded.
 */
package ads.core;

import app.sdk.client.common.update.bean.UpdateInfo;

public interface ModelListener {
    void onModelLoaded(UpdateInfo model);
}
