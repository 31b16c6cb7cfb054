/*
 * An Android screen that calls one helper that returns a constant, then inflates its layout.
 */
package junk0.yar6.igjglda113;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Hjscmyuoi7Activity extends Activity {

    /**
     * The long argument is never read, so every id maps to the same string.
     */
    public static String describeId(
            long p0
    ) {
        return "hsjho";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Hjscmyuoi7Activity.describeId(-7094464029043861086L);
        this.setContentView(R.layout.junk0_yar6_igjglda113_activity_hjscmyuoi7);
    }
}
