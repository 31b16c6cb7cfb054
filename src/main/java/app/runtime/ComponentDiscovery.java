package app.runtime;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * Finds the classes named in the meta-data of a discovery service (each meta-data key is a class
 * name) and makes one object of each.
 */
public class ComponentDiscovery {
    private static final String TAG = "ComponentDiscovery";
    private final List<Object> found = new ArrayList<>();

    public ComponentDiscovery(Context context, Class<?> discoveryService) {
        Bundle metaData = null;
        try {
            ServiceInfo info = context.getPackageManager().getServiceInfo(
                    new ComponentName(context, discoveryService), PackageManager.GET_META_DATA);
            metaData = info.metaData;
        } catch (PackageManager.NameNotFoundException e) {
            Log.w(TAG, discoveryService.getName() + " is not in the manifest");
        }
        if (metaData == null) {
            return;
        }
        for (String key : metaData.keySet()) {
            try {
                found.add(Class.forName(key).getDeclaredConstructor().newInstance());
            } catch (Throwable e) {
                Log.w(TAG, "cannot make " + key, e);
            }
        }
    }

    public <T> List<T> getAll(Class<T> type) {
        List<T> result = new ArrayList<>();
        for (Object o : found) {
            if (type.isInstance(o)) {
                result.add(type.cast(o));
            }
        }
        return result;
    }
}
