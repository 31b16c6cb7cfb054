/*
 * Hosts a web page and links it to a reward bridge that the page's script reaches under the name
 * "DRQFQ". The bridge's callbacks forward page requests into this activity: ad-closed results are
 * sent back as script, ads are shown, and close, reload, bind and ad-finish requests are routed to
 * base-class methods. A speedup request sets awaitingSpeedupResult and opens
 * RoundRedpacketRewardDialog with the "speedup" extra. The result comes back as a SpeedupResult
 * event, which this activity receives between onCreate and onDestroy; a valid result clears the
 * flag and reports to the page.
 */
package app.dialer.redpacket;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import clib.core.video.round_redpacket.widget.round_redpacket.RoundRedpacketRewardDialog;

import org.greenrobot.eventbus.ThreadMode;

import org.json.JSONObject;

import plib.core.common_main.ui.web.base_abstract.BaseWebViewActivity;

import app.eventbus.Subscribe;
import app.eventbus.EventBusHelper;

import app.reward.RewardJsBridge;

import reward.RewardCallback;

import speedup.SpeedupResult;

import ad.AdRequest;

public class RedpacketWebActivity extends BaseWebViewActivity {

  /**
   * True from the moment a speedup dialog is launched until a valid SpeedupResult arrives. While
   * true it blocks a second launch, and while false it makes results this activity did not ask for
   * be ignored.
   */
  private boolean awaitingSpeedupResult = false;

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Registration lasts until onDestroy, so SpeedupResult events are only delivered to this
    // instance during that span.
    EventBusHelper.getInstance().register(this);
  }

  @Override
  public void onDestroy() {
    // Unregistering before the base class tears down means no event can reach the page once
    // teardown begins.
    EventBusHelper.getInstance().unregister(this);
    super.onDestroy();
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onMessageEvent(SpeedupResult speedupResult) {
    // A null or invalid result leaves the flag set, so a later valid result still gets through and
    // onSpeedup stays blocked until then.
    if (!awaitingSpeedupResult || speedupResult == null || !speedupResult.valid) {
      return;
    }
    awaitingSpeedupResult = false;
    // Only the rewarded flag is passed, as 1 or 0: a rewarded result runs
    // "javascript:openSpeedupRoundRedpacketResult(1)".
    runJavascript(
        String.format("javascript:openSpeedupRoundRedpacketResult(%d)", speedupResult.rewarded ? 1 : 0));
  }

  @Override
  public void addJsInterfaces() {
    super.addJsInterfaces();
    getWebViewInstance()
        .addJavascriptInterface(
            new RewardJsBridge(
                this,
                new RewardCallback() {
                  @Override
                  public void onVideoAdClosed(String message, boolean adClosed) {
                    if (getWebViewInstance() != null) {
                      // A null or empty message becomes "", and JSONObject.quote turns it into an
                      // escaped script string literal. For example, message ok with adClosed true
                      // gives javascript:QFQ.onVideoAdClose("ok",true). The script runs through
                      // this callback's own onJsCall.
                      onJsCall(
                          String.format(
                              "javascript:QFQ.onVideoAdClose(%s,%b)",
                              JSONObject.quote(TextUtils.isEmpty(message) ? "" : message),
                              adClosed));
                    }
                  }

                  @Override
                  public void onFinishAd() {
                    RedpacketWebActivity.this.finishAd();
                  }

                  @Override
                  public void onWechatBind(String openId) {
                    startWechatBind(openId);
                  }

                  @Override
                  public void onClose() {
                    invokeClose(RedpacketWebActivity.this);
                  }

                  @Override
                  public void onReload() {
                    invokeRefresh(RedpacketWebActivity.this);
                  }

                  @Override
                  public void onSpeedup() {
                    // Repeated speedup requests while a result is pending launch nothing, so only
                    // one dialog is open per pending result.
                    if (isAwaitingSpeedupResult(RedpacketWebActivity.this)) {
                      return;
                    }
                    setAwaitingSpeedupResult(RedpacketWebActivity.this, true);
                    startActivity(
                        new Intent(RedpacketWebActivity.this.getApplicationContext(),
                            RoundRedpacketRewardDialog.class).putExtra("speedup", true));
                  }

                  @Override
                  public void onAdRequest(AdRequest adRequest) {
                    dispatchResult(RedpacketWebActivity.this, adRequest);
                  }

                  @Override
                  public void onJsCall(String js) {
                    RedpacketWebActivity.this.runJavascript(js);
                  }
                }),
            "DRQFQ");
  }

  /**
   * Each static helper takes the activity explicitly; close leaves through exitWithoutIntercept.
   */
  private static void invokeClose(RedpacketWebActivity activity) {
    activity.exitWithoutIntercept();
  }

  private static void invokeRefresh(RedpacketWebActivity activity) {
    // The page's reload request is handled by turning on back interception.
    activity.enableBackIntercept();
  }

  private static void dispatchResult(RedpacketWebActivity activity, AdRequest adRequest) {
    activity.showAdvert(adRequest);
  }

  private static boolean isAwaitingSpeedupResult(RedpacketWebActivity activity) {
    return activity.awaitingSpeedupResult;
  }

  /**
   * Returns the value just stored, so the result always equals the argument.
   */
  private static boolean setAwaitingSpeedupResult(RedpacketWebActivity activity, boolean value) {
    activity.awaitingSpeedupResult = value;
    return activity.awaitingSpeedupResult;
  }
}
