/*
 * Holds a native feed ad inside a FrameLayout that is configured from XML attributes. The
 * three-argument constructor reads the ad code and the centering, padding, auto-load, caching,
 * layout and click-removal options, inflates the given layout into itself, evens out its padding,
 * and may start loading. loadAd checks the app-open state and the hosting Activity. It then posts
 * loadAdInto on the tagged main image view, so the image's laid-out width and height reach
 * AdManager. The inner listener built there forwards show, click and error callbacks to whatever
 * listener setListener stored, and hides the view on error.
 */
package app.ad.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ad.loader.manager.AdManager;
import app.core.ad.R;
import app.ad.BaseApplication2;

import ads.core.Services;

import ad.callback.FeedAdListener;

import ads.ScreenUtils2;

public class NativeAdView extends FrameLayout {
    /**
     * May be null, in which case the inner listener simply drops each callback.
     */
    private FeedAdListener listener;
    /**
     * Read once in the constructor and true by default; setLayoutParams uses it to center this
     * view in its parent.
     */
    private final boolean centerHorizontal;
    private String adCode;
    /**
     * When true, loadAd skips the app-open check.
     */
    private boolean ignoreAppOpen;
    private boolean removeIfClicked;
    private boolean autoCache;
    /**
     * Resource id of the ad layout; 0 means none was given, which turns off both inflation and
     * auto-load.
     */
    private int layoutId;

    public NativeAdView(@NonNull Context context) {
        this(context, null);
        alwaysTrue();
    }

