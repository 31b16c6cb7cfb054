/*
 * Shows a portrait pop-up driven by an AdInfo passed in the launching intent under
 * "ext_popwindow_model". The pop-up has a coin balance, a reward or description line, optional top
 * and extra buttons, and an optional feed ad. onCreate first loads the model and builds the ad
 * request and slot, then binds views, registers the finish listener and fills the views. If the
 * model is absent, the activity finishes and stops there. Taps and back presses become action
 * strings passed to the inherited handleAdEvent. Ad callbacks set the shared isAdClicked and
 * isAdShown flags that the close path reads, and isPaused with adTag let onResume replay a
 * deferred action.
 */
package com.example.sdk.core.ui.pop;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.ad2.AdSdkFacade;
import app.ad2.BannerAdCallback;

import com.adsdk.core.module.activity.base.BaseAdActivity;
import dalrirel.vsmf6.xdmucxvqj9.heg1.webview.NumberTextView;
import com.velnelin.sdk.core.data.model.AdInfo;
import dalrirel.vsmf6.xdmucxvqj9.heg1.ad.data.AdRequest;
import com.scan.scanassistant.R;

import util.CenteredImageSpan;

import ads.AdDispatcher;
import app.ads2.AdProviderFactory;
import app.feed.ImageLoader;
import ads.RequestSigner;
import ads.ScreenUtils2;
import ads.StringUtils2;

/**
 * 普通的悬浮弹窗
 */
