/*
 * Builds a user-center screen with a settings list, a feed ad slot, a timed interstitial ad and up
 * to two task rows fetched from the server. Subclasses supply the layout, a cached item list and
 * initData, and can handle unknown actions or add to a bound row. onCreateView inflates the
 * layout, reads the ad settings from saved state, arguments or defaults, builds the list, and then
 * loads ads and task rows. Ads are loaded again each time the fragment becomes visible. Two flags,
 * adReady and canShowAd, rate-limit ad loading and are set back by callbacks posted on a shared
 * Handler.
 */
package app.client.core.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import app.ad.loader.manager.AdManager;
import app.core.ad.adapter.holder.NativeAdViewHolder;
import app.core.ad.R;
import brinelix.mstqcrm8.yrflxvn5.settings.AboutActivity;
import brinelix.mstqcrm8.yrflxvn5.settings.PermissionActivity;
import app.reward.model.MenuItem;

import app.feed.AppStateHolder;
import app.feed.ImageLoader;
import app.feed.TaskInfo;
import app.feed.HostConfig;

import ads.core.PopWindowApi;
import ads.core.AdHelper;
import ads.core.Services;

import app.util3.PageRouter;

import app.ad2.AdSdkFacade;
import app.ad2.InterstitialAdCallback;

import app.auth.AuthProviderHolder;

import vch.qqf.common.base.QfqBaseFragment;
import vch.qqf.common.utils.QfqStringUtil;

public abstract class UserCenterFragment extends QfqBaseFragment {
    /**
     * These keys are read from both the arguments and the saved state. Arguments hold seconds, but
     * the saved state holds milliseconds that are already converted, so the same key carries
     * different units on the two paths.
     */
    public static final String FEED_AD_GAP_TIME_KEY = "feedAdGapTime";
    public static final String DIALOG_AD_GAP_TIME_KEY = "dialogAdGapTime";
    public static final String FEED_AD_CODE_KEY = "feedAdCode";
    public static final String INTERATION_AD_CODE_KEY = "interationAdCode";

    private View rootView;
    private RecyclerView.Adapter<NativeAdViewHolder> adapter;
    /**
     * Tracks taps on the version row so that seven quick taps can be detected.
     */
    private long lastVersionClickTime=0;
    private long versionClickCount=0;
    private List<TaskInfo> items=new ArrayList<>();

    private String feedAdCode;
    private String interactionAdCode;
    /**
     * Set in onCreateView(Bundle) and stored as milliseconds. A negative dialogAdGapTime means the
     * interstitial is turned off.
     */
    private int feedAdGapTime=0;
    private int dialogAdGapTime=0;
    /**
     * adReady controls whether the feed ad loads again, and canShowAd controls whether an
     * interstitial is requested.
     */
    private boolean adReady=true;
    private boolean canShowAd=true;
    /**
     * Created without arguments, so it is bound to the looper of the thread that constructs the
     * fragment. Both cooldown resets run on it.
     */
    private Handler handler=new Handler();

    @Override
    public void onFragmentVisible(boolean isVisible) {
        super.onFragmentVisible(isVisible);
        if(isVisible){
            loadAdvert();
        }
    }

    private void loadAdvert(){
        try {
            // loadAdvert is called from onCreateView and again on each visibility change. This
            // guard makes early or detached calls return without doing anything.
            if(!isAdded()||rootView==null||findViewById(R.id.advertIv)==null|| !Services.isReady())return;
            if(adReady) {
                FrameLayout ad_container = (FrameLayout) findViewById(R.id.advertIv);
                ad_container.setVisibility(View.VISIBLE);
                AdManager.loadFeed(getActivity(), ad_container, feedAdCode, null);
                // Starts the cooldown after the feed request, so repeated visibility changes
                // within feedAdGapTime do not reload the feed.
                startAdCooldown();
            }
            if(isFragmentVisible()&&canShowAd){
                // The flag is cleared before the request so no second interstitial is asked for
                // while one is pending. Only onError and onDismiss start the timer that sets it
                // back; showing or clicking the ad does not.
                canShowAd=false;
                AdManager.loadInteractionAd(getActivity(), 2, interactionAdCode, true, new InterstitialAdCallback.InteractionAdListener() {
                    @Override
                    public void onAdShow() {

                    }

                    @Override
                    public void onError(int code, String msg) {
                        // For example, with dialogAdGapTime at 60000, canShowAd becomes true a
                        // minute after the failure. If the value is negative, it stays false.
                        scheduleAdShow();
                    }

                    @Override
                    public void onDismiss() {
                        scheduleAdShow();
                    }

                    @Override
                    public void onAdClicked() {

                    }
                });
            }
        }catch (Exception e){
            // Any exception, such as a failed cast of the container, is printed and the rest of
            // the ad load is skipped.
            e.printStackTrace();
        }
    }

