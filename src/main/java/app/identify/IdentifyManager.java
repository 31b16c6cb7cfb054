/*
 * A process-wide singleton that routes each numbered recognition feature to its screen and decides
 * from the ad function config whether a tip dialog or ad must come first. It also launches the QR
 * scanner, tracks first-use and daily quota state in the default MMKV store, and posts images or
 * parameters to remote recognition endpoints. Those requests run on an IO thread, and their parsed
 * results come back through an IdentifyCallback. The same integer type codes run through
 * resolveAdFlags, getFunctionKey, getGuideKey and requestIdentify, so a new feature number has to
 * be added to each of these mappings. startQrScan sets the isFirstUse flag, and recordFirstUse
 * later reads that flag after a successful scan.
 */
package app.identify;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.util.Base64;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.maning.mlkitscanner.scan.model.MNScanConfig;
import com.tencent.mmkv.MMKV;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import callback.AdCallback;
import app.identify2.IdentifyCallback;
import app.identify.baidu.ResultParser;

import plib.core.identify.R;
import plib.core.identify.bean.AdFunctionConfigBean;
import plib.core.identify.exception.IdentifyError;
import plib.core.identify.ui.identify.activity.IdentifyCameraActivity;
import plib.core.identify.ui.identify.activity.QRCodeIdentifyResultActivity;
import plib.core.identify.ui.identify.activity.body_scan.SelectBodyPartActivity;
import plib.core.identify.ui.identify.activity.count.CountActivity;
import plib.core.identify.ui.identify.activity.measure.MeasureActivity;
import plib.core.identify.ui.identify.activity.qr_code.ScanQrCodeResultActivity;
import plib.core.identify.ui.identify.activity_dialog.TipActivityDialog;

import sdk.service.ServiceManager;

import app.util8.FileUtil;
import app.util8.HttpUtil;

import vch.qqf.common.QfqStatistics;

/**
 * 识别管理类
 */
public class IdentifyManager {

  /**
   * Both start as false in the constructor, so an observer attached before any update still
   * receives a definite value.
   */
  public final MutableLiveData<Boolean> loadingState, resultState;
  /**
   * Held by the singleton until setActivity replaces it; getActivity returns whatever was set
   * last, or null if nothing was set.
   */
  private Activity activity;
  /**
   * requestIdentify chooses among the advanced-general, ingredient, plant, animal and car
   * endpoints by type (13, 3, 4, 5, 6). requestRebarCount posts to COUNT_REBAR_URL.
   */
  public static final String ADVANCED_GENERAL_URL =
      "https://aip.baidubce.com/rest/2.0/image-classify/v2/advanced_general";
  public static final String PLANT_URL =
      "https://aip.baidubce.com/rest/2.0/image-classify/v1/plant";
  public static final String ANIMAL_URL =
      "https://aip.baidubce.com/rest/2.0/image-classify/v1/animal";
  public static final String INGREDIENT_URL =
      "https://aip.baidubce.com/rest/2.0/image-classify/v1/classify/ingredient";
  public static final String COUNT_REBAR_URL =
      "https://aip.baidubce.com/rpc/2.0/ai_custom/v1/detection/count-rebar";

  public static final String CAR_URL =
      "https://aip.baidubce.com/rest/2.0/image-classify/v1/car";
  public static final String GENERAL_BASIC_URL =
      "https://aip.baidubce.com/rest/2.0/ocr/v1/general_basic";
  public static final String ID_CARD_URL =
      "https://aip.baidubce.com/rest/2.0/ocr/v1/idcard";
  public static final String BANK_CARD_URL =
      "https://aip.baidubce.com/rest/2.0/ocr/v1/bankcard";

  /**
   * Shared across all callers and replaced as a whole by parseFunctionIds. It keeps the default
   * {2, 4, 5} until a parse succeeds.
   */
  public static Integer[] functionIds = {2, 4, 5};


  public static IdentifyManager getInstance() {
    return SingletonHolder.getInstance();
  }

  private IdentifyManager() {
    loadingState = new MutableLiveData<>(false);
    resultState = new MutableLiveData<>(false);
  }

