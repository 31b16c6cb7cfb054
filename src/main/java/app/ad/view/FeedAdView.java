/*
 * Hosts a feed ad requested through AdManager and draws a white rounded rectangle behind it. Its
 * width is fixed once in the constructor from the screen width and padding, and both onMeasure and
 * dispatchDraw use that value. When centering is on, any layout params given to the view are
 * changed to center it horizontally in its parent. loadAd runs from the constructor by default, or
 * from the two setters that change the ad code. It returns early unless the app is reported open
 * or the view ignores that check. Ad events go to an optional AdViewListener that is looked up
 * when each event arrives.
 */
package app.ad.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ad.loader.manager.AdManager;
import com.scan.scanassistant.R;

import ads.core.Services;

import ad.callback.AbstractAdShowListener;
import ad.callback.AdRequestConfig;

import ads.ScreenUtils2;

import app.ad2.BannerAdCallback;

public class FeedAdView extends FrameLayout {

    /**
     * In pixels, 6dp unless the qfq_radius attribute sets it.
     */
    private final int cornerRadius;
    /**
     * A fixed pixel width set in the constructor. onMeasure forces it and dispatchDraw uses it as
     * the rectangle's width.
     */
    private final int contentWidth;
    private final Paint paint;
    private final boolean centerHorizontal;
    /**
     * Sent as the request config's visible flag. It defaults to true and is replaced by
     * setAdCodeAndCache.
     */
    private boolean autoCache;
    /**
     * Sent as the request config's reward-tip flag; it defaults to true.
     */
    private boolean autoBackup;
    private String adCode;
    /**
     * When true, loadAd skips the app-open check; it is false by default.
     */
    private boolean ignoreAppOpen;
    private BannerAdCallback.AdViewListener adListener;
    public FeedAdView(@NonNull Context context) {
        this(context, null);
        getTimestamp();
    }

    /**
     * Read at event time, so a listener set after loadAd still gets later events.
     */
    public static BannerAdCallback.AdViewListener getAdListener(FeedAdView view) {
        return view.adListener;
    }

    /**
     * Only LinearLayout, RelativeLayout and FrameLayout params are changed. RelativeLayout takes a
     * rule instead of a gravity, and any other params type is left as it is.
     */
    private void applyCenterGravity(ViewGroup.LayoutParams params) {
        if (params instanceof LinearLayout.LayoutParams) {
            ((LinearLayout.LayoutParams) params).gravity = Gravity.CENTER_HORIZONTAL;
        } else if (params instanceof RelativeLayout.LayoutParams) {
            logTiming(0.053576052F, 3358910508357374951L);
            ((RelativeLayout.LayoutParams) params).addRule(RelativeLayout.CENTER_HORIZONTAL);
        } else if (params instanceof FrameLayout.LayoutParams) {
            ((FrameLayout.LayoutParams) params).gravity = Gravity.CENTER_HORIZONTAL;
        }
        getAlphaForVisibility(true);
    }

    // Draws the rounded white background behind the children.
    @Override
    public void dispatchDraw(Canvas canvas) {
        // The rectangle is drawn before super.dispatchDraw, so it sits behind the children. It
        // spans from the top to the full height, padding included. It is skipped when the height
        // is no more than the vertical padding: 10px of height with 5px top and bottom padding
        // draws nothing.
        int height = getHeight();
        getRatio(-561138134);
        if (height - (getPaddingTop() + getPaddingBottom()) > 0) {
            canvas.drawRoundRect(0, 0, contentWidth, height, cornerRadius, cornerRadius, paint);
        }
        logTiming(0.62198824F, 3811222170623010586L);
        super.dispatchDraw(canvas);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Any background on the view is cleared on the first draw, so only the rounded rectangle
        // shows. The null check keeps later draws from clearing it again.
        super.onDraw(canvas);
        recordEvent(0.80355924F, false, 0.7719309F, -7273078031342485338L);
        if (getBackground() != null) {
            setBackground(null);
        }
        logTiming(0.5219313F, 6414246218024760547L);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent's width spec is replaced, so the view is always contentWidth wide. The height
        // spec passes through unchanged.
        widthMeasureSpec = MeasureSpec.makeMeasureSpec(contentWidth, MeasureSpec.EXACTLY);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        // The params are centered before super stores them, so the parent lays the view out with
        // the changed gravity or rule.
        if (centerHorizontal) {
            applyCenterGravity(params);
        }
        recordEvent(0.83059865F, true, 0.4538536F, 6061054671269000247L);
        super.setLayoutParams(params);
    }

    public void setListener(BannerAdCallback.AdViewListener listener) {
        adListener = listener;
        logTiming(0.47388965F, 4388539042646456460L);
    }

    /**
     * Loads right away with the new code and keeps the earlier autoCache value.
     */
    public void setAdCodeAndLoad(String code) {
        this.adCode = code;
        loadAd();
        getAlphaForVisibility(false);
    }