    private void startAdCooldown(){
        // For example, with feedAdGapTime at 60000, markAdReady runs 60 seconds later. A restored
        // value of 0 runs it on the next loop.
        adReady=false;
        //开启倒计时，一段时间之内不能多次加载广告
        handler.postDelayed(() -> markAdReady(), feedAdGapTime);
    }
    private void markAdReady(){
        adReady=true;
    }
    private void scheduleAdShow(){
        // A negative gap means the interstitial is off, so no reset is scheduled.
        if(dialogAdGapTime<0) {
            return;
        }
        canShowAd=false;
        //开启倒计时，一段时间之内不能循环展示广告
        handler.postDelayed(()->this.allowAd(),dialogAdGapTime);
    }
    private void allowAd(){
        canShowAd=true;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // The values are saved after conversion to milliseconds, so the restore path assigns them
        // directly with no max or ×1000 step.
        outState.putInt(FEED_AD_GAP_TIME_KEY,feedAdGapTime);
        outState.putInt(DIALOG_AD_GAP_TIME_KEY,dialogAdGapTime);
        outState.putString(FEED_AD_CODE_KEY,feedAdCode);
        outState.putString(INTERATION_AD_CODE_KEY,interactionAdCode);

        super.onSaveInstanceState(outState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // rootView must be set before anything else, because findViewById delegates to it.
        rootView=inflater.inflate(getContentLayoutId(),container,false);
        // The ad codes and gaps are read here, before loadAdvert below needs them.
        onCreateView(savedInstanceState);
        setupRecyclerView();
        initData();
        loadAdvert();
        loadOtherTabs();
        return rootView;
    }

    public void onCreateView(Bundle savedInstanceState){
        if(savedInstanceState!=null){
            // These values are already in milliseconds. A missing key yields 0.
            feedAdGapTime=(savedInstanceState.getInt(FEED_AD_GAP_TIME_KEY));
            dialogAdGapTime=(savedInstanceState.getInt(DIALOG_AD_GAP_TIME_KEY));
            feedAdCode=(savedInstanceState.getString(FEED_AD_CODE_KEY));
            interactionAdCode=(savedInstanceState.getString(INTERATION_AD_CODE_KEY));
            // A negative saved gap keeps the interstitial off for the restored instance.
            if(dialogAdGapTime<0){canShowAd=(false);}
        }else {
            Bundle bundle=getArguments();
            if(bundle!=null) {
                // Seconds are converted to milliseconds with a floor of one minute. An argument of
                // 30 gives max(30,60)=60, so 60000; 120 gives 120000; a missing key gives 0, which
                // becomes 60000.
                feedAdGapTime=(Math.max(bundle.getInt(FEED_AD_GAP_TIME_KEY),60) * 1000);
                // The default of -1 for an absent key marks the interstitial as off.
                dialogAdGapTime=(bundle.getInt(DIALOG_AD_GAP_TIME_KEY,-1));
                feedAdCode=(bundle.getString(FEED_AD_CODE_KEY));
                interactionAdCode=(bundle.getString(INTERATION_AD_CODE_KEY));
                if(dialogAdGapTime!=-1){
                    // Any value other than -1 is floored to 60 seconds. A value of 10 gives 60000,
                    // and so does -5, because max(-5,60) is 60.
                    dialogAdGapTime=(Math.max(dialogAdGapTime,60) * 1000);
                }else {canShowAd=(false);}
            }else {
                // With no arguments at all, both gaps are one minute and fixed ad codes are used.
                feedAdGapTime=(60 * 1000);
                dialogAdGapTime=(60 * 1000);
                feedAdCode=("usercenter_feed");
                interactionAdCode=("usercenter_interaction");
            }
        }
    }

    /**
     * Asks the server for the tabs flagged "usercenter" and fills taskPnl from the
     * "model.tabs.usercenter" array.
     */
    private void loadOtherTabs() {
        if (!Services.isReady()) return;
        JSONObject paraObj = new JSONObject();
        try {
            paraObj.put("flags", "usercenter");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Services.getPopWindow().postAction(HostConfig.getBaseUrl(), "v1/OtherTabs", paraObj, new PopWindowApi.ResponseCallback() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    JSONObject tabs = null;
                    if (response != null) {
                        // If the response has no "model", the chained call throws and the catch
                        // below leaves the panel as it is.
                        tabs = response.optJSONObject("model").optJSONObject("tabs");
                    }
                    if (tabs != null && tabs.has("usercenter")) {
                        ArrayList<MenuItem> items = (ArrayList<MenuItem>) QfqStringUtil.fromJson(tabs.opt("usercenter").toString(), new TypeToken<ArrayList<MenuItem>>(){}.getType());
                        // A list that is empty or cannot be parsed returns before removeAllViews,
                        // so any rows already shown stay.
                        if (items == null || items.isEmpty()) return;
                        LinearLayout taskPnl = (LinearLayout) findViewById(R.id.taskPnl);
                        taskPnl.removeAllViews();
                        for (final MenuItem item : items) {
                            // At most two rows are added. Only added rows count toward the limit,
                            // so for the list [installed app, A, B, C] the rows shown are A and B.
                            if(taskPnl.getChildCount()>=2)return;
                            int actionType = item.action;
                            // An action 4 item whose package is already installed is skipped.
                            if (actionType == 4 && item.actionSetting != null && AdHelper.isPackageInstalled(getActivity(), item.actionSetting.packageName, "{}"))
                                continue;
                            View view = LayoutInflater.from(getActivity()).inflate(R.layout.layout_usercenter_task_item, null);
                            ((TextView) view.findViewById(R.id.titleTv)).setText(item.title);
                            ((TextView) view.findViewById(R.id.descTv)).setText(item.desc);
                            ((TextView) view.findViewById(R.id.moreTv)).setText(actionType == 4 ? "下载领取" : "立即查看");
                            ImageLoader.loadUrl(getActivity(), item.icon, (ImageView) view.findViewById(R.id.imageIv));

                            // Without actionSetting the click does nothing and sends no statistic.
                            // An action other than 4, 7 or 6 opens nothing but still sends the
                            // statistic.
                            view.setOnClickListener(v -> {
                                if (item.actionSetting == null) {
                                    return;
                                }
                                switch (actionType) {
                                    case 4:
                                        AdHelper.openAdUrl(getActivity(), item.actionSetting.url, item.actionSetting.name, "", "{}");
                                        break;
                                    case 7:
                                        AdHelper.openWebViewAdPage(1, item.actionSetting.url, null, getActivity());
                                        break;
                                    case 6:
                                        PageRouter.openPageWithTitle(getActivity(), item.actionSetting.url, item.title);
                                        break;
                                }
                                // The statistic id is "usercenter_" followed by the item id, sent
                                // with an empty event name.
                                sendStatistic("usercenter_" + item.id, "");
                            });
                            taskPnl.addView(view);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onErrorResponse(String errorMsg) {
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pending cooldown resets are dropped with the fragment, so a later view on this instance
        // still gets its flags back when the cooldowns end.
        if(handler!=null){
            handler.removeCallbacksAndMessages(null);
        }
    }

    public View findViewById(int id){
        // Returns null until onCreateView has set rootView, which the guard in loadAdvert relies
        // on.
        return rootView==null?null:rootView.findViewById(id);
    }

    /**
     * The layout must contain a recyclerView, because setupRecyclerView casts it without a null
     * check.
     */
    public abstract int getContentLayoutId();
    /**
     * A non-empty result is shown directly and the live data is not observed. A null or empty
     * result falls back to observing.
     */
    public abstract ArrayList<TaskInfo> loadCachedItems();
    public abstract void initData();
    //列表项绑定数据后的额外处理，子类可覆盖
    public void bindExtraItem(NativeAdViewHolder vh, TaskInfo item){

    }
    /**
     * Called with the subtitle of any list row that the switch below does not handle.
     */
    public void onUnknownAction(String action){

    }

    private  void setupRecyclerView(){
        // The shared holder supplies the click interceptor and the live list of items.
        AppStateHolder stateHolder=AppStateHolder.getInstance();
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new RecyclerView.Adapter<NativeAdViewHolder>() {
            @NonNull
            @Override
            public NativeAdViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                View convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_usercenter_setting_item, parent, false);
                return new NativeAdViewHolder(convertView);
            }

            @Override
            public void onBindViewHolder(@NonNull NativeAdViewHolder holder, int position) {
                // Reads the items field at bind time, so replacing the list and calling
                // notifyDataSetChanged is enough to refresh the rows.
                TaskInfo item = items.get(position);
                holder.setInfoWithIcon(item.title, item.progress);
                // The arrow is shown only when link is empty. Otherwise the link text appears in
                // moreTv instead.
                holder.itemView.findViewById(R.id.moreIv).setVisibility(TextUtils.isEmpty(item.link) ? View.VISIBLE : View.GONE);
                holder.setInfoText(R.id.moreTv, TextUtils.isEmpty(item.link) ? "" : item.link);
                holder.itemView.setOnClickListener(v -> {
                    AppStateHolder.ClickInterceptor interceptor=stateHolder.getClickInterceptor();
                    // The interceptor is fetched on every click. If it returns true, the built-in
                    // handling below is skipped.
                    if (interceptor!=null&&interceptor.handle(position,item)) {
                        return;
                    }
                    // A switch on a String throws NullPointerException when subtitle is null, so
                    // rows need a non-null subtitle.
                    switch (item.subtitle){
                        case "privacy":PageRouter.openPrivacyActivity(getActivity());break;
                        case "agreement":PageRouter.openProtocol(getActivity());break;
                        case "permission":startActivity(new Intent(getContext(), PermissionActivity.class));break;
                        case "person":PageRouter.openProfile(getActivity());break;
                        // "withdraw" falls through to "beanDetail", so both open the cash-out
                        // list.
                        case "withdraw":
                        case "beanDetail":PageRouter.openCashoutList(getActivity());break;
                        case "feedback":PageRouter.openFeedbackList(getActivity());break;
                        case "settings":startActivity(new Intent(getContext(), AboutActivity.class));break;
                        case "version":
                            // A tap more than 800 ms after the previous one resets the count to 1
                            // and runs the permission check. Faster taps add to the count. With
                            // taps at 0, 300, 600 … 1800 ms, the seventh tap reaches 7, opens the
                            // debug page and resets the count.
                            if(System.currentTimeMillis()-lastVersionClickTime>800){
                                versionClickCount=1;
                                AuthProviderHolder.getProvider().checkPermission(getActivity(),true);
                            }else {
                                versionClickCount++;
                                if(versionClickCount==7){//连续点击7次
                                    versionClickCount=0;
                                    PageRouter.openDebugPage(getActivity());
                                }
                            }
                            // Updated on every version tap, so the 800 ms is measured between
                            // consecutive taps rather than from the first one.
                            lastVersionClickTime=System.currentTimeMillis();
                            break;
                        default:onUnknownAction(item.subtitle);break;
                    }
                });
                bindExtraItem(holder,item);
            }

            @Override
            public int getItemCount() {
                return items.size();
            }
        };
        recyclerView.setAdapter(adapter);

        ArrayList<TaskInfo> cachedItems = loadCachedItems();
        if (cachedItems != null && !cachedItems.isEmpty()) {
            this.items = cachedItems;
            adapter.notifyDataSetChanged();
        } else {
            // Bound to the view lifecycle, so updates stop once the view is destroyed.
            stateHolder.getItemsLiveData().observe(getViewLifecycleOwner(), this::onItemsLoaded);
        }
    }

    private void onItemsLoaded(List<TaskInfo> newItems) {
        //由于是在主线程回调此处的代码可安全操作UI
        if (newItems == null) {
            return;
        }
        // The incoming list is adopted as is, and the adapter reads it from then on.
        items=newItems;
        adapter.notifyDataSetChanged();
    }
    private void sendStatistic(String userID,String eventName){
        // An empty id sends nothing.
        if(TextUtils.isEmpty(userID)) return;
        JSONObject paraObj=new JSONObject();
        try {
            paraObj.put("statisticid",userID);
            paraObj.put("eventName",eventName);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The callbacks are empty, so the outcome of the request does not affect the screen.
        Services.getPopWindow().postAction(HostConfig.getBaseUrl(), "home/Recommend2Summary0602", paraObj,new PopWindowApi.ResponseCallback() {
            @Override
            public void onResponse(JSONObject response) {
            }
            @Override
            public void onErrorResponse(String errorMsg) {
            }
        });
    }
}
