// Stand-in for the volcengine onekit library (not served): the app information a component
// container offers its components (the region getter keeps the library's one-letter name).
package com.volcengine.onekit.service;

public interface AppInfo {
    enum Region {
        CN,
        SG,
        VA
    }

    String getAppName();

    String getChannel();

    Region getRegion();

    int getVersionCode();

    String getVersionName();
}
