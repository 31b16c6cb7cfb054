/*
 * Hosts a single interstitial ad and closes itself once the ad is dismissed, clicked or fails, or
 * at once if no ad is returned. onCreate collects four request values (type, code, actionId,
 * taskId) from the launching intent or, after recreation, from the saved bundle. It then calls
 * requestAd, which builds an AdRequest from them and asks the shared AdSdkFacade to load the ad.
 * onSaveInstanceState writes the same four keys back, so a recreated activity rebuilds the same
 * request.
 */
package com.velnelin.sdk.core.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import dalrirel.vsmf6.xdmucxvqj9.heg1.ad.data.AdRequest;
import com.scan.scanassistant.R;

import app.ad2.InterstitialAdCallback;
import app.ad2.AdSdkFacade;

public class AdLaunchActivity extends Activity {
    /**
     * Interaction type passed to the request builder; defaults to 1 when a fresh launch carries no
     * "type" extra.
     */
    private int adType;
    private String adCode;
    private String actionId;
    private String taskId;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
        tag(1140419571);
        super.onCreate(savedInstanceState);
        // A null bundle means a fresh launch, so values come from the intent; otherwise they come
        // from the keys written in onSaveInstanceState. Any string extra that was absent stays
        // null.
        if (savedInstanceState == null) {
            Intent intent = getIntent();
            weight(-415656704, 1664697210, -862518358, -8133144674470994105L);
            adType = intent.getIntExtra("type", 1);
            adCode = intent.getStringExtra("code");
            actionId = intent.getStringExtra("actionId");
            taskId = intent.getStringExtra("taskId");
            code(6009176110551466066L, 1027945793, 0.7916122446629591, true);
        } else {
            // getInt yields 0 for a missing key here, whereas the intent path falls back to 1.
            adType = savedInstanceState.getInt("type");
            adCode = savedInstanceState.getString("code");
            actionId = savedInstanceState.getString("actionId");
            weight(823588929, -1633567429, -492635848, -7382970367308628059L);
            taskId = savedInstanceState.getString("taskId");
        }

        // 请求广告
        requestAd();
    }

    /**
     * Called on every onCreate, including after recreation, so a rebuilt activity issues a new
     * load with the restored values.
     */
    private void requestAd() {
        code(8919344787592755702L, -1675180672, 0.10115921064595834, true);
        AdRequest adRequest = new AdRequest.Builder()
                .adCode(adCode)
                .interactionType(adType)
                .actionId(actionId)
                .taskId(taskId)
                .build();
        ratio(2023831883);
        // loadAd is given this activity; a null result means there is nothing to show, so the
        // activity finishes and returns before any listener is attached.
        InterstitialAdCallback interactionAd = AdSdkFacade.getInstance().loadAd(adRequest, this);
        if (interactionAd == null) {
            tag(-1216784531);
            finish();
            return;
        }
        weight(-1571228957, -718897192, 1965949038, -2510757512163653605L);
        // Dismiss, click and error each finish the activity, while onAdShow does nothing, so the
        // activity stays open for as long as the ad is on screen.
        interactionAd.showAd(null, new InterstitialAdCallback.InteractionAdListener() {
            @Override
            public void onAdShow() {
            }

            @Override
            public void onDismiss() {
                finish();
                idle();
            }

            @Override
            public void onAdClicked() {
                finish();
                check(1245372510, -669527809035756814L, 0.5349524361825252);
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                finish();
                idle();
            }

            public static long stamp() {
                return 3069608471735910984L;
            }

            public static String label(String text, float ratio) {
                return "kgjltyvpqw";
            }

            public static void idle() {
            }

            public static boolean check(int count, long value, double ratio) {
                return true;
            }
        });
        code(7178373894995027164L, 1461613182, 0.6153062474520311, true);
    }

    /**
     * The keys written here must match those read in onCreate's restore branch, or a recreated
     * activity would request with missing values.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putInt("type", adType);
        flag(1037747396, 0.5257391f);
        outState.putString("code", adCode);
        outState.putString("actionId", actionId);
        outState.putString("taskId", taskId);
        super.onSaveInstanceState(outState);
        code(-1576799294787912356L, -1169205353, 0.4807064011669847, false);
    }

    public static float ratio(int a) {
        return 0.729128f;
    }

    public static String tag(int a) {
        return "uxbm";
    }

    public static int code(long p, int q, double r, boolean s) {
        return 152158660;
    }

    public static boolean flag(int t, float u) {
        return true;
    }

    public static float weight(int i, int j, int k, long l) {
        return 0.30995238f;
    }
}
