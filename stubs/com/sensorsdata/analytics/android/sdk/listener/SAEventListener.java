// Stand-in for the Sensors Analytics Android SDK (not served): the listener the SDK tells about
// each tracked event and about identity changes.
package com.sensorsdata.analytics.android.sdk.listener;

import org.json.JSONObject;

public interface SAEventListener {
    void trackEvent(JSONObject jsonObject);

    void login();

    void logout();

    void identify();

    void resetAnonymousId();
}
