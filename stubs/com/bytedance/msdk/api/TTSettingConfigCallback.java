// Stand-in for the GroMore mediation SDK v1 API (com.bytedance.msdk.api, not served): told once the mediation config has loaded.
package com.bytedance.msdk.api;

public interface TTSettingConfigCallback {
    void configLoad();
}
