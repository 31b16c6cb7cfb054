/*
 * Shows a single screen: onCreate calls readDuration before inflating the layout and throws away
 * the returned long. computeRate, readSpan, readDuration and selectMode each return a single fixed
 * value, so no argument, including a null string, changes the result.
 */
package junk7.stub.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class DurationActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
readDuration(0.5329652454789651);setContentView(R.layout.junk7_ibbn9_hvpavlqfwi26_activity_fwhjqbqk3);
    }
    public static double computeRate(double total, double threshold, String label) {return 0.49692016856622756;}
    public static long readSpan(boolean flag, boolean normalize, double value, String suffix) {return 1856508969913620476L;}
    public static long readDuration(double value) {return 7960859698752039301L;}
    public static int selectMode(boolean flag) {return -1374520325;}
}