  public static class SingletonHolder {
    /**
     * Created when SingletonHolder is first loaded, which happens on the first getInstance call.
     * JVM class initialisation makes that creation happen once, even under concurrent calls.
     */
    private static IdentifyManager instance = new IdentifyManager();

    private SingletonHolder() {}

    public static IdentifyManager getInstance() {
      return instance;
    }
  }

  /**
   * 记录首次使用时间
   */
  private void recordFirstUse() {
    // Does nothing unless the SDK info service exists and is enabled. This is the same condition
    // under which startQrScan applies its first-use logic.
    if (null == ServiceManager.getSdkInfoService() ||
        false == ServiceManager.getSdkInfoService().isEnabled()) {
      return;
    }
    // The flag is set to true by the free-scan branch of startQrScan. Here it is turned into a
    // timestamp and then cleared, so only the first successful scan after that branch stores
    // firstUseTime.
    boolean isFirstOpen = MMKV.defaultMMKV().decodeBool("isFirstUse", false);
    if (isFirstOpen) {
      MMKV.defaultMMKV().encode("firstUseTime", System
          .currentTimeMillis());
      MMKV.defaultMMKV().encode("isFirstUse", false);
    }
  }

  public void setActivity(Activity activity) {
    this.activity = activity;
  }

  public Activity getActivity() {
    return activity;
  }