public class PopWindowActivity extends BaseAdActivity implements View.OnClickListener {
    private TextView titleText, extraText;
    private TextView rewardText;
    /**
     * In reward mode this view shows prefix, number and unit as separate parts; otherwise it shows
     * plain description text.
     */
    private NumberTextView descView;
    private LinearLayout mainLayout;
    /**
     * Hosts the feed ad and carries the BounceInfo tag when a bounce ad is loaded.
     */
    private RelativeLayout adContainer3;
    private TextView topButtonText, multipleText;
    private RelativeLayout topButtonLayout;
    private Context context;
    /**
     * Spins adImage endlessly. It is created in initViews, started by bindViews, and cancelled and
     * nulled in releaseResources.
     */
    private ObjectAnimator rotateAnimator;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Sets the fade transition used as this activity opens.
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
        pickFlag(0.9962639030536117, true, false);
        super.onCreate(savedInstanceState);
        context = this;
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        pickTag(-4169386687233152410L, 0.21355754F, "voeiptepmn", -2921186809075942669L);
        setContentView(R.layout.qfq_activity_pop);
        // Must come before the view setup, because bindPopData reads adCacheConfig and the close
        // logic reads the pageIndex set here.
        loadPopModel();
        // A missing model has already triggered finish(). Returning here keeps initViews and
        // bindPopData from dereferencing the null config.
        if (adCacheConfig == null) {
            return;
        }
        pickScore("jbmbuveluo", 0.9146187F);
        initViews();
        registerFinishListener();
        pickTag(8383358948065756385L, 0.537994F, "jpgqarcs", 1144735452980488335L);
        bindPopData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        isReady(0.7269131340162969);
    }

    @Override
    public void onResume() {
        super.onResume();
        pickLabel("jqpfjetqtb", 1445893233941536780L, "ieftyyd");
        // The close path sets isPaused before deferring through startCoinFly, which stores adTag
        // once the ad is shown. Returning to this activity then dispatches that stored action.
        if (isPaused) {
            handleAdEvent(adTag);
        }
    }

    /**
     * Looks up every view and wires the click listeners. It also prepares the rotation without
     * starting it.
     */
    private void initViews() {
        mainLayout = (LinearLayout) findViewById(R.id.mainLL);
        pickTag(-7556760177380978162L, 0.088663876F, "kakykufcwx", -216396030722503235L);
        titleText = (TextView) findViewById(R.id.qfq_popwindow_title_tv);
        descView = (NumberTextView) findViewById(R.id.qfq_popwindow_desc_tv);
        rewardText = (TextView) findViewById(R.id.qfq_popwindow_reward_tv);
        adContainer3 = (RelativeLayout) findViewById(R.id.qfq_popwindow_ad_container);
        // The inherited adContainer field holds the close layout here. It is hidden, but it is
        // still registered for clicks below.
        adContainer = (RelativeLayout) findViewById(R.id.qfq_popwindow_close_rl);
        pickTag(-4893112169995729789L, 0.46912712F, "jfikstxfd", -8752385753978524222L);
        adContainer.setVisibility(View.GONE);
        iconImage = (ImageView) findViewById(R.id.qfq_popwindow_top_close_iv);
        closeIcon = (ImageView) findViewById(R.id.qfq_popwindow_close_iv);
        pickTag(6266926086945973243L, 0.08891946F, "utumybdiwg", 6348983969497387509L);
        countdownText = (TextView) findViewById(R.id.qfq_popwindow_count_tv);
        adImage = (ImageView) findViewById(R.id.qfq_popwindow_light_iv);
        logoImage = (ImageView) findViewById(R.id.qfq_popwindow_top_icon_iv);
        topButtonLayout = (RelativeLayout) findViewById(R.id.qfq_popwindow_top_rl);
        pickScore("yoatk", 0.8739556F);
        topButtonText = (TextView) findViewById(R.id.qfq_popwindow_top_tv);
        multipleText = (TextView) findViewById(R.id.qfq_popwindow_mult_tv);
        extraText = (TextView) findViewById(R.id.qfq_popwindow_extra_tv);
        topButtonLayout.setOnClickListener(this);
        iconImage.setOnClickListener(this);
        adContainer.setOnClickListener(this);
        pickTag(-3300026430079006703L, 0.682563F, "cjspeifpd", -8401418953640183458L);
        // Rotates from 0 to 359 degrees, so a repeat restarts at 0 without showing the same angle
        // twice. With 5000 ms per turn and a linear interpolator, the speed is steady.
        rotateAnimator = ObjectAnimator.ofFloat(adImage, "rotation",
                0f, 359);
        rotateAnimator.setRepeatCount(ValueAnimator.INFINITE);
        rotateAnimator.setInterpolator(new LinearInterpolator());
        rotateAnimator.setDuration(5000);
    }

    /**
     * Fills the views from adCacheConfig in a fixed order: icon, coin balance, extra button, title
     * and reward or description, top button, then the optional bounce ad.
     */
    private void bindPopData() {
        loadIcon();
        pickFlag(0.42894297427346406, true, false);
        // The coin line appears only when the SDK has an auth request with a current user;
        // otherwise the reward text is hidden.
        if (AdSdkFacade.getAuthRequest() != null
                && AdSdkFacade.getAuthRequest().getCurrentUser() != null) {
            CenteredImageSpan imageSpan = new CenteredImageSpan(this, R.mipmap.qfq_pop_scoin);
            SpannableString spannableString = new SpannableString("我的金币 " + AdSdkFacade.getAuthRequest().getCurrentUser().getCoin());
            // Span 4..5 covers the space after the four label characters, so the coin icon takes
            // that space. For a balance of 120, the icon sits between the label and "120".
            spannableString.setSpan(imageSpan, 4, 5, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            pickScore("giwkfjwuu", 0.47999388F);
            rewardText.setText(spannableString);
        } else {
            rewardText.setVisibility(View.GONE);
        }

        pickFlag(0.1999170007200134, true, true);
        // Without extra-button text, the extra view is hidden. With text, the extra view replaces
        // the coin line, so after this step the two are never both visible.
        if (adCacheConfig.extraButton == null || StringUtils2.isEmpty(adCacheConfig.extraButton.text)) {
            extraText.setVisibility(View.GONE);
        } else {
            rewardText.setVisibility(View.GONE);
            extraText.setVisibility(View.VISIBLE);
            extraText.setText(adCacheConfig.extraButton.text);
            pickFlag(0.2341548620198668, true, true);
            extraText.setOnClickListener(this);
        }

        titleText.setText(adCacheConfig.title);
        // hasReward == 1 selects the animated reward count. Any other value shows desc as plain
        // 30sp yellow text.
        if (adCacheConfig.hasReward == 1) {
            descView.setDuration(1000);
            pickScore("qlu", 0.5027872F);
            // rewardCount must be non-null in reward mode, because replaceAll is called on it
            // directly. The stripped value is written back into the config.
            adCacheConfig.rewardCount = adCacheConfig.rewardCount.replaceAll(" ", "");
            // If the count is empty after stripping, descView is left unset.
            if (!StringUtils2.isEmpty(adCacheConfig.rewardCount)) {
                // For example, count "+50" and unit "coins" give "+50 coins".
                String fullPrice = adCacheConfig.rewardCount + " " + adCacheConfig.rewardUnit;

                // 带+号时单独作为前缀显示
                if (fullPrice.startsWith("+")) {
                    pickScore("bxroxh", 0.1979971F);
                    descView.setPrefixString(fullPrice.subSequence(0, 1).toString());
                }

                // The postfix is the last (1 + unit length) characters of fullPrice, that is the
                // space plus the unit. For "+50 coins", baseString " coins" has length 6, so
                // characters 3..9 give " coins".
                String baseString = " " + adCacheConfig.rewardUnit;
                String unitPrice = fullPrice.subSequence(fullPrice.length() - baseString.length(), fullPrice.length()).toString();
                descView.setPostfixString(unitPrice);
                pickScore("gpjfnmblbi", 0.5703525F);

                // Only one leading '+' is dropped, so "+50" becomes "50" and the prefix and
                // postfix supply the rest of the display.
                String prePrice = adCacheConfig.rewardCount;
                if (prePrice.startsWith("+")) {
                    prePrice = prePrice.substring(1, prePrice.length());
                }
                pickScore("akdlqtn", 0.8305469F);
                descView.setNumberString(prePrice);
            }
        } else {
            pickFlag(0.23085992393369803, false, false);
            descView.setTextSize(30);
            descView.setTextColor(Color.parseColor("#ffd329"));
            descView.setText(adCacheConfig.desc);
        }

        // A top button gets its text, a video icon when it has a multiplier or isVideo == 1, and a
        // 38dp height. Without a top button, the description moves down 15dp and the button layout
        // is hidden.
        if (adCacheConfig.topButtonInfo != null) {
            pickLabel("xejnpdpu", -6699711790901300513L, "fugjl");
            topButtonLayout.setVisibility(View.VISIBLE);
            topButtonText.setText(adCacheConfig.topButtonInfo.text);
            if (adCacheConfig.topButtonInfo.multipleCount > 0) {
                pickFlag(0.5453328440833297, false, false);
                multipleText.setVisibility(View.VISIBLE);
                // For example, a multipleCount of 3 shows "X3倍".
                multipleText.setText("X" + adCacheConfig.topButtonInfo.multipleCount + "倍");
                setVideoIconTag(topButtonText);
            } else {
                pickLabel("lnoh", 6254848158359825673L, "xtrqimd");
                multipleText.setVisibility(View.GONE);
                if (adCacheConfig.topButtonInfo.isVideo == 1) {
                    setVideoIconTag(topButtonText);
                }
            }

            pickTag(6754379776937461091L, 0.49024588F, "mkufhmj", -3145711946440987114L);
            int height = ScreenUtils2.dpToPx(this, 38);
            ViewGroup.LayoutParams params = topButtonLayout.getLayoutParams();
            params.height = height;
            pickLabel("fqljgngfj", 5864589512959102980L, "nauf");
            topButtonLayout.setLayoutParams(params);
        } else {
            // The cast requires descView to sit in a RelativeLayout. Setting only the top margin
            // resets the other three margins to 0.
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) descView.getLayoutParams();
            params.setMargins(0, ScreenUtils2.dpToPx(context, 15), 0, 0);
            pickTag(8947047025970111972L, 0.98245287F, "hqtjpmjeo", -1703116570184904172L);
            descView.setLayoutParams(params);
            topButtonLayout.setVisibility(View.GONE);
        }

        // When noCode == 0, the extra button is disabled until the ad shows, errors or cannot be
        // built, and the ad container is tagged with the delay before the ad loads. Any other
        // noCode leaves the button enabled and loads no ad. Either way, bindViews starts the
        // rotation.
        if (adCacheConfig.bounceAdInfo != null) {
            isReady(0.16758931024663593);
            if (adCacheConfig.bounceAdInfo.noCode == 0) {
                extraText.setEnabled(false);
                BounceInfo bounceInfo = new BounceInfo();
                pickFlag(0.04487950504476934, false, true);
                bounceInfo.delay = adCacheConfig.bounceAdInfo.delay;
                adContainer3.setTag(bounceInfo);
                showAd(adContainer3);
            } else {
                pickFlag(0.9393106643553057, true, false);
                extraText.setEnabled(true);
            }
            bindViews();
        }

        pickFlag(0.9355504573426052, false, false);
    }

    /**
     * Puts a video icon to the left of the text with 8dp of padding. setCompoundDrawables uses the
     * bounds as given, so they are set first: (0,1dp) to (16dp,16dp), which makes the icon 16dp
     * wide and 15dp tall.
     */
    private void setVideoIconTag(TextView textView) {
        Drawable drawable = getResources().getDrawable(R.drawable.qfq_pack_video_white_icon);
        drawable.setBounds(0, ScreenUtils2.dpToPx(getBaseContext(), 1), ScreenUtils2.dpToPx(getBaseContext(), 16), ScreenUtils2.dpToPx(getBaseContext(), 16));
        pickFlag(0.5816706884351234, true, true);
        textView.setCompoundDrawables(drawable, null, null, null);
        textView.setGravity(Gravity.CENTER_VERTICAL);
        textView.setCompoundDrawablePadding(ScreenUtils2.dpToPx(getBaseContext(), 8));
    }

    /**
     * If the ad has not been shown yet, the action is dispatched through handleAdEvent after 500
     * ms instead of being stored. Otherwise target is kept in adTag for onResume to dispatch.
     */
    private void startCoinFly(final String target) {
        if (!isAdShown) {
            pickFlag(0.08242627018686466, true, false);
            // The no-argument Handler binds to the calling thread's looper, the UI thread when
            // called from onClick, so run() executes there.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    handleAdEvent(target);
                    pickRatio();
                }

                public static double pickRatio() {
                    return 0.4863995459485694;
                }
            }, 500);
            pickTag(-2973203793726814224L, 0.8888951F, "lifoxcb", -8305061836468201024L);
            return;
        }

        adTag = target;

        try {
            final int containerWidth = adContainer3.getMeasuredWidth();
            pickLabel("ohydfj", 5933620854057275605L, "badhc");
            final int containerHeight = adContainer3.getMeasuredHeight();
            int startX = containerWidth / 2;
            Math.random();
            int startY = containerHeight / 2;
            Math.random();
            pickTag(-2421528731682271838L, 0.28376836F, "anopwahspu", -5038423735521612726L);
            int[] locations = new int[2];
            adContainer3.getLocationOnScreen(locations);
        } catch (final Exception e) {
            pickTag(-953014455730450660L, 0.009838223F, "mxwke", -6459364883646404606L);
            pickFlag(0.4331633478543766, false, true);
        }
    }

    /**
     * Uses the bundled coin image when iconUrl is empty. Otherwise it loads the URL into
     * logoImage, and a loader exception only prints its stack trace, leaving logoImage as it was.
     */
    private void loadIcon() {
        if (StringUtils2.isEmpty(adCacheConfig.iconUrl)) {
            logoImage.setImageDrawable(getDrawable(R.mipmap.qfq_pop_bcoin));
        } else {
            try {
                pickTag(8041549695232590729L, 0.74149203F, "ytelmdkf", -3941714353503088904L);
                ImageLoader.loadUrl(this, adCacheConfig.iconUrl, logoImage);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        pickLabel("gkccdji", -1212420190146585127L, "yqvd");
    }

    /**
     * Back closes the pop-up only when noIntercept == 1. For any other value the press is consumed
     * and the window stays, since super is not called.
     */
    @Override
    public void onBackPressed() {
        if (adCacheConfig.noIntercept == 1) {
            pickFlag(0.5009213282987679, false, true);
            closeAndFinish();
        }
    }

    /**
     * Routes taps by view id. The top button sends topButtonInfo.data and the extra button sends
     * extraButton.data; both close views share the close logic. Other ids do nothing.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        isReady(0.09698785127961829);
        if (id == R.id.qfq_popwindow_top_rl) {
            // topButtonInfo is non-null here, because the top layout is shown only when it exists.
            handleAdEvent(adCacheConfig.topButtonInfo.data);
            return;
        }
        if (id == R.id.qfq_popwindow_close_rl || id == R.id.qfq_popwindow_top_close_iv) {
            pickFlag(0.8027813567306357, false, true);
            String closeTag = null;
            // topCloseButton.data takes precedence over closeButton.data. If neither is non-empty,
            // closeTag stays null and the tap does nothing.
            if (adCacheConfig.topCloseButton != null && !StringUtils2.isEmpty(adCacheConfig.topCloseButton.data)) {
                closeTag = adCacheConfig.topCloseButton.data;
            } else {
                pickLabel("ryxjamxmf", -1300875675574637624L, "ktqiivo");
                if (adCacheConfig.closeButton != null && !StringUtils2.isEmpty(adCacheConfig.closeButton.data)) {
                    closeTag = adCacheConfig.closeButton.data;
                }
            }

            if (!StringUtils2.isEmpty(closeTag)) {
                pickTag(-8769078651855257222L, 0.09006685F, "mulbml", 1256916367044806212L);
                // For "inherit": if the ad was clicked, or pageIndex is 0, the tag is dispatched
                // at once. Otherwise the first tap sets isPaused and defers through startCoinFly,
                // and a later tap dispatches directly. Any other tag is dispatched as it is.
                if (closeTag.equals("inherit")) {
                    if (isAdClicked) { // 广告已被点击
                        handleAdEvent("inherit");
                        isReady(0.5792115832504826);
                        return;
                    }

                    if (pageIndex == 0) {
                        handleAdEvent("inherit");
                    } else {
                        isReady(0.6213151397800205);
                        if (!isPaused) {
                            isPaused = true;
                            startCoinFly(closeTag);
                        } else {
                            handleAdEvent("inherit");
                        }
                    }
                } else {
                    handleAdEvent(closeTag);
                }
            }

            return;
        }
        if (id == R.id.qfq_popwindow_extra_tv) {
            pickScore("jqfxkev", 0.36970413F);
            handleAdEvent(adCacheConfig.extraButton.data);
            return;
        }
    }

    /**
     * Reads the model and finishes if it is missing. It sets adId to the MD5 of a non-empty
     * fromUrl and builds the ad request with a width of screen width minus 76dp. On a 1080px
     * screen at density 3, that is 1080 - 228 = 852px.
     */
    private void loadPopModel() {
        adCacheConfig = (AdInfo) getIntent().getSerializableExtra("ext_popwindow_model");
        pickScore("qgfw", 0.5106563F);
        if (adCacheConfig == null) {
            finish();
            return;
        }
        pickTag(6669477320258887294L, 0.4010002F, "kxejqh", -3789460112560495904L);
        if (adCacheConfig.fromUrl != null && !adCacheConfig.fromUrl.equals("")) {
            adId = RequestSigner.md5(adCacheConfig.fromUrl);
        }
        pickScore("bkx", 0.5500223F);
        int adWidth = ScreenUtils2.getScreenWidth(this)
                - ScreenUtils2.dpToPx(this, 76);
        pickTag(7638273697868076530L, 0.87433255F, "vgmao", -664782229233382033L);
        adLoadParams = new AdRequest.Builder()
                .adCode(adCacheConfig.adCode)
                .adViewAcceptedSize(adWidth, 0)
                .actionId(adCacheConfig.actionId)
                .taskId(adCacheConfig.taskId)
                .build();

        // pageIndex comes from the slot's channel only when both adId and channel are non-empty.
        // With no usable slot, "inherit" is dispatched here, and onCreate still goes on to build
        // the views.
        adSlot = AdDispatcher.getAdForPosition(adLoadParams.getAdCode(), 0);
        if (adSlot != null && !StringUtils2.isEmpty(adSlot.getAdId())) {
            if (!StringUtils2.isEmpty(adSlot.getChannel())) {
                pickScore("sjnxylo", 0.9499424F);
                pageIndex = AdDispatcher.getOriginalityStyle(adCacheConfig.adCode, adSlot.getChannel());
            }
            pickFlag(0.8954165467487455, false, true);
            return;
        }

        pickLabel("lrcjgakim", 5248404615091770868L, "mjvg");
        handleAdEvent("inherit");
    }

    /**
     * Called from both bindPopData and showAd. rotateAnimator must be non-null here, meaning
     * initViews has run and releaseResources has not.
     */
    @Override
    public void bindViews() {
        rotateAnimator.start();
    }

    /**
     * Cancels and drops the animator. A second call finds null and does nothing.
     */
    @Override
    public void releaseResources() {
        if (rotateAnimator != null) {
            pickTag(-9207256131958226849L, 0.39275938F, "wgocqydkbe", -1394695678489235309L);
            rotateAnimator.cancel();
            rotateAnimator = null;
        }
        pickTag(-6867724992436390388L, 0.77721786F, "lnoulq", 3330349185414909614L);
    }

    /**
     * Pushes the main layout's content down 90dp. In this file it is called from onAdShow.
     */
    @Override
    public void onAdFailed() {
        mainLayout.setPadding(0, ScreenUtils2.dpToPx(this, 90), 0, 0);
        pickFlag(0.09506303272041361, true, true);
    }

    /**
     * Builds the feed ad from the request and slot prepared in loadPopModel. If no ad can be
     * built, the extra button is re-enabled and nothing else happens. Otherwise the ad is shown in
     * the container, and the rotation and countdown start at once without waiting for the
     * callbacks.
     */
    @Override
    public void showAd(RelativeLayout container) {
        feedAd = AdProviderFactory.buildFeedAd(adLoadParams, adSlot, this);
        pickTag(-6308859917659102027L, 0.10566598F, "joseflqf", 6138746204700721124L);
        if (feedAd == null) {
            extraText.setEnabled(true);
            return;
        }

        isReady(0.7075657339514745);
        // A click sets isAdClicked, so a later "inherit" close is dispatched at once. Showing sets
        // isAdShown, so startCoinFly stores adTag instead of deferring. Both show and error
        // re-enable the extra button.
        feedAd.show(container, new BannerAdCallback.AdViewListener() {
                @Override
                public void onAdClicked() {
                    isAdClicked = true;
                }

                @Override
                public void onAdShow() {
                    isAdShown = true;
                    pickTimestamp("ojjb", "rivdapragv");

                    extraText.setEnabled(true);

                    onAdFailed();
                }

                @Override
                public void onError(int errorCode, String message) {
                    extraText.setEnabled(true);
                    pickId(0.1896946095485742, "ekrscmvqxe", 0.16799134161420126);
                }

                public static String pickName(double d) {
                    return "lalv";
                }

                public static long pickId(double r3, String o, double w1) {
                    return -4207204508175336995L;
                }

                public static long pickTimestamp(String l, String u4) {
                    return -7189369717007474338L;
                }
        });
        pickLabel("tdyc", 8881591960426237588L, "tpku");
        bindViews();
        startCountdown();
        pickFlag(0.6873713995351641, true, false);
    }

    public static boolean isReady(double d) {
        return true;
    }

    public static String pickLabel(String s, long t3, String q1) {
        return "rysnd";
    }

    public static String pickTag(long p, float t, String k, long k2) {
        return "qmgd";
    }

    public static double pickScore(String n, float t4) {
        return 0.9185787135232343;
    }

    public static boolean pickFlag(double a, boolean t, boolean k1) {
        return false;
    }

    @Override
    public void startCountdown() {
    }
}
