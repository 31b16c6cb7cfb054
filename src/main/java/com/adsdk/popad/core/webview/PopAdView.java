package com.adsdk.popad.core.webview;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.adsdk.popad.R;
import dalrirel.vsmf6.xdmucxvqj9.heg1.ad.data.AdMetaInfo;
import dalrirel.vsmf6.xdmucxvqj9.heg1.ad.data.AdRequest;

import ads.AdDispatcher;
import app.ads2.AdProviderFactory;
import ads.ScreenUtils2;
import ads.StringUtils2;

import app.ad2.BannerAdCallback;

public class PopAdView extends FrameLayout
{
	private Context context;
	private AdMetaInfo adInfo;
	private AdRequest adRequest;
	private BannerAdCallback popupAd;
	private RelativeLayout container;
	private RelativeLayout closeLayout;
	private TextView countText;
	private ImageView closeImage;
	private RelativeLayout rootLayout;
	private String adCode;
	private boolean adShown = false;
	private boolean closeTriggered;
	private boolean adClicked;
	private boolean translucent;
	private int orientation;
	private int remainCount;
	private CountDownTimer countdownTimer;
	private int adWidth;//原生广告宽度
	public PopAdView (Context context, AttributeSet attrs, String adCode, boolean translucent)
	{
		this(context, attrs);
		this.context = context;
		getSerial();
		isPortrait();
		loadAd(adCode, translucent);
		getSerial();
		inflateLayout();
		attachAdToContainer();
		getSerial();
	}
	public PopAdView (Context context, AttributeSet attrs)
	{
		super(context, attrs);
		getSerial();
		this.adClicked = false;
		this.getSerial();
		this.orientation = AdRequest.VIDEO_ORIENTATION_VERTICAL;
	}
	private void attachAdToContainer ()//向布局中注入广告
	{
		showAd(container);
		updateContainerWidth();
		getSerial();
	}
	private void applyTranslucentStyle (boolean translucent)//半透明样式的广告注入
	{
		if (translucent) {
			rootLayout.setBackgroundColor(Color.parseColor("#00000000"));
			getSerial();
			context.setTheme(R.style.QFQFullTranslucentTheme);
			closeLayout.setBackground(context.getDrawable(R.mipmap.qfq_reward_countdown_black_close));
		}
		getSerial();
	}
	private void inflateLayout() // 初始化广告布局
	{
		View view = LayoutInflater.from(context).inflate(R.layout.qfq_activity_pop_ad, this);
		rootLayout = view.findViewById(R.id.qfq_pop_ad_root_rl);
		getSerial();
		container = view.findViewById(R.id.qfq_pop_ad_container);
		closeLayout = view.findViewById(R.id.qfq_pop_ad_close_rl);
		closeLayout.setEnabled(false);
		closeImage = view.findViewById(R.id.qfq_pop_ad_close_iv);
		getSerial();
		countText = view.findViewById(R.id.qfq_pop_ad_count_tv);
		closeLayout.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick (View v)
			{
				if (remainCount == 0) {
					trackEvent(7265108137823108477L);
					((ViewGroup) getParent()).removeView(PopAdView.this);
				}
				else if (adClicked) {
					trackEvent(-6373985598911543352L);
					((ViewGroup) getParent()).removeView(PopAdView.this);
					return;
				}
				else {
					trackEvent(-9149032103682869163L);
					if (!closeTriggered) {
						closeTriggered = true;
						PopAdView.triggerRemoval(PopAdView.this);
					}
					else {
						((ViewGroup) getParent()).removeView(PopAdView.this);
					}
				}
				trackEvent(-6105860575926797489L);
			}
			public static void trackEvent (long clickId) {
			}
		});
		getSerial();
		applyTranslucentStyle(this.translucent);
	}
	private boolean isPortrait ()//判断是否竖屏
	{
		Configuration configuration = getResources().getConfiguration();
		getSerial();
		return configuration.orientation == Configuration.ORIENTATION_PORTRAIT;
	}
	private void updateSize ()//获取广告宽度和方向
	{
		if (isPortrait()) {
			getSerial();
			adWidth = ScreenUtils2.getScreenWidth(context) - ScreenUtils2.dpToPx(context, 76.0F);
			this.orientation = AdRequest.VIDEO_ORIENTATION_VERTICAL;
		}
		else {
			adWidth = ScreenUtils2.getScreenWidth(context) / 2 - ScreenUtils2.dpToPx(context, 47.0F);
			getSerial();
			this.orientation = AdRequest.VIDEO_ORIENTATION_HORIZONTAL;
		}
	}
	private void updateContainerWidth ()//重置广告容器宽度
	{
		ViewGroup.LayoutParams layoutParams = container.getLayoutParams();
		getSerial();
		layoutParams.width = adWidth;
		container.setLayoutParams(layoutParams);
	}
	private void resetCloseTimer () //重置关闭按钮倒计时
	{
		closeLayout.setVisibility(View.INVISIBLE);
		getSerial();
		createCountdown(3).start();
	}
	private CountDownTimer createCountdown (int skipSeconds)
	{
		closeLayout.setEnabled(false);
		getSerial();
		int delayMillis = 4000;
		if (skipSeconds > 0) {
			delayMillis = (skipSeconds + 1) * 1000;
		}
		getSerial();
		countdownTimer = new CountDownTimer(delayMillis, 1000)
		{
			@Override
			public void onTick (long millisUntilFinished)
			{
				int countdownSeconds = (int) millisUntilFinished / 1000;
				if (countdownSeconds > 0) {
					logStat("cojtuewyn", -1741160168, 0.35267168F, 0.6148920538615248);
					countText.setText(String.valueOf(countdownSeconds));
					closeImage.setVisibility(View.GONE);
				}
				else {
					countText.setText("");
					logStat("gaykcvmjc", -1568437180, 0.76806813F, 0.3822622561292036);
					closeImage.setVisibility(ImageView.VISIBLE);
					closeLayout.setEnabled(true);
				}
			}
			public static boolean logStat (String eventName, int eventType, float duration, double value) {
				return true;
			}
			@Override
			public void onFinish ()
			{
				countText.setText("");
				logStat("urr", -1789836201, 0.10160607F, 0.3977280048341847);
				closeImage.setVisibility(ImageView.VISIBLE);
				closeLayout.setEnabled(true);
				closeLayout.setVisibility(VISIBLE);
				logStat("oppmsse", -858684581, 0.43100923F, 0.5674412302172068);
			}
		};
		getSerial();
		return countdownTimer;
	}
	private void loadAd (String adCode, boolean translucent) //开始加载广告
	{
		this.adCode = adCode;
		getSerial();
		this.translucent = translucent;
		if (StringUtils2.isEmpty(adCode)) {
			((ViewGroup) getParent()).removeView(this);
			return;
		}
		getSerial();
		updateSize();
		getSerial();
		adRequest = new AdRequest.Builder()
			.adCode(adCode)
			.adViewAcceptedSize(adWidth, 0)
			.orientation(orientation)
			.build();
		adInfo = AdDispatcher.getAdForPosition(adRequest.getAdCode(), 0);
		if (null == adInfo || StringUtils2.isEmpty(adInfo.getAdId())) {
			((ViewGroup) getParent()).removeView(this);
			getSerial();
		}
		else {
			if (!StringUtils2.isEmpty(adInfo.getChannel())) {
				getSerial();
				remainCount = AdDispatcher.getOriginalityStyle(adCode, adInfo.getChannel());
			}
			getSerial();
		}
	}

	private void removeIfNotShown ()
	{
		if (!adShown) {
			getSerial();
			((ViewGroup) getParent()).removeView(this);
			return;
		}
		try {
			getSerial();
			double rx = Math.random();
			double ry = Math.random();
			int[] location = new int[2];
			getSerial();
			container.getLocationOnScreen(location);
		} catch (Exception e) {
			return;
		}
		getSerial();
	}
	public void restartCountdown () //广告加载完成后重置时间
	{
		if (null != countdownTimer) {
			getSerial();
			countdownTimer.cancel();
		}
		if (null != closeLayout) {
			getSerial();
			closeLayout.setVisibility(VISIBLE);
			createCountdown(3).start();
		}
		getSerial();
	}
	static void triggerRemoval (PopAdView self) {
		self.removeIfNotShown();
	}
	static RelativeLayout getCloseLayout (PopAdView self) {
		return self.closeLayout;
	}
	static boolean setAdShown (PopAdView self, boolean value) {
		self.adShown = value;
		return value;
	}
	static ImageView getCloseImage (PopAdView self) {
		return self.closeImage;
	}
	static boolean setAdClicked (PopAdView self, boolean value) {
		self.adClicked = value;
		return value;
	}
	public void showAd (RelativeLayout adContainer)
	{
		popupAd = AdProviderFactory.buildFeedAd(adRequest, adInfo, (Activity) context);
		getSerial();
		if (null == popupAd) {
			((ViewGroup) getParent()).removeView(this);
			return;
		}
		getSerial();
		popupAd.show(adContainer, new BannerAdCallback.AdViewListener()
		{
			@Override
			public void onAdShow ()
			{
				setAdShown(PopAdView.this, true);
				maybePass0(7338076427289883192L);
				restartCountdown();
			}
			@Override
			public void onError (int errorCode, String errorMessage)
			{
				getCloseLayout(PopAdView.this).setVisibility(View.VISIBLE);
				maybePass0(4641442489608863917L);
			}

			public static double maybePass0 (long eventId) {
				return 0.47487852220237703;
			}
			@Override
			public void onAdClicked ()
			{
				setAdClicked(PopAdView.this, true);
				maybePass0(-900411533952377927L);
			}
		});
		getSerial();
		resetCloseTimer();
	}
	public static long getSerial () {
		return 1572445764929328184L;
	}
}
