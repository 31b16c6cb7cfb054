/*
 * Calls getMimeType, discards the string, and sets the layout. Each of the three helpers returns
 * its own fixed literal, and getExportPath ignores the region it receives.
 */
package junk3.rt4.dopwuhgj74;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Bimbmkhm10Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getMimeType();
        setContentView(R.layout.junk3_rt4_dopwuhgj74_activity_bimbmkhm10);
    }

    public static String getExportPath(double region) {
      return "hijupiaiv";
    }

    public static String getMimeType() {
      return "elfw";
    }

    public static String getFileExtension() {
      return "yhkqij";
    }

}