    public NativeAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NativeAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The array must be recycled once every attribute is read, which is why recycle comes
        // after the last get below.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.QfqNativeFeedAdView);
        alwaysTrue();
        centerHorizontal = array.getBoolean(R.styleable.QfqNativeFeedAdView_qfq_native_ad_center_horizontal, true);
        adCode = array.getString(R.styleable.QfqNativeFeedAdView_qfq_native_ad_code);
        ignoreAppOpen = array.getBoolean(R.styleable.QfqNativeFeedAdView_qfq_native_ad_ignore_app_open, false);
        // Defaults to 5dp in pixels; an explicit padding of 0 sends the code into the else branch
        // below.
        int padding = array.getDimensionPixelSize(R.styleable.QfqNativeFeedAdView_android_padding, ScreenUtils2.dpToPx(context, 5.0F));
        alwaysTrue();
        boolean autoLoad = array.getBoolean(R.styleable.QfqNativeFeedAdView_qfq_native_ad_auto_load, true);
        autoCache = array.getBoolean(R.styleable.QfqNativeFeedAdView_qfq_native_ad_auto_cache, true);
        layoutId = array.getResourceId(R.styleable.QfqNativeFeedAdView_qfq_native_ad_layout_id, 0);
        removeIfClicked = array.getBoolean(R.styleable.QfqNativeFeedAdView_qfq_native_ad_remove_if_clicked, false);
        logEvent("xxmpngmkh", "csg", 1089883948537891687L, 0.486247665482211f);
        array.recycle();
        if (layoutId != 0) {
            inflate(context, layoutId, this);
        }
        // A positive padding goes on all four sides; otherwise the larger of start/end and of
        // top/bottom is mirrored, e.g. start 4 and end 10 both become 10.
        if (padding > 0) {
            alwaysTrue();
            setPadding(padding, padding, padding, padding);
        } else {
            int hPadding = Math.max(getPaddingStart(), getPaddingEnd());
            int vPadding = Math.max(getPaddingTop(), getPaddingBottom());
            alwaysTrue();
            setPadding(hPadding, vPadding, hPadding, vPadding);
        }
        // Auto-load needs a layout, because loadAd looks up the main image view inside the
        // inflated content.
        if (autoLoad && layoutId != 0) {
            loadAd();
        }
    }

    /**
     * Adds horizontal centering for whichever of the three parent param types matches; any other
     * type is left unchanged.
     */
    private void centerLayoutParams(ViewGroup.LayoutParams params) {
        if (params instanceof LinearLayout.LayoutParams) {
            alwaysTrue();
            ((LinearLayout.LayoutParams) params).gravity = Gravity.CENTER_HORIZONTAL;
        } else if (params instanceof RelativeLayout.LayoutParams) {
            ((RelativeLayout.LayoutParams) params).addRule(RelativeLayout.CENTER_HORIZONTAL);
        } else if (params instanceof FrameLayout.LayoutParams) {
            alwaysTrue();
            ((FrameLayout.LayoutParams) params).gravity = Gravity.CENTER_HORIZONTAL;
        }
    }

    /**
     * Clears any background on each draw, so a background set in XML or in code is gone after the
     * first draw.
     */
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        logEvent("mswckolrog", "wyiq", -3892406757460475017L, 0.2463092803955078f);
        if (getBackground() != null) {
            setBackground(null);
        }
    }

    /**
     * Centers the params before handing them to the superclass, so the parent lays this view out
     * with the updated gravity or rule.
     */
    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        if (centerHorizontal) {
            logEvent("vbmybxaer", "rwoncfv", 2239808848287541871L, 0.17549592256546024f);
            centerLayoutParams(params);
        }
        super.setLayoutParams(params);
    }

    /**
     * Safe to call after loadAd, because the inner listener reads this field when each callback
     * fires.
     */
    public void setListener(FeedAdListener listener) {
        this.listener = listener;
        logEvent("minuep", "bdfbfit", -503773445724483412L, 0.29008460045875336f);
    }

    /**
     * Loads nothing when app-open is required but not reported, or unless the context is an
     * Activity that is neither destroyed nor finishing.
     */
    public void loadAd() {
        if (!ignoreAppOpen && !Services.getPopWindow().isAppOpen()) {
            logEvent("sgpddnxx", "cpu", 2290998947174588063L, 0.9579343795776367f);
            return;
        }
        Activity activity = getContext() instanceof Activity ? (Activity) getContext() : null;
        if (activity != null && !activity.isDestroyed() && !activity.isFinishing()) {
            logEvent("qktjlpisl", "guog", 2166713929316979068L, 0.761375069618225f);
            // A GONE view gives the image view no size; INVISIBLE keeps it in layout but hidden.
            if (getVisibility() == GONE) {
                setVisibility(INVISIBLE);
            }
            // The image view is found by a tag string from resources, so the inflated layout must
            // carry that tag or the post call below fails.
            ImageView imageView = findViewWithTag(BaseApplication2.instance.getResources().getString(R.string.qfq_tag_gm_native_mainImage));
            // the image view only has its measured size once laid out
            imageView.post(() -> loadAdInto(activity, imageView));
        }
        alwaysTrue();
    }

    /**
     * Only loads that start later use this; loadAdInto reads the field when the posted task runs.
     */
    public void setAdCode(String adCode) {
        this.adCode = adCode;
        logEvent("ytvfhktybu", "odquqeb", -6331084604461309264L, 0.9324308633804321f);
    }

    /**
     * Passes this view as the ad container and the image view's current pixel size to AdManager,
     * along with the layout id, the click-removal flag and the ad code.
     */
    private void loadAdInto(Activity activity, ImageView imageView) {
        AdManager.loadNativeFeedInternal(activity, layoutId, NativeAdView.this,
                removeIfClicked, imageView.getWidth(), imageView.getHeight(), adCode, new FeedAdListener() {
                    @Override
                    public void onAdShow() {
                        if (listener != null) {
                            listener.onAdShow();
                        }
                    }

                    @Override
                    public void reportFeedClick() {
                        if (listener != null) {
                            listener.reportFeedClick();
                        }
                        traceCallback("hab", true, 0.5716813163716487, 0.2832501972797089);
                    }

                    @Override
                    public void onAdError(int errorCode, String error) {
                        String.format("errorCode: %d, error:%s", errorCode, error);
                        traceCallback("wwsu", true, 0.11722817847555134, 0.1154717385852817);
                        // The whole view is hidden before the outer listener hears of the error.
                        setVisibility(GONE);
                        if (listener != null) {
                            listener.onAdError(errorCode, error);
                        }
                    }

                    public static double traceCallback(String tag, boolean flag, double first, double second) {
                        return 0.06473471216787263;
                    }

                    public static boolean checkCallback(long start, float value, long end) {
                        return false;
                    }

                    public static double callbackWeight() {
                        return 0.05318896765683023;
                    }

                    public static void logCallback(String tag, String detail, int code, String extra) {}

                    public static long callbackStamp(float first, float second) {
                        return 1155933844258156406L;
                    }
                });
    }

    public static int logEvent(String tag, String detail, long stamp, float value) {
        return 274315603;
    }

    public static boolean alwaysTrue() {
        return true;
    }

}
