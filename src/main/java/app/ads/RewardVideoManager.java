/*
 * Shows a reward-video dialog activity built from JSON, then after a delay loads either a reward
 * video or a full-screen video ad through AdSdkFacade and reports the outcome to a DialogListener.
 * show checks its input, stores the listener, creates a Handler and calls launchAdActivity.
 * launchAdActivity parses the JSON into AdDetail or AdContent, starts the matching activity, and
 * posts handleAdRequest after adConfig.time seconds. handleAdRequest picks the loader by adType,
 * and a failed reward load is retried once with the mediation code and network name from the
 * error. The listener and handler are shared state; release clears both, so later callbacks reach
 * no one.
 */
package app.ads;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;

import app.ad2.AdLoadCallback;
import app.ad2.AdSdkFacade;
import app.ad2.DialogAdCallback;
import app.ad2.RewardAdCallback;
import app.adinit.AdSdkManager;

import ads.StringUtils2;

import com.velnelin.sdk.core.ui.activity.RewardVideoDialog2Activity;
import com.velnelin.sdk.core.ui.activity.RewardVideoDialog1Activity;
import com.velnelin.sdk.core.data.model.AdContent;
import com.velnelin.sdk.core.data.model.AdDetail;
import dalrirel.vsmf6.xdmucxvqj9.heg1.ad.data.AdRequest;

import org.json.JSONException;
import org.json.JSONObject;

public class RewardVideoManager implements DialogAdCallback {

    /**
     * Set in show and cleared in release; every callback checks it for null, so it may already be
     * gone when an ad event arrives.
     */
    private DialogListener listener;
    /**
     * Created anew in each show call and nulled when the delayed request runs or on release.
     */
    private Handler handler;

    public RewardVideoManager() {
    }


    @Override
    public void show(Activity activity, int dataType, String dataJson, DialogListener dialogListener) {
        // Only type 1, or type 2 with non-empty JSON, gets past this check. For example, type 2
        // with empty JSON or type 3 gets onError at once. Type 1 with empty JSON passes here and
        // fails later in the JSON parse instead.
        if (dataType != 1 && (dataType != 2 || StringUtils2.isEmpty(dataJson))) {
            if (dialogListener != null)
                dialogListener.onError("参数出错");
            return;
        }
        // The listener must be stored before launching, because launchAdActivity reports parse
        // errors only through this field, not through the argument.
        this.listener = dialogListener;
        // new Handler() binds to the calling thread's Looper; on a thread without one the
        // constructor throws.
        handler = new Handler();
        launchAdActivity(activity, dataType, dataJson);
    }

