/*
 * onCreate calls scoreMatch, which returns one negative int regardless of bucket, window or code,
 * and then inflates the layout. A null bucket does not throw.
 */
package junk0.ewnom3.glntbjmen89;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Ouufttaa11Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scoreMatch("rngdor", false, 0.04096153716254214);
        setContentView(R.layout.junk0_ewnom3_glntbjmen89_activity_ouufttaa11);
    }

    public static int scoreMatch(String bucket, boolean window, double code) { return -1546291553; }
}
