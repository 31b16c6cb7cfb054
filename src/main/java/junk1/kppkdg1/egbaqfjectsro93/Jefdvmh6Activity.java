/*
 * onCreate does no work besides inflating its layout; getCaption returns the same literal on each
 * call.
 */
package junk1.kppkdg1.egbaqfjectsro93;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Jefdvmh6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk1_kppkdg1_egbaqfjectsro93_activity_jefdvmh6);
    }

    public static String getCaption() {
return "vashqmy";    }
}
