/*
 * Shows the user-center tab: coin, cash and today's coin counts from the shared user-info
 * observer, plus cash-out entry points. initData hides the earning panels and shows the app icon
 * and name when Services reports the turn feature unavailable. Banner ads are refreshed on view
 * setup, on each resume after the first and when the fragment becomes visible as a video page. A
 * fast tap sequence on the coin icon opens DebugInfoActivity.
 */
package app.client.core.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;

import java.util.ArrayList;

import app.debuginfo.DebugInfoActivity;
import app.client.core.R;
import app.feed.UserInfo;

import app.feed.TaskInfo;
import app.feed.AppStateHolder;

import ads.core.Services;

import app.util3.PageRouter;

@SensorsDataFragmentTitle(title = "wvjlsj6")
public class UserCenterFragment2 extends UserCenterFragment {

    public static final String TAG = UserCenterFragment2.class.getSimpleName();
    /**
     * Counts consecutive fast taps on the coin icon; lastClickTime holds the time of the previous
     * tap.
     */
    private long clickCount;
    private long lastClickTime;

    public static UserCenterFragment2 newInstance() {
        
        // An empty bundle still gives the base fragment non-null arguments.
        Bundle args = new Bundle();
        
        UserCenterFragment2 fragment = new UserCenterFragment2();
        fragment.setArguments(args);
        return fragment;
    }

    public static UserCenterFragment2 newInstance(Bundle args) {
        UserCenterFragment2 fragment = new UserCenterFragment2();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_main_usercenter;
    }

    /**
     * Lets onResume skip its first call, because loadUserInfo already runs refreshAds once during
     * view setup.
     */
    private boolean firstResume = true;

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        findViewById(R.id.moneyInfoPnl).setOnClickListener(this::onMoneyInfoClick);
        findViewById(R.id.withdrawBtn).setOnClickListener(this::onWithdrawClick);
        loadUserInfo();

        findViewById(R.id.coin_iv).setOnClickListener(this::onCoinClick);
    }

    @Override
    public void initData() {
        // When the turn feature is unavailable, the money panel, welfare title and task panel are
        // hidden and the icon and app name are shown; otherwise the reverse.
        boolean isOrganic = !Services.getPopWindow().isTurnAvailable();
        findViewById(R.id.moneyInfoPnl).setVisibility(isOrganic ? View.GONE : View.VISIBLE);
        findViewById(R.id.welfareTitleTv).setVisibility(isOrganic ? View.GONE : View.VISIBLE);
        findViewById(R.id.taskPnl).setVisibility(isOrganic ? View.GONE : View.VISIBLE);
        findViewById(R.id.iconIv).setVisibility(isOrganic ? View.VISIBLE : View.GONE);
        findViewById(R.id.appNameTv).setVisibility(isOrganic ? View.VISIBLE : View.GONE);
    }

    @Override
    public ArrayList<TaskInfo> loadCachedItems() {
        return null;
    }

    /**
     * Public hooks that subclasses can override; here refreshAds loads only the banner.
     */
    public boolean shouldLoadBanner() {
        return true;
    }

    public boolean shouldLoadVideo() {
        return false;
    }

    @Override
    public void onFragmentVisible(boolean isVideoPage) {
        super.onFragmentVisible(isVideoPage);
        if (isVideoPage) {
            refreshAds();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!firstResume) {
            refreshAds();
        }
        firstResume = false;
    }

    public void refreshAds() {
        if (shouldLoadBanner()) {
            AppStateHolder.getInstance().loadBanner();
        }
        if (shouldLoadVideo()) {
            AppStateHolder.getInstance().loadVideo();
        }
    }

    private void onCoinClick(View view) {
        // Fifteen taps, each within 800 ms of the previous one, open the hidden entry
        long currentTimeMillis = System.currentTimeMillis();
        // A gap over 800 ms starts a new run at 1, and lastClickTime starts at 0, so the first tap
        // always does this. Fifteen taps each within 800 ms of the last reach 15, open the screen
        // and reset the count to 0.
        if (currentTimeMillis - lastClickTime > 800) {
            clickCount = 1;
        } else {
            clickCount++;
        }
        if (clickCount == 15) {
            clickCount = 0;
            DebugInfoActivity.start(getContext());
        }
        lastClickTime = System.currentTimeMillis();
    }


    private void onMoneyInfoClick(View view) {
        PageRouter.openCashout(getActivity());
    }

    private void onWithdrawClick(View view) {
        PageRouter.openCashout(getActivity());
    }

    private void loadUserInfo() {
        refreshAds();
        AppStateHolder.getInstance().observeUserInfo(this, this::showUserInfo);
    }

    private void showUserInfo(UserInfo userInfo) {
        try {
            if (userInfo != null && userInfo.ext != null) {
                ((TextView) findViewById(R.id.totalBeanTv)).setText(userInfo.ext.getCoin() + "");
                ((TextView) findViewById(R.id.moneyTv)).setText("\u7ea6" + userInfo.ext.getCash() + "\u5143");
                ((TextView) findViewById(R.id.dailyBeanTv)).setText(userInfo.ext.getToday() + "");
                String content = "\u4eca\u65e5\u83b7\u5f97" + userInfo.ext.getToday() + "\u91d1\u5e01";
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(content);
                // The prefix is four characters and the suffix two, so the span covers just the
                // number; with today at 35 the text has 8 characters and positions 4 to 6 are
                // colored.
                spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#FFF12C")), 4, content.length() - 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                ((TextView) findViewById(R.id.dailyBeanTv)).setText(spannableStringBuilder);
            }
        } catch (Exception e) {
            // A failure while filling the views is printed and dropped, leaving the previous
            // values on screen.
            e.printStackTrace();
        }
    }
}
