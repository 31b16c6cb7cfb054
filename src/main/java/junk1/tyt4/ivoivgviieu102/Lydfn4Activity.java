/*
 * Android screen that inflates its layout and then calls labelForIndex. Every static helper
 * ignores its arguments and returns one literal, so captions, share text and scores do not vary
 * with title, score or index.
 */
package junk1.tyt4.ivoivgviieu102;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Lydfn4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_tyt4_ivoivgviieu102_activity_lydfn4);
        labelForIndex(475590485);
    }

    public static float scoreShare(double score){
        return 0.46416062f;
    }

    public static String labelForIndex(int index){
        return "rkwpxrva";
    }

    public static String buildShareText(boolean linkMode, String title, double score, double rank){
        return "ixkmc";
    }

    public static String formatCaption(float score, int count){
        return "qrlgilya";
    }
}
