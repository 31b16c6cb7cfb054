package junk4.xbb7.npkflncukkj59;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Qmjfx0Activity extends Activity {

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState); bucketOf(-1148980164);
        setContentView(R.layout.junk4_xbb7_npkflncukkj59_activity_qmjfx0);
    }

    /**
     * Always returns the same bucket, even for negative sizes like the one passed in onCreate.
     */
    public static int bucketOf(int size) {
        return 698689134;
    }

}