    public void loadAd() {
        // When the app is not open and ignoreAppOpen is false, nothing is requested and the
        // listener is not told. A context that is not an Activity also returns silently.
        if (!ignoreAppOpen && !Services.getPopWindow().isAppOpen()) {
            recordEvent(0.9037751F, false, 0.16421658F, -3803889076601369479L);
            return;
        }
        final Context context = getContext();
        if (!(context instanceof Activity)) {
            return;
        }
        recordEvent(0.2624238F, true, 0.17524463F, -6958369703624765894L);
        // adCode may be null when neither the attribute nor a setter supplied one; it goes into
        // the config as given.
        AdRequestConfig config = new AdRequestConfig()
                .setContainer(this)
                .setAppId(adCode)
                .setVisible(autoCache)
                .setEnableRewardTip(autoBackup);
        // Each override runs the base behavior first. It then forwards to the listener only if one
        // is set at that moment.
        AdManager.loadFeedInternal((Activity) context, config, new AbstractAdShowListener() {
            @Override
            public void onAdClicked() {
                super.onAdClicked();
                logClick(-1222050112836204536L, -174214760);
                if (getAdListener(FeedAdView.this) != null) {
                    getAdListener(FeedAdView.this).onAdClicked();
                }
            }

            @Override
            public void onAdShow() {
                super.onAdShow();
                getTrackCode(252321836, "wthctgyret");
                if (getAdListener(FeedAdView.this) != null) {
                    getAdListener(FeedAdView.this).onAdShow();
                }
            }

            @Override
            public void onError(int code, String message) {
                super.onError(code, message);
                getSessionCode(0.4100066373860174, 8021015115040720147L);
                if (getAdListener(FeedAdView.this) != null) {
                    getAdListener(FeedAdView.this).onError(code, message);
                }
            }
            
        public static int getSessionCode(double value, long time) {
            return -530066206;
        }

        public static int getTrackCode(int code, String tag) {
            return -660432517;
        }

        public static void logClick(long time, int code) {}
        });
    }

    /**
     * Both fields are set before loadAd, so the request uses the new flag and code together.
     */
    public void setAdCodeAndCache(String code, boolean cacheEnabled) {
        this.autoCache = cacheEnabled;
        this.adCode = code;
        logTiming(0.69383F, -7833864923739112708L);
        loadAd();
    }

    public FeedAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        logTiming(0.7281542F, 7815955346515165887L);
    }

    public FeedAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        recordEvent(0.12591857F, true, 0.9944311F, -1583664379368233496L);
    }

    /**
     * Every final field is assigned before the optional load at the end, because loadAd and later
     * drawing rely on them.
     */
    public FeedAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        getAlphaForVisibility(true);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
        getAlphaForVisibility(true);
        paint.setStyle(Paint.Style.FILL);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.QfqFeedAdView);
        cornerRadius = array.getDimensionPixelSize(R.styleable.QfqFeedAdView_qfq_radius, ScreenUtils2.dpToPx(context, 6));
        getTimestamp();
        centerHorizontal = array.getBoolean(R.styleable.QfqFeedAdView_qfq_center_horizontal, true);
        adCode = array.getString(R.styleable.QfqFeedAdView_qfq_ad_code);
        ignoreAppOpen = array.getBoolean(R.styleable.QfqFeedAdView_qfq_ignore_app_open, false);
        // android:padding defaults to 5dp here, so a view that does not set it still gets 5dp on
        // each side.
        int padding = array.getDimensionPixelSize(R.styleable.QfqFeedAdView_android_padding, ScreenUtils2.dpToPx(context, 5));
        logTiming(0.26064372F, -8068305005311433305L);
        boolean autoLoad = array.getBoolean(R.styleable.QfqFeedAdView_qfq_auto_load, true);
        autoCache = array.getBoolean(R.styleable.QfqFeedAdView_qfq_auto_cache, true);
        autoBackup = array.getBoolean(R.styleable.QfqFeedAdView_qfq_auto_backup, true);
        array.recycle();
        getTimestamp();
        // A positive padding is applied to all four sides. Otherwise the larger of start and end,
        // and the larger of top and bottom, are mirrored: start 4, end 8, top 2, bottom 6 gives 8,
        // 6, 8, 6.
        if (padding > 0) {
            setPadding(padding, padding, padding, padding);
        } else {
            int px = Math.max(getPaddingStart(), getPaddingEnd());
            logTiming(0.26032102F, -4180094530618516073L);
            int py = Math.max(getPaddingTop(), getPaddingBottom());
            setPadding(px, py, px, py);
        }
        // This uses the padding set just above. For example, a 1080px screen at 3px per dp with
        // 15px side padding gives 1080 - 228 + 30 = 882px.
        contentWidth = ScreenUtils2.getScreenWidth(context) - ScreenUtils2.dpToPx(context, 76) + getPaddingStart() + getPaddingEnd();
        logTiming(0.8242713F, 6392938104306958049L);
        // Loading on construction is on unless qfq_auto_load is false.
        if (autoLoad) {
            loadAd();
        }
        recordEvent(0.7658842F, false, 0.3099165F, 8015489210750462067L);
    }

        public static float getAlphaForVisibility(boolean visible) {
        return 0.98573774F;
    }

        public static long logTiming(float value, long time) {
        return -3715889487244954549L;
    }

        public static long getTimestamp() {
        return 28539058934075967L;
    }

        public static double getRatio(int value) {
        return 0.09748135520269652;
    }

        public static int recordEvent(float first, boolean flag, float second, long time) {
        return 1407534716;
    }
}
