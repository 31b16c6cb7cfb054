/*
 * Application class that configures the app at startup. createConfig builds the LoginState, taking
 * the signature from manifest meta-data and adding push extras. In the main process only, onCreate
 * sets the local dialer path, registers A/B test ids, and then loads feature configs from two of
 * those test values. That registration must come before the lookups. In every process, a
 * foreground listener posts a REFRESH_RED_DOT event. The class also supplies one tab, the launch
 * activity class, and a holder for a launch intent.
 */
package app.main;

import android.app.Activity;
import android.content.Intent;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import plib.core.common_main.application.BaseApplication;

import abtest.AbTestManager;

import abtestconfig.AbTestIds;

import app.dialer.redpacket.RedpacketWebActivity;

import event.EventMessage;

import app.eventbus.EventBusHelper;

import app.identify.FeatureConfig;
import app.identify.HistoryDatabaseManager;
import app.identify.IdentifyFunctionConfig;

import localdialer.DialerConfig;

import config.LoginState;

import app.settings.TabConfig;

import app.splash2.SplashConfigCache;

import vch.qqf.common.utils.QfqSystemUtil;

public class MainApplication extends BaseApplication {

  public boolean ready = false;
  /**
   * Set only through setLaunchIntent and returned unchanged by getLaunchIntent.
   */
  private Intent launchIntent;

  private void registerAbTestConfig() {
    // Maps each test key to its numeric id from AbTestIds, and hands the map to the manager so
    // later getAbTestValue calls can resolve these keys.
    Map<String, Integer> map = buildAbTestMap();
    AbTestManager
        .getInstance()
        .setAbTestConfig(map);
  }

  public JSONObject buildPushExtras() {
    JSONObject extras = new JSONObject();
    // If put throws, the exception is printed and the object is returned without the key.
    try {
      extras.put("resourcePackageName", "brinelix.hpysedtcxa6.rnmbuxb8");
    } catch (JSONException e) {
      e.printStackTrace();
    }
    return extras;
  }

  @Override
  public LoginState createConfig() {
    // The signature is read from the manifest meta-data entry "QFQ_APP_MD5", and the push extras
    // are attached under the "umeng_push" module key.
    return new LoginState.Builder()
        .setAppId("YOUR_APP_ID")
        .setAppKey("YOUR_APP_KEY")
        .setDebugMode(false)
        .setLogEnabled(false)
        .setSignature(QfqSystemUtil.getMetaData(this, "QFQ_APP_MD5"))
        .setAutoInit(true)
        .setSandbox(false)
        .addModule("umeng_push", this.buildPushExtras())
        .setDebugMode(false)

        .build();
  }

  @Override
  public void setupApp() {
    SplashConfigCache.refreshConfig();

    // The history database is opened with the application context rather than any activity
    // context.
    HistoryDatabaseManager.getInstance().initDatabase(getApplicationContext());
    IdentifyFunctionConfig.getInstance().fetchConfig();
  }

  @Override
  public List<TabConfig> getModules() {
    List<TabConfig> result = new ArrayList<>();
    // The returned list always holds exactly this one TabConfig.
    result.add(
        new TabConfig(
            null,
            "QFQ_AI",
            null,
            false,
            "新功能",
            false,
            "pub_identify_4_dot_bg",
            null,
            false,
            "2"));
    return result;
  }

  @Override
  public void onAppReady() {
  }

  public void onAppExit() {
  }

  @Override
  public void onCreate() {
    super.onCreate();
    // Other processes skip the dialer path and the A/B and feature setup, but still register the
    // foreground listener below.
    if (QfqSystemUtil.isMainProcess(this)) {
      // The dialer directory is the app cache directory plus "/local_dialer".
      DialerConfig.localDialerPath = this.getCacheDir().getAbsolutePath() + "/local_dialer";
      // This must run before the two getAbTestValue calls below, which read the
      // "ABTEST_4_IDENTIFY" and "ABTEST_4_MEASURE" keys registered here.
      registerAbTestConfig();
      FeatureConfig.getInstance()
          .loadBeforeUseConfig(AbTestManager.getInstance().getAbTestValue("ABTEST_4_IDENTIFY"));
      FeatureConfig.getInstance()
          .loadAfterUseConfig(AbTestManager.getInstance().getAbTestValue("ABTEST_4_MEASURE"));
    }

    // Each return to the foreground posts REFRESH_RED_DOT with TRUE, and going to the background
    // does nothing.
    AppUtils.registerAppStatusChangedListener(
        new Utils.OnAppStatusChangedListener() {
          @Override
          public void onForeground(Activity activity) {
            EventBusHelper.getInstance()
                .post(new EventMessage("REFRESH_RED_DOT", Boolean.TRUE));
          }

          @Override
          public void onBackground(Activity activity) {
          }
        });
  }

  /**
   * Registers three keys; onCreate reads only the identify and measure values.
   */
  public Map<String, Integer> buildAbTestMap() {
    Map<String, Integer> map = new HashMap<>();
    map.put("ABTEST_4_IDENTIFY", AbTestIds.identify.intValue());
    map.put("ABTEST_4_MEASURE", AbTestIds.measure.intValue());
    map.put("ABTEST_4_TEMPERATURE_INTERACTION_AD", AbTestIds.temperatureInteractionAd.intValue());
    return map;
  }

  public Intent getLaunchIntent() {
    return launchIntent;
  }

  public void setLaunchIntent(Intent launchIntent) {
    this.launchIntent = launchIntent;
  }

  @Override
  public Class getActivityClass() {
    // The base application receives the red-packet web activity as its activity class.
    return RedpacketWebActivity.class;
  }
}
