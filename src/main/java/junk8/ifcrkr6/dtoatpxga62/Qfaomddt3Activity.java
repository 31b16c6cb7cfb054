/*
 * Sets its layout and then calls drawFrame, whose empty body leaves the view unchanged; the other
 * helpers return fixed values independent of their arguments.
 */
package junk8.ifcrkr6.dtoatpxga62;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Qfaomddt3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 设置布局文件，droid 会解析并渲染它
        setContentView(R.layout.junk8_ifcrkr6_dtoatpxga62_activity_qfaomddt3);
        drawFrame(true, 0.60655576F, 0.5833913F, false);
    }

    public static void drawFrame(boolean isOpened, float brightness, float volume, boolean isPlaying) {
    }

    public static String mergeText(String prop1, float prop2, String prop3, float prop4) {
        String result19 = "ebk";
        return result19;
    }

    /**
     * readLevel takes no input and always returns 0.5398456F.
     */
    public static float readLevel() {
        float result20 = 0.5398456F;
        return result20;
    }
}
