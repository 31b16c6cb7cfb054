/*
 * Web-page fragment that runs the same reward-bridge and speedup flow as the red-packet activity.
 * newInstance packs a module config's URL and its ext data, as JSON, into the fragment arguments.
 * The fragment registers on the event bus in onActivityCreated and unregisters in onDestroy. Its
 * speedup report passes both the rewarded and closed flags. Ad requests from the page are honoured
 * only when the host activity is a MainTabActivity.
 */
package app.dialer.redpacket;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import clib.core.video.round_redpacket.widget.round_redpacket.RoundRedpacketRewardDialog;

import dalrirel.vsmf6.xdmucxvqj9.heg1.webview.CustomWebView;

import org.greenrobot.eventbus.ThreadMode;

import org.json.JSONObject;

import plib.core.common_main.ui.web.base_abstract.BaseWebViewFragment;

import app.main.home.MainTabActivity;

import app.eventbus.Subscribe;
import app.eventbus.EventBusHelper;

import app.reward.RewardJsBridge;

import reward.RewardCallback;

import speedup.SpeedupResult;

import ad.AdRequest;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.utils.QfqStringUtil;

public class RedpacketWebFragment extends BaseWebViewFragment {

  /**
   * Set when the speedup dialog is launched and cleared by the first valid SpeedupResult. It both
   * gates further launches and filters out results not asked for.
   */
  private boolean awaitingSpeedupResult = false;

  public static RedpacketWebFragment newInstance(QfqModuleConfig qfqPageConfig) {
    Bundle bundle = new Bundle();
    // The URL is always stored. The page config is stored only when it serializes to non-empty
    // JSON.
    bundle.putString("ext_webView_from_url", qfqPageConfig.getUrl());
    String jsonProperties = QfqStringUtil.toJson(qfqPageConfig.getExt());
    // When getExt serializes to null or an empty string, the config key is left out of the bundle
    // entirely rather than stored empty.
    if (!TextUtils.isEmpty(jsonProperties)) {
      bundle.putString("ext_webView_pageconfig", jsonProperties);
    }
    RedpacketWebFragment fragment = new RedpacketWebFragment();
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override
  public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // Registration waits until the host activity exists, so any SpeedupResult posted earlier is
    // not received.
    EventBusHelper.getInstance().register(this);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Unlike the activity, this unregisters after the base teardown has run.
    EventBusHelper.getInstance().unregister(this);
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onMessageEvent(SpeedupResult speedupResult) {
    // Events with no pending request, null events and events marked invalid are dropped. An
    // invalid one leaves the flag set, so the pending state survives until a valid result arrives.
    if (!awaitingSpeedupResult || speedupResult == null || !speedupResult.valid) {
      return;
    }
    awaitingSpeedupResult = false;
    // Both flags are passed as 1 or 0: rewarded true with closed false runs
    // "javascript:openSpeedupRoundRedpacketResult(1, 0)".
    runJs(
        String.format(
            "javascript:openSpeedupRoundRedpacketResult(%d, %d)",
            speedupResult.rewarded ? 1 : 0, speedupResult.closed ? 1 : 0));
  }

  @Override
  public void registerJsInterfaces() {
    super.registerJsInterfaces();
    getWebView()
        .addJavascriptInterface(
            new RewardJsBridge(
                this,
                new RewardCallback() {
                  @Override
                  public void onVideoAdClosed(String message, boolean adClosed) {
                    // The message is quoted as in the activity, for example "ok" with false gives
                    // QFQ.onVideoAdClose("ok",false). The cast requires the web view to be a
                    // CustomWebView, or a ClassCastException is thrown. The null callback discards
                    // the script's return value.
                    if (getWebView() != null) {
                      ((CustomWebView) getWebView())
                          .evaluateJavascript(
                              String.format(
                                  "javascript:QFQ.onVideoAdClose(%s,%b)",
                                  JSONObject.quote(TextUtils.isEmpty(message) ? "" : message),
                                  adClosed), null);
                    }
                  }

                  @Override
                  public void onFinishAd() {
                    RedpacketWebFragment.this.finishAd();
                  }

                  @Override
                  public void onWechatBind(String openId) {
                    bindWechat(openId);
                  }

                  @Override
                  public void onClose() {
                    invokeClose(RedpacketWebFragment.this);
                  }

                  @Override
                  public void onReload() {
                    invokeReload(RedpacketWebFragment.this);
                  }

                  @Override
                  public void onSpeedup() {
                    // Further speedup requests are ignored while one is pending.
                    if (isAwaitingSpeedupResult(RedpacketWebFragment.this)) {
                      return;
                    }
                    setAwaitingSpeedupResult(RedpacketWebFragment.this, true);
                    startActivity(
                        new Intent(RedpacketWebFragment.this.getContext(), RoundRedpacketRewardDialog.class)
                            .putExtra("speedup", true));
                  }

                  @Override
                  public void onAdRequest(AdRequest adRequest) {
                    // With any other host activity, the ad request is dropped without any reply to
                    // the page.
                    if (getActivity() instanceof MainTabActivity) {
                      dispatchResult(RedpacketWebFragment.this, adRequest);
                    }
                  }

                  @Override
                  public void onJsCall(String js) {
                    RedpacketWebFragment.this.runJs(js);
                  }
                }),
            "DRQFQ");
  }

  private static void invokeClose(RedpacketWebFragment fragment) {
    // A close request from the page maps to goBack.
    fragment.goBack();
  }

  private static void invokeReload(RedpacketWebFragment fragment) {
    // A reload request from the page maps to setExiting.
    fragment.setExiting();
  }

  private static void dispatchResult(RedpacketWebFragment fragment, AdRequest adRequest) {
    fragment.showAdvert(adRequest);
  }

  private static boolean isAwaitingSpeedupResult(RedpacketWebFragment fragment) {
    return fragment.awaitingSpeedupResult;
  }

  private static boolean setAwaitingSpeedupResult(RedpacketWebFragment fragment, boolean value) {
    // Returns the stored value, which always equals the argument.
    fragment.awaitingSpeedupResult = value;
    return fragment.awaitingSpeedupResult;
  }
}
