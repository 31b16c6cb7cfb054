/*
 * Inflates a fixed layout after calling a tag-id helper and discarding its long; every helper
 * ignores its inputs.
 */
package junk5.sqn8.dpsmypgxsfal37;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Sxosk1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tagId(0.20162454412706576, "vvchposmiy", false);
        setContentView(R.layout.junk5_sqn8_dpsmypgxsfal37_activity_sxosk1);
    }

    public static String tagLabel(String text) {
        return "bjfvti";
    }

    public static long tagMix(long first, long second) {
        return 4778563857299304749L;
    }

    /**
     * This class holds no tag store and the body is empty, so calling this has no effect.
     */
    public static void clearTags() {}

    public static long tagId(double ratio, String text, boolean flag) {
        return -3091029787405335523L;
    }
}
