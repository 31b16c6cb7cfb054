/*
 * Shows a single screen: onCreate calls measureSpan before inflating the layout. measureSpan
 * returns one constant long for every offset and invert value, and the result is discarded.
 */
package junk7.stub.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class SpanActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
measureSpan(0.9179223440731539,false);setContentView(R.layout.junk7_ibbn9_hvpavlqfwi26_activity_obvyrmr8);
    }
    public static long measureSpan(double offset, boolean invert) {return 8831459499318449071L;}
}