  /**
   * 解析逗号分隔的功能id
   */
  public void parseFunctionIds(String functionIds) {
    // Null or empty input leaves functionIds unchanged.
    if (StringUtils.isEmpty(functionIds)) {
      return;
    }
    try {
      String[] split = functionIds.split(",");
      List<Integer> ids = new ArrayList<>();
      if (null != split) {
        for (String id : split) {
          if (!StringUtils.isEmpty(id)) {
            ids.add(Integer.parseInt(id));
          }
        }
      }
      // The field is assigned only after every token has parsed. Example: "2,,5" gives [2, 5],
      // while "2,x" or " 4" throws NumberFormatException, which is caught and leaves the previous
      // array in place.
      IdentifyManager.functionIds = ids.toArray(new Integer[]{});
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * 进入识别相关功能
   */
  public void launchIdentify(Context context, int type) {
    // A type of -1 launches nothing at all.
    if (-1 == type) {
      return;
    }
    boolean tipFlag = true;
    // The tip dialog is considered only when the SDK info service is enabled and the
    // before-use-function feature is on. Otherwise the camera opens directly for the given type.
    if (null != ServiceManager.getSdkInfoService() &&
        true == ServiceManager.getSdkInfoService().isEnabled()) {
      if (FeatureConfig.getInstance().isBeforeUseFunctionEnabled()) {
        boolean[] values = resolveAdFlags(type,
            IdentifyFunctionConfig.getInstance()
                .getAdFunctionConfig());
        try {
          // resolveAdFlags always returns two elements, so values[0] is the on/off flag for this
          // type, which defaults to true.
          tipFlag = values[0];
        } catch (Exception e) {
          e.printStackTrace();
        }
        if (tipFlag) {
          Intent intent = new Intent(context, TipActivityDialog.class);
          intent.putExtra("IDENTIFY_TYPE", type);
          context.startActivity(intent);
          return;
        }
      }
    }
    openCamera(context, type);
  }

  /**
   * 启动扫码功能
   */
  public void startQrScan(Activity activity, int type) {
    // Without an enabled SDK info service, scanning is always direct and nothing is recorded.
    if (null == ServiceManager.getSdkInfoService() ||
        !ServiceManager.getSdkInfoService().isEnabled()) {
      startScanner(activity, false);
      return;
    }

    // A firstUseTime stored earlier today sends the call to the ad-flag check for type 1. Any
    // other stored value sends it to the free branch below, which marks isFirstUse so the next
    // successful scan records a fresh firstUseTime.
    boolean isFirstOpen = TimeUtils
        .isToday(MMKV.defaultMMKV().decodeLong("firstUseTime"));
    if (isFirstOpen) {
      boolean[] values = resolveAdFlags(1,
          IdentifyFunctionConfig.getInstance().getAdFunctionConfig());
      boolean tipFlag = true;
      try {
        tipFlag = values[0];
      } catch (Exception e) {
        e.printStackTrace();
      }
      if (tipFlag) {
        // The dialog receives the caller's type, not 1, while the on/off decision above always
        // uses type 1.
        Intent intent = new Intent(activity, TipActivityDialog.class);
        intent.putExtra("IDENTIFY_TYPE", type);
        activity.startActivity(intent);
      } else {
        startScanner(activity, false);
      }
    } else {
      QfqStatistics.create("scan_use_function")
          .params("use_function_category", "二维码")
          .params("use_function_desc", "fristFree")
          .send();
      // Read by recordFirstUse once the scan returns a result, which turns it into today's
      // firstUseTime. After that, later scans the same day go through the gate above.
      MMKV.defaultMMKV().encode("isFirstUse", true);
      startScanner(activity, false);
    }
  }

  /**
   * 扫描解析结果
   */
  public void startScanner(Activity activity, boolean isShowResult) {
    // The config is built before the null check, so a null activity returns silently without
    // starting a scan.
    MNScanConfig mnScanConfig = new MNScanConfig
        .Builder()
        .isShowPhotoAlbum(true)
        .setScanHintText("请将二维码/条形码对准方框")
        .setScanHintTextSize(15)
        .setScanColor("#ffffff")
        .setFullScreenScan(false)
        .builder();

    if (null == activity) {
      return;
    }
    scan.ScanLauncher
        .startScan(
            activity,
            mnScanConfig,
            new scanresult.ScanResultCallback() {
              @Override
              public void onResult(int resultCode, Intent data) {
                // Code 0 carries a list of results and code 1 carries an error message. Code 2 and
                // any other code are ignored.
                switch (resultCode) {
                  //扫描成功
                  case 0:
                    if (data != null) {
                      ArrayList<String> result = data
                          .getStringArrayListExtra(
                              "INTENT_KEY_RESULT_SUCCESS");
                      if (null != result && result.size() > 0) {
                        // Runs before any screen is opened, so the first-use time is stored even
                        // if the result screen fails to start.
                        recordFirstUse();
                        boolean needFlag = false;
                        // needFlag lets only the first decoded string open a screen. With two
                        // results ["A", "B"], only "A" is shown.
                        for (String res : result) {
                          if (!needFlag) {
                            String statement = "result--->" + res;
                            // When isShowResult is true, the result goes to
                            // ScanQrCodeResultActivity with no statistics sent. When it is false,
                            // a showResult event is sent and QRCodeIdentifyResultActivity opens
                            // instead.
                            if (isShowResult) {
                              Intent resultIntent = new Intent(activity,
                                  ScanQrCodeResultActivity.class);
                              resultIntent.putExtra("IDENTIFY_QR_CODE_RESULT_DATA", res);
                              activity.startActivity(resultIntent);
                            } else {
                              QfqStatistics.create("scan_use_function")
                                  .params("use_function_category", "二维码")
                                  .params("use_function_desc", "showResult")
                                  .send();
                              Intent intent = new Intent(activity,
                                  QRCodeIdentifyResultActivity.class);
                              intent.putExtra("IDENTIFY_QR_CODE_RESULT_DATA", res);
                              activity.startActivity(intent);
                            }
                            needFlag = true;
                          }
                        }
                      } else {
                        ToastUtils.showShort("未识别到任何内容");
                      }
                    }
                    break;
                  //识别失败
                  case 1: {
                    // An empty or missing error message shows no toast.
                    if (data != null) {
                      String errorMsg = data
                          .getStringExtra(
                              "INTENT_KEY_RESULT_ERROR");
                      if (!StringUtils.isEmpty(errorMsg)) {
                        ToastUtils.showShort(errorMsg);
                      }
                    }
                    break;
                  }
                  case 2:
                    break;
                  default:
                    break;
                }
              }
            });
  }

  /**
   * 启动测距功能
   */
  public void launchRanging(Context context) {
    // Mirrors launchIdentify with the fixed type 7, but it is gated by isBeforeUseEnabled rather
    // than isBeforeUseFunctionEnabled. Without a tip, it continues to openMeasureTemp.
    boolean tipFlag = true;
    if (null != ServiceManager.getSdkInfoService() &&
        true == ServiceManager.getSdkInfoService().isEnabled()) {
      if (FeatureConfig.getInstance().isBeforeUseEnabled()) {
        boolean[] values = resolveAdFlags(7,
            IdentifyFunctionConfig.getInstance()
                .getAdFunctionConfig());
        try {
          tipFlag = values[0];
        } catch (Exception e) {
          e.printStackTrace();
        }
        if (tipFlag) {
          Intent intent = new Intent(context, TipActivityDialog.class);
          intent.putExtra("IDENTIFY_TYPE", 7);
          context.startActivity(intent);
          return;
        }
      }
    }
    openMeasureTemp(context);
  }

  /**
   * 决定激励视频是否展示
   */
  private boolean[] resolveAdFlags(int type,
      AdFunctionConfigBean configBean) {
    // Returns {showFlag, isFullScreen}. It falls back to {true, false} when the config or its map
    // is null, when the type is outside 1 to 12, or when the map has no entry for the key.
    boolean result = true;
    boolean isAdFullScreen = false;
    if (null != configBean &&
        null != configBean.getAdConfig()) {
      String key = null;
      if (1 == type) {
        key = "codeFunction";
      } else if (2 == type) {
        key = "wordFunction";
      } else if (3 == type) {
        key = "fruitsFunction";
      } else if (4 == type) {
        key = "plantFunction";
      } else if (5 == type) {
        key = "animalFunction";
      } else if (6 == type) {
        key = "carFunction";
      } else if (7 == type) {
        key = "rangingFunction";
      } else if (8 == type) {
        key = "xRayFunction";
      } else if (9 == type) {
        key = "changeAgeFunction";
      } else if (10 == type) {
        key = "cartoonFunction";
      } else if (11 == type) {
        key = "measureTempFunction";   //测温
      } else if (12 == type) {
        key = "countFunction";  //计数
      }
      // Example: type 4 with a plantFunction entry of onOff false and adType "fullscreen" returns
      // {false, true}. Type 13 maps to no key and returns {true, false}.
      if (!StringUtils.isEmpty(key)) {
        AdFunctionConfigBean.AdFunctionBean adFunctionBean = configBean.getAdConfig()
            .get(key);
        if (null != adFunctionBean) {
          result = adFunctionBean.isOnOff();
          isAdFullScreen = false;
          // A missing or empty adType, or any value other than exactly "fullscreen", means a
          // rewarded (non-fullscreen) ad.
          if (!StringUtils.isEmpty(adFunctionBean.getAdType())) {
            isAdFullScreen = adFunctionBean.getAdType().equals("fullscreen");
          }
        }
      }
    }
    return new boolean[]{result, isAdFullScreen};
  }

  /**
   * 打开测距界面
   */
  public void openMeasureTemp(Context context) {
    // Opens MeasureActivity only when hasRequiredSensors finds both sensors. Otherwise it shows
    // the sensor error string and starts nothing.
    if (hasRequiredSensors(context)) {
      Intent intent = new Intent(context, MeasureActivity.class);
      // NEW_TASK allows the start from a non-Activity context such as an application context.
      intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      context.startActivity(intent);
    } else {
      ToastUtils.showShort(context.getResources()
          .getString(R.string.pub_identify_senor_error_message));
    }
  }

  /**
   * 开启计数界面
   */
  public void openCount(Context context) {
    // A null context is ignored instead of throwing.
    if (null == context) {
      return;
    }
    Intent intent = new Intent(context, CountActivity.class);
    context.startActivity(intent);
  }

  public boolean hasRequiredSensors(Context context) {
    // Returns true only when a sensor manager exists and both a default accelerometer and a
    // default magnetic-field sensor are present.
    SensorManager sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
    if (sensorManager != null) {
      Sensor accelerometerSensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
      Sensor magnetometerSensor = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
      if (accelerometerSensor != null && magnetometerSensor != null) {
        return true;
      } else {
        return false;
      }
    } else {
      return false;
    }
  }

  /**
   * 跳转到对应功能的拍照界面
   */
  public void openCamera(Context context, int type) {
    // The camera screen gets the target file path from FileUtil.getPicFile together with the type,
    // so it knows where to write the photo and which feature it is serving.
    Intent intent = new Intent(context, IdentifyCameraActivity.class);
    intent.putExtra("outputFilePath", FileUtil.getPicFile(context).getAbsolutePath());
    intent.putExtra("IDENTIFY_TYPE", type);
    context.startActivity(intent);
  }

  /**
   * 启动广告
   */
  public void startIdentify(int type, Activity context, AdCallback.Callback callback) {
    // With no usable config, the defaults {true, false} apply and a rewarded ad is requested. When
    // the ad is shown, the callback is handed to the ad service.
    boolean tipFlag = true;
    boolean isAdFullScreen = false;
    AdFunctionConfigBean configBean = IdentifyFunctionConfig.getInstance()
        .getAdFunctionConfig();
    if (null != configBean &&
        null != configBean.getAdConfig()) {
      boolean[] values = resolveAdFlags(type, configBean);
      try {
        tipFlag = values[0];
        isAdFullScreen = values[1];
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
    if (tipFlag) {
      String key = getFunctionKey(type, isAdFullScreen);
      // If the type has no ad key, or the ad service is null, neither the ad nor the callback
      // runs. Callers waiting on the callback then get no response.
      if (!StringUtils.isEmpty(key)) {
        if (null != ServiceManager.getAdService()) {
          ad.AdParams adParams =
              new ad.AdParams(context);
          adParams.setCodeId(key);
          adParams.setFullScreen(isAdFullScreen);
          ServiceManager.getAdService().showVideoAd(adParams, callback);
        }
      }
    } else {
      // When the ad is switched off, onResponse(true, null) is called at once so the caller goes
      // on as if the ad had finished.
      if (null != callback) {
        callback.onResponse(true, null);
      }
    }
  }

  /**
   * 显示对应功能的广告
   */
  public void showFunctionAd(int type, Activity context) {
    // Uses the same flag and key resolution as startIdentify, but shows the ad through the
    // activity service with no callback. A missing key or service shows nothing.
    boolean tipFlag = true;
    boolean isAdFullScreen = false;
    AdFunctionConfigBean configBean = IdentifyFunctionConfig.getInstance()
        .getAdFunctionConfig();
    if (null != configBean &&
        null != configBean.getAdConfig()) {
      boolean[] values = resolveAdFlags(type, configBean);
      try {
        tipFlag = values[0];
        isAdFullScreen = values[1];
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
    if (tipFlag) {
      String key = getFunctionKey(type, isAdFullScreen);
      if (!StringUtils.isEmpty(key)) {
        if (null != ServiceManager.getActivityService()) {
          ServiceManager.getActivityService().showAd(context, key);
        }
      }
    }
  }

  /**
   * 只显示识别前的广告
   */
  public boolean shouldShowAd(int type) {
    // resolveAdFlags always returns two elements, so the value comes from values[0]. The final
    // true is the fallback for an empty array.
    if (type == -1) {
      return false;
    }
    boolean[] values = resolveAdFlags(type,
        IdentifyFunctionConfig.getInstance()
            .getAdFunctionConfig());
    if (values.length > 0) {
      return values[0];
    }
    return true;
  }

  /**
   * 获取广告位key
   */
  private String getFunctionKey(int type, boolean isAdFullScreen) {
    // Types 1 to 12 map to a fullscreen or rewarded slot depending on isAdFullScreen. Example:
    // type 7 with fullscreen gives "ranging_function_fullscreen". Any other type returns null.
    String key = null;
    if (1 == type) {
      key = isAdFullScreen ? "code_function_fullscreen" : "code_function_reward";
    } else if (2 == type) {
      key = isAdFullScreen ? "word_function_fullscreen" : "word_function_reward";
    } else if (3 == type) {
      key = isAdFullScreen ? "fruits_function_fullscreen" : "fruits_function_reward";
    } else if (4 == type) {
      key = isAdFullScreen ? "plant_function_fullscreen" : "plant_function_reward";
    } else if (5 == type) {
      key = isAdFullScreen ? "animal_function_fullscreen" : "animal_function_reward";
    } else if (6 == type) {
      key = isAdFullScreen ? "car_function_fullscreen" : "car_function_reward";
    } else if (7 == type) {
      key = isAdFullScreen ? "ranging_function_fullscreen" : "ranging_function_reward";
    } else if (8 == type) {
      key = isAdFullScreen ? "view_results_fullscreen" : "view_results_reward";
    } else if (9 == type) {
      key = isAdFullScreen ? "changeface_result_fullscreen" : "changeface_result_reward";
    } else if (10 == type) {
      key = isAdFullScreen ? "animation_fullscreen" : "animation_reward";
    } else if (11 == type) {
      key = isAdFullScreen ? "measureTemp_fullscreen" : "measureTemp_reward";
    } else if (12 == type) {
      key = isAdFullScreen ? "begincount_fullscreen" : "begincount_reward";
    }
    return key;
  }

  /**
   * 用于标记某种引导类型的引导是否已经展示
   */
  public void markGuideShown(int type) {
    // Writes false under the guide key, so false in MMKV is the shown marker. Types without a
    // guide key (anything but 2 to 6) write nothing.
    String key = getGuideKey(type);
    if (!StringUtils.isEmpty(key)) {
      MMKV.defaultMMKV().encode(key, false);
    }
  }

  /**
   * 识别前的引导
   */
  public String getGuideKey(int type) {
    // Only types 2 to 6 have a guide key. Every other type, including 1, 7 and 13, returns null.
    String result = null;
    if (type == 2) {
      result = "IDENTIFY_WORD_GUIDE_KEY";
    } else if (type == 3) {
      result = "IDENTIFY_FRUIT_GUIDE_KEY";
    } else if (type == 4) {
      result = "IDENTIFY_PLANT_GUIDE_KEY";
    } else if (type == 5) {
      result = "IDENTIFY_ANIMAL_GUIDE_KEY";
    } else if (type == 6) {
      result = "IDENTIFY_CAR_GUIDE_KEY";
    }
    return result;
  }

  /**
   * 证件扫描当天的使用次数是否未满10次
   */
  public boolean hasScanQuota(int type) {
    // Type 100 uses the ID-card counters and type 101 uses the bank-card counters. Any other type
    // is treated as already at 10 and returns false.
    int useCount;
    if (type == 100) {
      // A missing timestamp defaults to now, which counts as today, so no reset happens. Any
      // stored time from another day resets the timestamp to -1 and the count to 0. Because -1 is
      // not today, the reset repeats on each call while that value stays stored.
      if (!TimeUtils.isToday(MMKV.defaultMMKV()
          .decodeLong("SCAN_ID_CARD_FIRST_TIME", System.currentTimeMillis()))) {
        MMKV.defaultMMKV().encode("SCAN_ID_CARD_FIRST_TIME", -1);
        MMKV.defaultMMKV().encode("SCAN_ID_CARD_USE", 0);
      }
      useCount = MMKV.defaultMMKV().decodeInt("SCAN_ID_CARD_USE");
    } else if (type == 101) {
      if (!TimeUtils.isToday(MMKV.defaultMMKV()
          .decodeLong("SCAN_BANK_CARD_FIRST_TIME", System.currentTimeMillis()))) {
        MMKV.defaultMMKV().encode("SCAN_BANK_CARD_FIRST_TIME", -1);
        MMKV.defaultMMKV().encode("SCAN_BANK_CARD_USE", 0);
      }
      useCount = MMKV.defaultMMKV().decodeInt("SCAN_BANK_CARD_USE");
    } else {
      useCount = 10;
    }
    // Example: a stored count of 9 returns true, while 10 or more returns false.
    return useCount < 10;
  }

  /**
   * 获取功能名称
   */
  public String getFunctionName(Context context, int type) {
    // Covers types 1 to 8 only. A null context or any other type returns null.
    if (null == context) {
      return null;
    }
    switch (type) {
      case 1:
        return context.getResources().getString(R.string.pub_identify_qr_code);
      case 2:
        return context.getResources().getString(R.string.pub_identify_word);
      case 3:
        return context.getResources().getString(R.string.pub_identify_fruit);
      case 4:
        return context.getResources().getString(R.string.pub_identify_plant);
      case 5:
        return context.getResources().getString(R.string.pub_identify_animal);
      case 6:
        return context.getResources().getString(R.string.pub_identify_car);
      case 7:
        return context.getResources().getString(R.string.pub_identify_ranging);
      case 8:
        return context.getResources().getString(R.string.pub_identify_X_ray);
      default:
        return null;
    }
  }

  /**
   * 跳转到选择部位页面
   */
  public void openBodyPartSelect(Context context) {
    // The statistics event is sent only when the type-8 name resolves. The body part screen opens
    // either way.
    String functionName = getFunctionName(context, 8);
    if (!StringUtils.isEmpty(functionName)) {
      QfqStatistics.create("scan_use_function")
          .params("use_function_category", functionName)
          .send();
    }
    Intent intent = new Intent(context, SelectBodyPartActivity.class);
    context.startActivity(intent);
  }

  /**
   * 获取选中的部位的名称
   */
  public String getBodyPartName(Context context, String type) {
    // Only LEFT_HAND, RIGHT_HAND and RIGHT_FOOT are recognised. Any other key, an empty key or a
    // null context returns null.
    String result = null;
    if (StringUtils.isEmpty(type) || null == context) {
      return result;
    }
    switch (type) {
      case "LEFT_HAND":
        result = context.getResources().getString(R.string.pub_identify_left_hand);
        break;
      case "RIGHT_HAND":
        result = context.getResources().getString(R.string.pub_identify_right_hand);
        break;
      case "RIGHT_FOOT":
        result = context.getResources().getString(R.string.pub_identify_right_foot);
        break;
    }
    return result;
  }

  /**
   * 识别结果请求
   */
  public <T> void requestIdentify(int type, String path,
      ResultParser<T> parser,
      IdentifyCallback callback) {
    // The guide is marked shown before the type is checked, so types 3 to 6 record it even if the
    // request later fails.
    markGuideShown(type);
    String url = null;
    if (13 == type) {
      url = ADVANCED_GENERAL_URL;
    } else if (3 == type) {    //食物请求
      url = INGREDIENT_URL;
    } else if (4 == type) { //植物请求
      url = PLANT_URL;
    } else if (5 == type) { //动物请求
      url = ANIMAL_URL;
    } else if (6 == type) { //车辆请求
      url = CAR_URL;
    }

    // Types other than 13, 3, 4, 5 and 6 report an IdentifyError with code -1 and make no network
    // call.
    if (StringUtils.isEmpty(url)) {
      if (null != callback) {
        callback.onError(new IdentifyError(-1, "未知请求类型"));
      }
      return;
    }
    try {
      // The file is read and encoded on the calling thread. A read or encoding failure lands in
      // the outer catch, which reports onError(null).
      byte[] imgData = FileUtil.readBytes(path);
      String imgStr = Base64.encodeToString(imgData, Base64.NO_WRAP);
      String params = URLEncoder.encode(imgStr, "UTF-8");
      StringBuilder stringBuilder = new StringBuilder();
      // Example: type 4 sends "image=<encoded>&baike_num=5", while type 3 sends only
      // "image=<encoded>".
      stringBuilder.append("image=" + params);

      //是否需要百科词条信息
      if (3 != type) {
        stringBuilder.append("&baike_num=5");
      }

      String finalUrl = url;
      // ThreadUtils runs doInBackground on its IO pool and delivers onSuccess or onFail back to
      // the callbacks. The request uses cached token slot 2.
      ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<String>() {

        @Override
        public String doInBackground() throws Throwable {
          //调用api进行文件的解析与请求
          String result = HttpUtil.postEncoded(
              finalUrl,
              AccessTokenManager.getInstance().getCachedToken(2),
              stringBuilder.toString()
          );
          return result;
        }

        @Override
        public void onFail(Throwable t) {
          super.onFail(t);
          if (null != callback) {
            // Network or token failures carry no IdentifyError, so callers get onError(null) and
            // must handle a null error.
            callback.onError(null);
          }
        }

        @Override
        public void onSuccess(String result) {
          String resultLog = "result--->" + result;
          // With a null parser, a successful response triggers neither onResult nor onError. Only
          // IdentifyError thrown by the parser is turned into onError.
          if (null != parser) {
            try {
              T entity = parser.parse(result);
              if (null != callback) {
                callback.onResult(entity);
              }
            } catch (IdentifyError error) {
              if (null != callback) {
                callback.onError(error);
              }
              return;
            }
          }
        }
      });
    } catch (Exception e) {
      e.printStackTrace();
      String message = "errorMessage--->" + e.getMessage();
      if (null != callback) {
        callback.onError(null);
      }
    }
  }

  /**
   * 按指定地址发起识别请求
   */
  public <T> void requestCodeIdentify(String url, String params,
      ResultParser<T> parser,
      IdentifyCallback callback) {
    // The URL and body are sent exactly as given, with cached token slot 1. Because parse is
    // called without a null check, a parser must be supplied.
    try {
      ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<String>() {

        @Override
        public String doInBackground() throws Throwable {
          //调用api进行文件的解析与请求
          String result = HttpUtil.postEncoded(
              url,
              AccessTokenManager.getInstance().getCachedToken(1),
              params
          );
          return result;
        }

        @Override
        public void onFail(Throwable t) {
          super.onFail(t);
          if (null != callback) {
            callback.onError(null);
          }
        }

        @Override
        public void onSuccess(String result) {
          String resultLog = "result--->" + result;
          try {
            // An IdentifyError from the parser becomes onError(error). Other failures from the
            // request itself arrive as onError(null) through onFail.
            T entity = parser.parse(result);
            if (null != callback) {
              callback.onResult(entity);
            }
          } catch (IdentifyError error) {
            if (null != callback) {
              callback.onError(error);
            }
          }
        }
      });
    } catch (Exception e) {
      e.printStackTrace();
      String message = "errorMessage--->" + e.getMessage();
      if (null != callback) {
        callback.onError(null);
      }
    }
  }

  /**
   * 钢筋计数请求
   *
   * @param isFake 是否为样例数据
   */
  public <T> void requestRebarCount(String path,
      ResultParser<T> parser,
      boolean isFake,
      IdentifyCallback callback) {
    // Uses cached token slot 3 and the same success and failure delivery as the other request
    // methods. The parser is called without a null check.
    try {
      ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<String>() {

        @Override
        public String doInBackground() throws Throwable {
          //调用api进行文件的解析与请求
          String result = null;
          // When isFake is true, the bundled sample JSON asset is parsed instead of calling the
          // network. This lets the count screen show a result without a token or connection.
          if (isFake) {
            result = FileUtil.readAsset("countRebarSampleResult.json");
          } else {
            // The path is passed to postForm together with the "application/json" content type,
            // and the rebar endpoint's raw response is handed to the parser.
            result = HttpUtil.postForm(
                COUNT_REBAR_URL,
                AccessTokenManager.getInstance().getCachedToken(3),
                "application/json",
                path
            );
          }
          String resultLog = "请求回调时间--->" + TimeUtils.getNowString();
          return result;
        }

        @Override
        public void onFail(Throwable t) {
          super.onFail(t);
          if (null != callback) {
            callback.onError(null);
          }
        }

        @Override
        public void onSuccess(String result) {
          String resultLog = "result--->" + result;
          try {
            T entity = parser.parse(result);
            if (null != callback) {
              callback.onResult(entity);
            }
          } catch (IdentifyError error) {
            if (null != callback) {
              callback.onError(error);
            }
          }
        }
      });
    } catch (Exception e) {
      e.printStackTrace();
      String message = "errorMessage--->" + e.getMessage();
      if (null != callback) {
        callback.onError(null);
      }
    }
  }
}
