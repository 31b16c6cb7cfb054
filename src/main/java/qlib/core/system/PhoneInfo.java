package qlib.core.system;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.util.DisplayMetrics;

import app.system.ParamCodec;

/**
 * A snapshot of the device, taken when built, that the web bridge hands to the page as JSON.
 * Sizes are in bytes.
 */
public class PhoneInfo {

    public String brand;
    public String model;
    public String manufacturer;
    public String osVersion;
    public int sdkInt;
    public int screenWidth;
    public int screenHeight;
    public long totalMemory;
    public long availMemory;
    public long totalStorage;
    public long availStorage;

    public PhoneInfo(Context context) {
        brand = Build.BRAND;
        model = Build.MODEL;
        manufacturer = Build.MANUFACTURER;
        osVersion = Build.VERSION.RELEASE;
        sdkInt = Build.VERSION.SDK_INT;
        if (context == null) {
            return;
        }
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;
        ActivityManager.MemoryInfo memoryInfo = ParamCodec.getMemoryInfo(context);
        totalMemory = memoryInfo.totalMem;
        availMemory = memoryInfo.availMem;
        try {
            StatFs statFs = new StatFs(Environment.getDataDirectory().getPath());
            totalStorage = statFs.getTotalBytes();
            availStorage = statFs.getAvailableBytes();
        } catch (IllegalArgumentException ignored) {
            // The data directory cannot be read; the storage figures stay 0.
        }
    }
}
