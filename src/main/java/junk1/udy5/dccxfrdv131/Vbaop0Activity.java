/*
 * Android screen that calls chartBucket before inflating its layout. chartBucket and chartScale
 * return fixed values, so bucket and scale do not vary with total, mime, width or height.
 */
package junk1.udy5.dccxfrdv131;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Vbaop0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        chartBucket(0.70552164f, "ksaxwy");
        setContentView(R.layout.junk1_udy5_dccxfrdv131_activity_vbaop0);
    }

    public static int chartBucket(float total, String mime){
        return 1115807709;
    }

    public static float chartScale(int width, int height, float total){
        return 0.25473577f;
    }
}
