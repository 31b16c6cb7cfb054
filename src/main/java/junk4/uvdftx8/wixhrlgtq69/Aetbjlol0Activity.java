/*
 * Activity that calls computeTotal with fixed arguments, ignores the result, then inflates its
 * layout. computeTotal and computeIndex both return constants without using any parameter.
 */
package junk4.uvdftx8.wixhrlgtq69;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Aetbjlol0Activity extends Activity {
    /**
     * Nothing is summed; the two ids and the offset have no effect on the returned int.
     */
    public static int computeTotal(int id, boolean enabled, int id1, long offset) {
        int result = 1424513010;
        return result;
    }

    public static int computeIndex(long offset, boolean enabled, boolean flag, long threshold) {
        int result = -1974766472;
        return result;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeTotal(-1169627711, false, -1880107189, -4298198368043206835L);
        setContentView(R.layout.junk4_uvdftx8_wixhrlgtq69_activity_aetbjlol0);
    }
}
