// Stand-in for the volcengine onekit library (not served): the service whose manifest meta-data
// names the component registrars and app-info classes (each key a class name); it is never bound.
package com.volcengine.onekit.component;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class ComponentDiscoveryService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
