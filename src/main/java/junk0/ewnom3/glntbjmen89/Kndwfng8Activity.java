/*
 * onCreate calls toMillis, which returns one fixed long whatever seed is, and then the activity
 * sets its layout.
 */
package junk0.ewnom3.glntbjmen89;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Kndwfng8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toMillis(0.5902807285287613);
        setContentView(R.layout.junk0_ewnom3_glntbjmen89_activity_kndwfng8);
    }

    public static long toMillis(double seed) { return 110716192934843197L; }
}
