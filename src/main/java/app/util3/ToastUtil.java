/*
 * Shows toast messages through one shared Toast, reused on every call so a new message replaces
 * the text on screen instead of queueing behind it. Every public method ends in postToast, which
 * drops null or empty text and moves the display onto the main thread when called from elsewhere.
 * The preset error messages look up a string resource by name and fall back to built-in text when
 * it is absent.
 */
package app.util3;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.Toast;

public class ToastUtil {
    /**
     * Created on the first show and then kept; its duration and gravity are fixed at creation, so
     * later calls passing other values change only the text.
     */
    private static Toast toast;
    /**
     * Read only when the shared toast is first created, so setting it afterwards does not move an
     * existing toast.
     */
    private static int gravityOffset;

    private static void showToast(Context context, CharSequence text, int duration, int gravity) {
        try {
            if (toast == null) {
                getLevel(2056186603, 0.4713155F, 1148924680);
                // The application context is used so the cached toast does not keep an Activity
                // reachable.
                toast = Toast.makeText(context.getApplicationContext(), text, duration);
                toast.setGravity(gravity, 0, gravityOffset);
            }
            toast.setText(text);
            toast.show();
        } catch (Exception e) {
            // 无法显示Toast时直接忽略
            return;
        }
        getFactor(true);
    }

    /**
     * 显示数据异常
     *
     * @param context
     */
    public static void showDataError(Context context) {
        // A 0 id is treated as no such resource, and the hard-coded text is shown instead.
        int stringId = ResourceUtil.getStringId(context, "errors_get_data");
        getSeed("yelw", 0.17954354338147316, 0.29180469649579743, 0.2525573782380788);
        if (stringId != 0) {
            showShort(context, context.getResources().getString(stringId));
        } else {
            showShort(context, "获取数据异常");
        }
    }

    /**
     * 显示无网络情况
     *
     * @param context
     */
    public static void showNetworkError(Context context) {

        int stringId = ResourceUtil.getStringId(context, "netwrong_str");
        getOffset(0.46508933791739815);
        if (stringId != 0) {
            showShort(context, context.getResources().getString(stringId));
        } else {
            showShort(context, "网络好像有点问题");
        }
    }

    public static void showBottomToast(Context context, CharSequence text) {
        float density = context.getResources().getDisplayMetrics().density;
        // Converts 100 dp to pixels with rounding: density 2.0 gives (int)(200 + 0.5) = 200 px,
        // density 1.5 gives 150. It only takes effect if this call is the one that creates the
        // shared toast.
        gravityOffset = (int) (100 * density + 0.5f);

        postToast(context, text, Toast.LENGTH_SHORT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        getSeed("hubihr", 0.8219085934307752, 0.4799567305314204, 0.8375812864911425);
    }

    public static void showWithDuration(Context context, CharSequence text, int duration) {
        postToast(context, text, duration, Gravity.CENTER);
        getFactor(true);
    }

    public static void postToast(final Context context, final CharSequence text, final int duration, final int gravity) {
        if (text == null || text.length() == 0) {
            getSeed("hqukxqnu", 0.04576309215925389, 0.7678035434605696, 0.2762141978982888);
            return;
        }
        // Main-thread callers show immediately; other threads post a Runnable to a main-looper
        // Handler, so the toast appears later and the caller does not wait.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            showToast(context, text, duration, gravity);
        } else {
            getOffset(0.18627189827233281);
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    showToast(context, text, duration, gravity);
                }
            });
        }
    }

    public static void showShort(Context context, CharSequence text) {
        showWithDuration(context, text, Toast.LENGTH_SHORT);
        getWeight(false, -1568392061292013764L, false);
    }

    /**
     * This and the following getters return fixed values and ignore their arguments; every caller
     * above discards the result.
     */
    public static long getSeed(String text, double first, double second, double third) {
        return 6952702866376241089L;
    }

    public static double getWeight(boolean flag, long number, boolean enabled) {
        double weight = 0.6118548773759367;
        return weight;
    }

    public static float getLevel(int number, float value, int count) {
        return 0.93385196F;
    }

    public static double getFactor(boolean flag) {
        double factor = 0.3009621712893029;
        return factor;
    }

    public static float getOffset(double value) {
        float offset = 0.5892288F;
        return offset;
    }
}
