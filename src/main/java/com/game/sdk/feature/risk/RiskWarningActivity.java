/*
 * Shows a full-screen risk warning and, unless the quit flag is false, ends the app when the user
 * dismisses it. Static entry points each pass a fixed type code, optional tip text, a feed-ad flag
 * and a quit flag through startRiskActivity into Intent extras, along with an error code kept in
 * MMKV. onCreate reads these back, reports a "risk_dialog" event, fills the views and may load a
 * feed ad. While alive, the activity listens to application-wide lifecycle callbacks so that any
 * other activity being created relaunches the warning, and finish() with quit set sends the user
 * home and ends the process.
 */
package com.game.sdk.feature.risk;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.mmkv.MMKV;

import com.scan.scanassistant.R;
import dalrirel.vsmf6.xdmucxvqj9.heg1.ad.data.AdRequest;
import com.adsdk.core.module.activity.base.OrientationFixActivity;
import com.example.sdk.core.activity.WebBrowserActivity;

import java.util.List;
import java.util.UUID;

import org.json.JSONObject;

import ads.UserTypes;
import ads.ScreenUtils2;

import ads.core.AdHelper;
import ads.core.SensorsTracker;

import app.ad2.AdSdkFacade;
import app.ad2.BannerAdCallback;

import app.adinit.AdSdkManager;

public class RiskWarningActivity extends OrientationFixActivity implements Application.ActivityLifecycleCallbacks {

    /**
     * Type codes travel as the "TYPE" extra, are mapped to text by getRiskDesc and are shown in
     * tv_info; 0 means no risk, and onCreate closes the screen at once for it.
     */
    private static final int ALI_SHIELD_RISK = 1;
    private static final int AD_SHOW_OVERLIMIT = 2;
    private static final int AD_CLICK_OVERLIMIT = 3;
    private static final int CLICK_RATE_HIGH = 4;
    private static final int HIGH_ECPM_FREQUENT = 5;
    private static final int LOCAL_RISK = 7;

    private static final int API_RISK =8;

    private static final int DAILY_SHOW_LIMIT = 9;

    private static final int SAME_AD_CLICK_LIMIT = 10;




    /**
     * These defaults apply when the activity starts without an intent; quit true makes closing the
     * screen exit the app.
     */
    private boolean showFeed = true;

    private String tips;
    private String errorCode;
    private int riskType;

    private boolean quit=true;


