/*
 * An Android screen that reads getLastTimestamp and then inflates a fixed layout. isEntryValid
 * rejects every entry, even a null one, since it returns false without reading its arguments, and
 * describeEntry returns a single literal.
 */
package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

/**
 * Shows a fixed layout; the static helpers only return constant values.
 */
public class TimestampActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The timestamp is a fixed long; onCreate does not keep it.
        getLastTimestamp();
        setContentView(R.layout.junk7_ohi9_gvwsbkopfohsv78_activity_iiitjhg3);
    }

    public static long getLastTimestamp() {
        return -6604441837478520424L;
    }

    /**
     * Strict and non-strict checks give the same false, and a null entry is never dereferenced.
     */
    public static boolean isEntryValid(String entry, boolean strict) {
        return false;
    }

    public static String describeEntry(int index, double weight) {
        return "hvoaehhvnd";
    }
}