    /**
     * Posts through the handler created in loadAd. Any parse failure is caught here and reported
     * to the listener as an error.
     */
    public void launchAdActivity(Activity activity, int dataType, String dataJson) {
        // Types other than 1 and 2 do nothing here; show filters them out first.
        if (dataType == 1) {
            try {
                JSONObject optJson = new JSONObject(dataJson);
                final AdDetail detail = new AdDetail();
                detail.jsonToObject(optJson);

                Intent intent = new Intent();
                intent.putExtra("ext_pull_video_dialog_model", detail);
                intent.setClass(activity, RewardVideoDialog1Activity.class);
                activity.startActivity(intent);

                // The delay is in seconds: a configured time of 5 gives 5000 ms, while zero or a
                // negative value falls back to 3 s, i.e. 3000 ms.
                int second = detail.adConfig.time > 0 ? detail.adConfig.time : 3;
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Passes null task JSON, so the loader builds its request with empty
                        // actionId and taskId.
                        handleAdRequest(activity, detail.adConfig.adType, detail.adConfig.adCode, null);
                    }
                }, second * 1000);
            } catch (Exception e) {
                // Reached for any Exception in the block above, so JSON errors, null fields and a
                // failed activity start all produce the same message.
                if (listener != null)
                    listener.onError("参数出错");
            }
        } else if (dataType == 2) {
            try {
                JSONObject optJson = new JSONObject(dataJson);
                final AdContent content = new AdContent();
                content.jsonToObject(optJson);

                Intent intent = new Intent();
                intent.putExtra("ext_pull_video_dialog_2_model", content);
                intent.setClass(activity, RewardVideoDialog2Activity.class);
                activity.startActivity(intent);

                // Same delay rule as type 1: 3 seconds unless adConfig.time is positive.
                int second = 3;
                if (content.adConfig.time > 0) {
                    second = content.adConfig.time;
                }
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        handleAdRequest(activity, content.adConfig.adType, content.adConfig.adCode, null);
                    }
                }, second * 1000);
            } catch (Exception e) {
                if (listener != null)
                    listener.onError("参数出错");
            }
        }
    }

    private void handleAdRequest(Activity activity, int adType, String adCode, String extraMessage) {
        // This runs inside the posted Runnable, so the delayed post has already fired; nulling the
        // handler makes a later release skip its handler cleanup.
        if (handler != null) {
            handler.removeCallbacks(null);
            handler = null;
        }
        // When StringUtils2.isAvailable() is false, no ad loads and the listener sees only
        // onDialogClose, not an error.
        if (!StringUtils2.isAvailable()) {
            if (listener != null)
                listener.onDialogClose();
            return;
        }
        // adType 4 loads a reward video and 5 a full-screen video; any other value ends with no
        // listener callback at all.
        if (adType == 4) {
            loadRewardAdWithTask(activity, adCode, extraMessage);
        } else if (adType == 5) {
            loadFullScreenAd(activity, adCode, extraMessage);
        }
    }

    private void loadFullScreenAd(final Activity activity, String adCode, String taskJson) {
        String actionId = "";
        String taskId = "";
        // On a parse failure both ids stay empty, because the constructor throws before either
        // optString runs; optString itself yields an empty string for a missing key.
        if (!StringUtils2.isEmpty(taskJson)) {
            try {
                JSONObject optJson = new JSONObject(taskJson);
                actionId = optJson.optString("actionId");
                taskId = optJson.optString("taskId");
            } catch (final JSONException e) {
                e.printStackTrace();
            }
        }

        // The accepted size is fixed at 1080x1920 whatever the activity's actual size.
        AdRequest request = new AdRequest.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(1080, 1920)
                .userId(AdSdkManager.getInstance().getUserId())
                .actionId(actionId)
                .taskId(taskId)
                .build();

        AdLoadCallback adController = AdSdkFacade.getInstance().createFullScreenAd(request, activity);
        // A null controller from the facade is reported as a load failure right away, without
        // calling load.
        if (adController == null) {
            if (listener != null)
                listener.onError("全屏视频加载失败");
            return;
        }

        adController.load(new AdLoadCallback.AdListener() {
            @Override
            public void onAdClose(String source) {
                if (listener != null) {
                    listener.onDialogClose();
                }
            }

            @Override
            public void onError(int code, String msg) {
                if (listener != null) {
                    listener.onError("全屏视频加载失败");
                }
            }

            // Click, skip and show events are ignored; only close and error reach the listener.
            @Override
            public void onAdVideoBarClick() {
            }

            @Override
            public void onSkippedVideo() {
            }

            @Override
            public void onAdShow(String source) {
            }
        });
    }

    /**
     * 加载激励视频
     *
     * @param activity 上下文
     * @param adCode   广告代码位
     */
    private void loadRewardAdWithTask(final Activity activity, String adCode, String taskJson) {
        String actionId = "";
        String taskId = "";
        // Same task parsing as the full-screen path; the launch flow always passes null here,
        // giving empty ids.
        if (!StringUtils2.isEmpty(taskJson)) {
            try {
                JSONObject optJson = new JSONObject(taskJson);
                actionId = optJson.optString("actionId");
                taskId = optJson.optString("taskId");
            } catch (final JSONException e) {
                e.printStackTrace();
            }
        }

        AdRequest request = new AdRequest.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(1080, 1920)
                .userId(AdSdkManager.getInstance().getUserId())
                .actionId(actionId)
                .taskId(taskId)
                .build();

        RewardAdCallback adController = AdSdkFacade.getInstance().createRewardAd(request, activity);
        if (adController == null) {
            if (listener != null)
                listener.onError("激励视频加载失败");
            return;
        }
        adController.load(new RewardAdCallback.AdapterListener() {
            @Override
            public void onAdClose(String source) {
                if (listener != null) {
                    listener.onDialogClose();
                }
            }

            @Override
            public void onError(int errorCode, String errorMessage, String mediationAdCode, String adnName) {
                // A first failure does not reach the listener. Instead it retries once with the
                // mediationAdCode and adnName from the error, reusing the same request, and only
                // the retry's failure is reported.
                loadRewardAdFor(RewardVideoManager.this, activity, request, mediationAdCode, adnName);
            }

            @Override
            public void onAdVideoBarClick() {
            }

            @Override
            public void onDownloadFinished() {
            }

            @Override
            public void onInstalled() {
            }

            @Override
            public void onRewardVerify() {
            }

            @Override
            public void onSkippedVideo() {
            }

            @Override
            public void onAdEvent(int code, String message) {
            }

            @Override
            public void onAdShow(String source) {
            }
        });
    }

    private void loadRewardAd(final Activity activity, AdRequest request, String mediationAdCode, String adnName) {
        // Builds the controller for the specific mediation code and network name passed on from
        // the first attempt.
        RewardAdCallback adController = AdSdkFacade.getInstance().createRewardAdWithIds(request, mediationAdCode, adnName, activity);
        if (adController == null) {
            if (listener != null)
                listener.onError("激励视频加载失败");
            return;
        }
        adController.load(new RewardAdCallback.AdapterListener() {
            @Override
            public void onAdClose(String source) {
                if (listener != null) {
                    listener.onDialogClose();
                }
            }

            @Override
            public void onError(int errorCode, String errorMessage, String mediationAdCode, String adnName) {
                // There is no further retry: a second failure ends the flow with onError.
                if (listener != null) {
                    listener.onError("激励视频加载失败");
                }
            }

            @Override
            public void onAdVideoBarClick() {
            }

            @Override
            public void onDownloadFinished() {
            }

            @Override
            public void onInstalled() {
            }

            @Override
            public void onRewardVerify() {
            }

            @Override
            public void onSkippedVideo() {
            }

            @Override
            public void onAdEvent(int code, String message) {
            }

            @Override
            public void onAdShow(String source) {
            }
        });
    }

    /**
     * The listener is dropped and any pending delayed ad request is removed. Ad callbacks that
     * arrive later find the listener null and are ignored.
     */
    @Override
    public void release() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        if (listener != null)
            listener = null;
    }

    /**
     * Static bridge to the private handleAdRequest on the given instance; self must not be null.
     */
    public static void handleAdRequestFor(RewardVideoManager self, Activity activity, int adType, String adCode, String extraMessage) {
        self.handleAdRequest(activity, adType, adCode, extraMessage);
    }

    /**
     * Lets the anonymous reward listener reach the private retry loader on the outer instance.
     */
    public static void loadRewardAdFor(RewardVideoManager self, Activity activity, AdRequest request, String mediationAdCode, String adnName) {
        self.loadRewardAd(activity, request, mediationAdCode, adnName);
    }

    /**
     * Returns null before show has run or after release.
     */
    public static DialogListener getListener(RewardVideoManager self) {
        return self.listener;
    }
}
