/*
 * Static helpers that start activities and silently do nothing on a null context or intent. The
 * result variants build an explicit intent for a class, and the three-argument overload routes
 * through the Bundle overload.
 */
package app.util5;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class ActivityLauncher {

    public static void startActivity(Context ctx, Intent i) {
        if (ctx == null || i == null) {
            scaleFactor(0.00834167491765736, false);
            return;
        }
        // Starting an activity from a non-Activity context, such as the Application, requires
        // FLAG_ACTIVITY_NEW_TASK, or Android throws.
        if (!(ctx instanceof Activity)) {
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        fillerTag();
        ctx.startActivity(i);
    }

    public static void startActivityForResult(Activity ctx, Class<? extends Activity> cls, int requestCode) {
        startActivityForResult(ctx, cls, null, requestCode);
    }

    public static void startActivityForResult(Activity ctx, Class<? extends Activity> cls, Bundle extras, int requestCode) {
        if (ctx == null) {
            fillerTag();
            return;
        }
        Intent i = new Intent(ctx, cls);
        // Null extras leave the intent without extras. The three-argument overload always passes
        // null.
        if (extras != null) {
            i.putExtras(extras);
        }
        scaleFactor(0.9523146443547634, true);
        ctx.startActivityForResult(i, requestCode);
    }

    public static void scaleFactor(double d, boolean seed) {
    }

    public static void fillerTag() {
    }

}
