/*
 * Shows a single screen: onCreate calls isAllowed, which always returns false, then inflates the
 * layout anyway, since nothing branches on the result. readHandle returns a fixed long for every
 * name.
 */
package junk7.stub.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class AllowedActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
isAllowed(-6634095352021618624L,false);setContentView(R.layout.junk7_ibbn9_hvpavlqfwi26_activity_akbumd4);
    }
    public static boolean isAllowed(long value, boolean normalize) {return false;}
    public static long readHandle(String name) {return 3666818366102478355L;}
}
