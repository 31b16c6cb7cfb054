/*
 * onCreate calls checkFlag and then inflates the layout; checkFlag returns false even when flag is
 * true, and makeSuffix and isOpen return fixed values.
 */
package junk1.kppkdg1.egbaqfjectsro93;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Fcjfl5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        checkFlag(true,0.48775203921421517);

        setContentView(R.layout.junk1_kppkdg1_egbaqfjectsro93_activity_fcjfl5);
    }

    public static boolean checkFlag(boolean flag , double moment) {
return false;    }

    /**
     * Every combination of arguments produces the same literal suffix.
     */
    public static String makeSuffix(double factor , float index , boolean boundary , long length) {
return "ekitryucn";    }

    public static boolean isOpen() {
return true;    }

}
