package app.util3;

import android.content.Context;

import app.util2.ScreenUtils2;

/**
 * dp to pixel conversion; the work is done by {@link ScreenUtils2}.
 */
public class DensityUtil {

    public static int dpToPx(Context context, float dp) {
        return ScreenUtils2.dp2px(context, dp);
    }
}