    /**
     * Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK, so the flag
     * is added only in that case.
     */
    private static void startRiskActivity(Context context,boolean show, String tips,int type,boolean quit) {

        if (context == null) {
            return;
        }


        Intent intent = new Intent(context, RiskWarningActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        intent.putExtra("SHOW_FEED", show);
        intent.putExtra("TIPS", tips);
        intent.putExtra("TYPE", type);

        // The code is generated once as a random UUID and stored under RISK_ERR_CODE, so every
        // later warning shows the same code until that storage is cleared.
        String errorCode = MMKV.defaultMMKV().decodeString("RISK_ERR_CODE");
        if (TextUtils.isEmpty(errorCode)){
            errorCode = UUID.randomUUID().toString();
            MMKV.defaultMMKV().encode("RISK_ERR_CODE",errorCode);
        }
        intent.putExtra("ERR_CODE",errorCode);


        intent.putExtra("QUIT",quit);

        context.startActivity(intent);




    }


    /**
     * Also called from onActivityCreated, which is how opening another screen brings the warning
     * back.
     */
    public static void showLocalRisk(Context context) {

        launch(context,  false, null,LOCAL_RISK);
    }



    /**
     * This is the only entry that asks for the feed ad.
     */
    public static void showAliShieldRisk(Context context) {

        launch(context, true, null,ALI_SHIELD_RISK);

    }

    public static void showAdShowOverlimit(Context context) {

        launch(context,  false, null,AD_SHOW_OVERLIMIT);


    }
    public static void showAdClickOverlimit(Context context) {

        launch(context, false, null,AD_CLICK_OVERLIMIT);



    }

    public static void showClickRateHigh(Context context) {

        launch(context,  false, null,CLICK_RATE_HIGH);


    }

    public static void showHighEcpmRisk(Context context) {

        launch(context, false, null,HIGH_ECPM_FREQUENT);

    }

    public static void showApiRisk(Context context) {

        launch(context,  false, null,API_RISK);


    }

    /**
     * Only this entry and showSameAdClickLimit pass their own tip; the others pass null, so
     * onCreate falls back to the default text.
     */
    public static void showDailyLimit(Context context) {

        launch(context,false, "【健康系统】您今日的游戏时间已经很长了，为了您的身心健康，请合理安排游戏时间，更多奖励等您明日来领哦。",DAILY_SHOW_LIMIT);



    }


    public static void showSameAdClickLimit(Context context) {

        // This entry calls startRiskActivity directly with quit false, so dismissing the screen
        // leaves the app running and the feedback link is hidden.
        startRiskActivity(context,false, "点击太频繁，请歇一会吧！",SAME_AD_CLICK_LIMIT,false);


    }



    /**
     * Every launch call uses quit true, so closing these warnings exits the app.
     */
    private static void launch(Context context,boolean show, String tips,int type) {
        startRiskActivity(context, show, tips,type,true);


    }

    /**
     * Returns null for 0 and unknown codes; org.json's put with a null value removes the key, so
     * risk_desc is then left out of the event.
     */
    private String getRiskDesc(int type){

        switch (type) {
            case LOCAL_RISK:
                return "本地检测有风险";

            case ALI_SHIELD_RISK:
                return "阿里盾检测有风险";
            case AD_SHOW_OVERLIMIT:
                return "广告展示次数过多";
            case AD_CLICK_OVERLIMIT:
                return "广告点击次数过多";

            case CLICK_RATE_HIGH:

                return  "点击率过高";
            case HIGH_ECPM_FREQUENT:

                return  "高频出现高ecpm值";
            case API_RISK:

                return "接口检测有风险";
            case DAILY_SHOW_LIMIT:

                return "今日广告展示次数到达上限";

            case SAME_AD_CLICK_LIMIT:

                return  "同一个广告点击次数过多";
            default:
                return null;
        }

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.qfq_activity_risk);

        Intent intent = getIntent();
        if (intent != null) {

            showFeed = intent.getBooleanExtra("SHOW_FEED", true);
            tips = intent.getStringExtra("TIPS");

            errorCode = intent.getStringExtra("ERR_CODE");

            riskType = intent.getIntExtra("TYPE", 0);



            // A missing QUIT extra keeps the exiting behaviour.
            quit = intent.getBooleanExtra("QUIT", true);

        }

        if (TextUtils.isEmpty(tips)) {
            // Used when TIPS is absent or empty, which covers every launch-based entry.
            tips = "系统检测异常用户";
        }




        JSONObject eventData = new JSONObject();
        try {
            eventData.put("device_key", MMKV.defaultMMKV().decodeString("risk_device_key"));
            eventData.put("risk_code", errorCode);

            eventData.put("risk_type", riskType);
            eventData.put("risk_desc", getRiskDesc(riskType));
        } catch (Exception ignored) {
        }
        // The event is sent before the riskType check below, so a type-0 start still records one
        // event.
        SensorsTracker.track("risk_dialog", eventData);


        findViewById(R.id.tv_action).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                finish();


            }
        });


        ((TextView) findViewById(R.id.tv_tips)).setText(tips);

        if (showFeed) {


            int screenWidth = ScreenUtils2.getScreenWidth(this);

            // The ad width leaves a 76 dp margin; for example, if the screen is 1080 px and 76 dp
            // converts to 228 px, the accepted width is 852 px.
            screenWidth = screenWidth - ScreenUtils2.dpToPx(this, 76);

            AdRequest adRequest = new AdRequest.Builder()
                    .adCode("risk_feed")
                    .adViewAcceptedSize(screenWidth, 0)
                    .userId(AdHelper.getMemberId())
                    .build();


            BannerAdCallback adCallback = AdSdkFacade.getInstance().createFeedAd(adRequest, this);
            // When no ad callback is returned, the container stays empty and nothing is reported.
            if (adCallback != null) {
                ViewGroup container  = findViewById(R.id.ad_container);

                adCallback.show(container, new BannerAdCallback.AdViewListener() {
                    @Override
                    public void onError(int code, String msg) {

                    }

                    @Override
                    public void onAdShow() {

                    }

                    @Override
                    public void onAdClicked() {

                    }
                }, false);
            }

        }

        ((TextView) findViewById(R.id.tv_info)).setText("异常信息：" + riskType + "-" + errorCode);


        TextView feedbackTv = findViewById(R.id.tv_feedback);
        // The view is only hidden; its click listener is still attached below.
        if (!quit){
            feedbackTv.setVisibility(View.GONE);
        }

        feedbackTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                AdHelper.openWebViewAdPage(0, UserTypes.H5_BASE_URL+"page/help/feedbacklist","{\"toolbar\":{\"toolbarBgColor\":\"#ee4235\",\"title\":\"联系客服\"},\"statusbar\":{\"isPenetrable\":false},\"buttonInfo\":{\"hasBack\":true,\"hasPullToRefresh\":false,\"hasRefresh\":true,\"hasClose\":true,\"hasInterceptBackBtn\":false}}",RiskWarningActivity.this);

            }
        });


        // onDestroy unregisters this, so the global listener lives only as long as this screen.
        getApplication().registerActivityLifecycleCallbacks(this);



        //没风险关闭页面
        if (riskType==0){

            // With riskType 0 this finish takes the quit path, so an intent without TYPE still
            // ends the app unless QUIT is false.
            finish();
        }



    }



    @Override
    public void onDestroy() {
        getApplication().unregisterActivityLifecycleCallbacks(this);
        super.onDestroy();
    }


    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {

        // Class names are compared so that neither this activity nor the web page opened by the
        // feedback link triggers the warning; any other new activity relaunches it as LOCAL_RISK
        // with quit true.
        if (!RiskWarningActivity.class.getName().equals(activity.getClass().getName())) {

            if (!WebBrowserActivity.class.getName().equals(activity.getClass().getName())) {

                showLocalRisk(AdSdkManager.getInstance().getContext());
            }


        }

    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {

    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {

    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {

    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {

    }

    @Override
    public void finish() {
        // The activity is finished first, then the home screen is started so the user leaves the
        // app before its processes end.
        super.finish();



        if (quit){
            //关闭app
            Intent startMain = new Intent(Intent.ACTION_MAIN);
            startMain.addCategory(Intent.CATEGORY_HOME);
            startMain.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(startMain);
            //移除进程
            ActivityManager activityManager = getSystemService(ActivityManager.class);
            if (activityManager != null) {
                // Every pid in the returned list is killed, and System.exit then ends the current
                // process if it is still running.
                List<ActivityManager.RunningAppProcessInfo> runningAppProcessInfoList = activityManager.getRunningAppProcesses();
                if (runningAppProcessInfoList != null && !runningAppProcessInfoList.isEmpty()) {
                    for (ActivityManager.RunningAppProcessInfo appProcessInfo : runningAppProcessInfoList) {
                        android.os.Process.killProcess(appProcessInfo.pid);
                    }
                }

            }

            System.exit(0);
        }
    }
}
