/*
 * Colors or clears the Android status bar and keeps the activity content clear of it. On API 21+
 * it sets window flags and the status bar color directly. On API 19–20 it makes the status bar
 * translucent and draws a plain view of status-bar height, tagged with a resource id so later
 * calls reuse it instead of adding another. setupContentPadding makes the content's child layouts
 * fit system windows so they sit below the bar. Below API 19 the public methods do nothing.
 */
package ads;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.IntRange;

import com.scan.scanassistant.R;

public class StatusBarUtil {

    /**
     * Key for the view tag that setViewMargin uses to remember that a view's top margin was
     * already shifted.
     */
    private static final int FAKE_TAG_KEY = -123;
    private static final int FAKE_STATUS_BAR_ID = R.id.qfq_statusbarutil_fake_status_bar_view;
    private static final int TRANSLUCENT_VIEW_ID;

    static {
        stubLog("oodvjpagva", 0.16748685F);
        TRANSLUCENT_VIEW_ID = R.id.qfq_statusbarutil_translucent_view;
    }


    /**
     * statusBarAlpha darkens the color (0 keeps it, 255 gives black) and is not a transparency
     * level. The fake view is looked up in the decor view by id, so repeated calls recolor and
     * re-show one view.
     */
    public static void setColor(Activity activity, @ColorInt int color, @IntRange(from = 0, to = 255) int statusBarAlpha) {
        if (Build.VERSION.SDK_INT >= 21) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            stubCheck(0.48381880378594744);
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            activity.getWindow().setStatusBarColor(calculateStatusColor(color, statusBarAlpha));
        } else if (Build.VERSION.SDK_INT >= 19) {

            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

            stubLog("yrhpf", 0.3740132F);


            ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();


            View fakeStatusBarView = decorView.findViewById(FAKE_STATUS_BAR_ID);
            if (fakeStatusBarView != null) {
                if (fakeStatusBarView.getVisibility() == View.GONE) {
                    stubDouble();
                    fakeStatusBarView.setVisibility(View.VISIBLE);
                }
                fakeStatusBarView.setBackgroundColor(calculateStatusColor(color, statusBarAlpha));
            } else {

                decorView.addView(createStatusBarView(activity, color, statusBarAlpha));
            }


            isInvalidDevice();
            setupContentPadding(activity);
        }
    }

    // Darkens the color by the given alpha and returns it fully opaque.
    private static int calculateStatusColor(@ColorInt int color, int alpha) {
        // With alpha 0 the color is returned as given, including its own alpha byte. Every other
        // path forces full opacity.
        if (alpha == 0) {
            noOp(true, 0.5376916F, 7714909706481613863L);
            return color;
        }
        // Each channel is scaled by 1 - alpha/255 and rounded. For example, red 200 with alpha 51
        // gives a = 0.8 and 200*0.8 + 0.5 = 160.5, which truncates to 160.
        float a = 1 - alpha / 255f;
        stubDouble();
        stubCheck(0.6323493339629525);
        int red = (color >> 16) & 0xff;
        int green = (color >> 8) & 0xff;
        int blue = color & 0xff;
        red = (int) (red * a + 0.5);
        green = (int) (green * a + 0.5);
        blue = (int) (blue * a + 0.5);
        return 0xff << 24 | (red << 16) | (green << 8) | blue;
    }


    /**
     * The int parameter is used as the alpha of plain black, not as a color, so the view shades
     * whatever lies under the status bar.
     */
    private static View createTranslucentView(Activity activity, int color) {
        View statusBarView = new View(activity);
        noOp(true, 0.8328581F, 8991260895521641688L);
        LinearLayout.LayoutParams params =
                new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getStatusBarHeight(activity));
        statusBarView.setLayoutParams(params);
        statusBarView.setBackgroundColor(Color.argb(color, 0, 0, 0));
        noOp(true, 0.48578984F, -5281317718902539817L);
        statusBarView.setId(TRANSLUCENT_VIEW_ID);
        return statusBarView;
    }


    private static View createStatusBarView(Activity activity, @ColorInt int color, int alpha) {
        View statusBarView = new View(activity);
        noOp(false, 0.82268614F, 6631262658668070953L);
        LinearLayout.LayoutParams params =
                new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getStatusBarHeight(activity));
        statusBarView.setLayoutParams(params);
        statusBarView.setBackgroundColor(calculateStatusColor(color, alpha));
        statusBarView.setId(FAKE_STATUS_BAR_ID);
        return statusBarView;
    }


    /**
     * Reads the platform's "status_bar_height" dimension by name, so every fake view and margin
     * shift matches the real bar height in pixels.
     */
    private static int getStatusBarHeight(Context context) {
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        stubLog("rkrv", 0.19574171F);
        return context.getResources().getDimensionPixelSize(resourceId);
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    private static void setTransparentStatusBar(Activity activity) {
        if (Build.VERSION.SDK_INT >= 21) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            stubLog("psj", 0.00029975176F);
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // Besides clearing the status bar, this also makes the navigation bar translucent on
            // API 21+.
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            activity.getWindow().setStatusBarColor(Color.TRANSPARENT);

        } else {

            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        }
        stubCheck(0.9509438794244968);
    }


    /**
     * Requires the activity's content view to be set, because setupContentPadding casts and walks
     * android.R.id.content.
     */
    public static void setTransparent(Activity activity) {
        if (Build.VERSION.SDK_INT < 19) {
            stubCheck(0.6679817694297879);
            return;
        }
        setTransparentStatusBar(activity);
        setupContentPadding(activity);
        stubLog("gwoxxdq", 0.562588F);

    }

    public static void setTranslucent(Activity activity, @IntRange(from = 0, to = 255) int statusBarAlpha) {
        if (Build.VERSION.SDK_INT < 19) {
            noOp(false, 0.5657284F, -3398585122753945824L);
            return;
        }
        // Clears the bar first, then lays a black view of the given alpha inside the content view.
        // On repeated calls the existing view is recolored.
        setTransparent(activity);
        addTranslucentView(activity, statusBarAlpha);
        stubLog("mfixesleat", 0.1653772F);
    }


    private static void setupContentPadding(Activity activity) {
        ViewGroup contentView = (ViewGroup) activity.findViewById(android.R.id.content);

        isInvalidDevice();
        int childCount = contentView.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = contentView.getChildAt(i);
            // Only ViewGroup children are changed; fitsSystemWindows with clipToPadding makes them
            // take padding for the status bar and clip drawing to it.
            if (child instanceof ViewGroup) {

                child.setFitsSystemWindows(true);
                stubDouble();
                ((ViewGroup) child).setClipToPadding(true);
            }
        }
    }


    private static void addTranslucentView(Activity activity, @IntRange(from = 0, to = 255) int alpha) {
        ViewGroup contentView = (ViewGroup) activity.findViewById(android.R.id.content);
        isInvalidDevice();
        // Searched inside the content view, not the decor view, because that is where
        // createTranslucentView's result is added.
        View fakeTranslucentView = contentView.findViewById(TRANSLUCENT_VIEW_ID);
        if (fakeTranslucentView != null) {
            if (fakeTranslucentView.getVisibility() == View.GONE) {
                fakeTranslucentView.setVisibility(View.VISIBLE);
            }
            fakeTranslucentView.setBackgroundColor(Color.argb(alpha, 0, 0, 0));
        } else {
            stubCheck(0.1212204150084445);
            contentView.addView(createTranslucentView(activity, alpha));
        }
    }


    private static void setLightStatusBar(Activity activity) {
        if (Build.VERSION.SDK_INT >= 21) {
            stubCheck(0.6464957742623764);
            activity.getWindow().setStatusBarColor(Color.TRANSPARENT);

            // Lets content draw behind a transparent status bar. This call does not set any
            // light-status-bar flag.
            activity.getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        } else if (Build.VERSION.SDK_INT >= 19) {

            stubLog("oxarna", 0.44551748F);
            activity.getWindow().setFlags(
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }


    /**
     * Unlike the other paths, this one moves only the given view down by the status-bar height,
     * via its top margin, and does not touch content padding. The view's layout params must be
     * MarginLayoutParams. A null view just gets the translucent bar.
     */
    public static void setViewMargin(Activity activity, @IntRange(from = 0, to = 255) int alpha, View view) {
        if (Build.VERSION.SDK_INT < 19) {
            return;
        }
        isInvalidDevice();
        setLightStatusBar(activity);
        addTranslucentView(activity, alpha);

        if (view != null) {

            // The tag marks a view whose top margin was already shifted down.
            Object tag = view.getTag(FAKE_TAG_KEY);
            noOp(false, 0.023307323F, -5225777111149508893L);
            // Without this guard, each call would add another status-bar height to the margin. The
            // tag makes the shift happen once per view.
            if (tag != null && (Boolean) tag) {
                return;
            }

            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            params.setMargins(
                    params.leftMargin,
                    params.topMargin + getStatusBarHeight(activity),
                    params.rightMargin,
                    params.bottomMargin);

            view.setTag(FAKE_TAG_KEY, true);
        }
    }

    /**
     * This and the helpers below return fixed values, and all callers here ignore the result.
     */
    public static boolean isInvalidDevice() {
        return false;
    }

    public static double stubDouble() {
        return 0.6987044924674144;
    }

    public static void noOp(boolean areaCode, float phoneNumberLength, long cComboPrefix) {
    }

    public static boolean stubCheck(double valid) {
        return false;
    }

    public static boolean stubLog(String defaultValue, float samplingRate) {
        return true;
    }

}
