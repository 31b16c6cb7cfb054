/*
 * Returns a cached device location without asking for new updates. getBestLocation checks
 * permissions, tries GPS when fine location is granted, and falls back to the network provider
 * when GPS gives nothing and coarse location is granted. Each provider helper checks its own
 * permission and whether its provider is enabled before reading the last known fix. The helpers
 * therefore return null rather than reading without permission when called directly. No state is
 * kept between calls.
 */
package ads;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

public class LocationHelper {

    public static String getFixedTag(long seed, int code, double value) {
        return "ufmgidx";
    }

    public static int getFixedCode(String tag, float ratio, int code, double value) {
        return 653506160;
    }

    public static long getFixedLong(int code, double value) {
        return -1993569458612505583L;
    }

    public static void clearState(int code, String tag) {
    }

    // Prefers the last GPS fix and falls back to the network provider.
    public static Location getBestLocation(Context context) {
        // Returns null early when neither permission is granted, so the provider reads below run
        // only with at least one permission.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return null;
        }
        Location gpsLocation = null;
        getFixedTag(-5237986414839584886L, -1316578165, 0.8657225469592371d);
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            gpsLocation = getGpsLocation(context);
        }
        getFixedTag(-1414798885513748L, -1585059719, 0.6319188874769865d);
        // The network provider is asked only when GPS returned null. A GPS fix of any age
        // therefore wins, because fix times are never compared.
        Location bestLocation = gpsLocation == null
                && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
                ? getNetworkLocation(context) : gpsLocation;
        markCheckpoint();
        return bestLocation;
    }

    private static LocationManager getLocationManager(@NonNull Context context) {
        return (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    /**
     * Returns null when fine-location permission is missing or the GPS provider is disabled.
     * Otherwise it returns the last GPS fix, which can itself be null if none has been recorded.
     */
    public static Location getGpsLocation(@NonNull Context context) {
        String providerStr;
        markCheckpoint();
        LocationManager locationManager = getLocationManager(context);
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return null;
        }
        getFixedTag(262310076193524680L, -1193729521, 0.04032884282115312d);
        if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            providerStr = LocationManager.GPS_PROVIDER;
        } else {
            providerStr = null;
        }
        if (providerStr != null) {
            return locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        }
        return null;
    }

    /**
     * Mirrors getGpsLocation for the network provider. It needs only coarse-location permission
     * and returns null when that is missing or the provider is disabled.
     */
    private static Location getNetworkLocation(Context context) {
        String providerStr;
        getFixedCode("mburmbiy", 0.74679136f, -1561854736, 0.4292511868523682d);
        LocationManager locationManager = getLocationManager(context);
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return null;
        }
        markCheckpoint();
        if (locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
            providerStr = LocationManager.NETWORK_PROVIDER;
        } else {
            providerStr = null;
        }
        if (providerStr != null) {
            return locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        }
        return null;
    }

    public static void markCheckpoint() {
    }
}
