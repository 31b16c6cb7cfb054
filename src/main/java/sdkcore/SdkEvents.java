package sdkcore;

import android.content.Intent;
import android.os.BatteryManager;

/**
 * The last battery state SdkManager saw (from an ACTION_BATTERY_CHANGED intent). The getters keep
 * the names the web page callback reads them by: id = level, width = scale, height = status,
 * scale = percent charged, type = plugged, url = technology, duration = voltage (mV),
 * ratio = temperature (°C).
 */
public class SdkEvents {

    private int level;
    private int scale;
    private int status;
    private int plugged;
    private String technology;
    private int voltage;
    private int temperature;

    void update(Intent intent) {
        level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);
        scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, 100);
        status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_UNKNOWN);
        plugged = intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0);
        technology = intent.getStringExtra(BatteryManager.EXTRA_TECHNOLOGY);
        voltage = intent.getIntExtra(BatteryManager.EXTRA_VOLTAGE, 0);
        temperature = intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0);
    }

    public int getId() {
        return level;
    }

    public int getWidth() {
        return scale;
    }

    public int getHeight() {
        return status;
    }

    public float getScale() {
        return scale > 0 ? level * 100f / scale : 0f;
    }

    public int getType() {
        return plugged;
    }

    public String getUrl() {
        return technology == null ? "" : technology;
    }

    public int getDuration() {
        return voltage;
    }

    public float getRatio() {
        return temperature / 10f;
    }
}
