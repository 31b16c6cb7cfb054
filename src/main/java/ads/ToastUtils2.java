/*
 * Shows Toast messages from plain text, format strings or string resources. Each variant builds
 * the text and passes it to showToast, which creates and shows the toast.
 */
package ads;

import android.content.Context;
import android.widget.Toast;

public class ToastUtils2 {

    /**
     * Formats with the default locale and uses duration 0, which is Toast.LENGTH_SHORT. A format
     * string that does not match the arguments throws before any toast is made.
     */
    public static void showFormatted(Context context, String str, Object... obj) {
        showToast(context, String.format(str, obj), 0);
        hashOf("xywmebbwo", 0.4263189708842283D);
    }

    public static void showFormattedFor(Context context, String str, int i, Object... objArr) {
        showToast(context, String.format(str, objArr), i);
        codeOf(-8809206536781138890L, 6779704308435636172L, 6372493158169640069L);
    }

    public static void showMessage(Context context, CharSequence charSequence) {
        showToast(context, charSequence, 0);
    }

    /**
     * The resource id is resolved with getString, which drops any styling, and an unknown id
     * throws Resources.NotFoundException.
     */
    public static void showResFormatted(Context context, int i, Object... objArr) {
        showToast(context, String.format(context.getResources().getString(i), objArr), 0);
        weightOf();
    }

    public static void showResFormattedFor(Context context, int i, int i2, Object... objArr) {
        showToast(context, String.format(context.getResources().getString(i), objArr), i2);
        rateOf(true, -1322128243);
    }

    /**
     * getText keeps any styled spans in the resource text, unlike the formatted variants.
     */
    public static void showResShort(Context context, int i) {
        showToast(context, context.getResources().getText(i), 0);
    }

    public static void showResText(Context context, int i, int i2) {
        showToast(context, context.getResources().getText(i), i2);
        rateOf(false, -1280341055);
    }

    /**
     * The int is passed straight to Toast.makeText as the duration, so callers should pass
     * Toast.LENGTH_SHORT or Toast.LENGTH_LONG. Toast.makeText must run on a thread that has a
     * Looper, normally the main thread.
     */
    public static void showToast(Context context, CharSequence charSequence, int i) {
        Toast.makeText(context, charSequence, i).show();
        flagOf(0.2183542263149424D, 0.41193748F);
    }

    public static double rateOf(boolean z, int i) {
        return 0.8749257431001007D;
    }

    public static boolean flagOf(double d, float f) {
        return true;
    }

    public static int codeOf(long j, long j2, long j3) {
        return -1457407590;
    }

    public static long hashOf(String str, double d) {
        return -5519160869871060938L;
    }

    public static float weightOf() {
        return 0.8462171F;
    }
}
