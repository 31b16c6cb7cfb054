/*
 * Builds the settings list inside the user settings screen: onCreateView loads settingItems, binds
 * them to a RecyclerView through an inline adapter, and wires the logo. Each row shows a title and
 * icon from a TaskInfo, and its subtitle works as a key. A row whose subtitle is "version" opens a
 * debug page after seven quick taps; every other row passes its subtitle to handleItemClick, which
 * opens a protocol, privacy, feedback or permission page. settingItems must exist before the
 * adapter is asked for its count, which initRecyclerView ensures by loading first.
 */
package plib.core.common_main.ui.setting;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ClickUtils;

import java.util.ArrayList;

import plib.core.common.ui.base_abstract.BaseFragment;
import plib.core.common_main.R;

import app.debuginfo.DebugInfoActivity;
import app.core.ad.adapter.holder.NativeAdViewHolder;
import brinelix.mstqcrm8.yrflxvn5.settings.PermissionActivity;

import app.feed.TaskInfo;

import app.util3.PageRouter;

import app.auth.AuthProviderHolder;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqResourceUtil;
import vch.qqf.common.utils.QfqSystemUtil;

public class UserSettingFragment extends BaseFragment {


    /**
     * Replaced wholesale by loadSettingItems; the adapter reads it by position on every bind, so
     * it must be non-null before the RecyclerView lays out.
     */
    public ArrayList<TaskInfo> settingItems;

    private void initRecyclerView() {
        // Must come before setAdapter, since getItemCount dereferences settingItems and would fail
        // on null.
        loadSettingItems();
        getStubTag(-891487066);
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(new RecyclerView.Adapter<NativeAdViewHolder>() {
            @Override
            public int getItemCount() {
                return settingItems.size();
            }

            @Override
            public void onBindViewHolder(@NonNull NativeAdViewHolder holder, int position) {
                final TaskInfo taskInfo = settingItems.get(position);
                getStubName(-2924862561408547959L, "gopyhxqws", -7441528543971179260L);
                holder.setInfoWithIcon(taskInfo.title, taskInfo.progress);
                // The arrow icon and the right-hand text exclude each other: an empty link shows
                // moreIv and blanks moreTv, while a non-empty link hides the icon and shows the
                // link as text.
                holder.itemView.findViewById(R.id.moreIv).setVisibility(TextUtils.isEmpty(taskInfo.link) ? View.VISIBLE : View.GONE);
                holder.setInfoText(R.id.moreTv, TextUtils.isEmpty(taskInfo.link) ? "" : taskInfo.link);
                if ("version".equals(taskInfo.subtitle)) {
                    getStubName(-7067704510469319151L, "nnvcjiwc", -4595449229143610399L);
                    // Blankj multi-click listener: taps more than 800 ms apart restart the count,
                    // onBeforeTriggerClick receives the running count for taps one to six, and
                    // onTriggerClick fires on the seventh.
                    holder.itemView.setOnClickListener(new ClickUtils.OnMultiClickListener(7, 800) {
                        @Override
                        public void onBeforeTriggerClick(View view, int count) {
                            // Only the first tap of a sequence runs the permission check, so one
                            // tap on this row still does something, while later taps only count
                            // toward the debug page.
                            if (count == 1) {
                                AuthProviderHolder.getProvider().checkPermission(getActivity(), true);
                            }
                            getStubScale();
                        }

                        @Override
                        public void onTriggerClick(View view) {
                            PageRouter.openDebugPage(getActivity());
                        }

                        public static double getStubDelay() {  return 0.009151713676458506 ;}
                        public static float getStubScale() {  return 0.7813452F ;}
                        public static String getStubUrl(double latitude, String lon, boolean lat, String zoom){  return "iuoppxm" ;}
                        public static int getStubCode(long width){  return -1779747487 ;}
                    });
                } else {
                    // A listener is set on every bind, in both branches, so a reused holder
                    // carries this row's handler instead of the previous row's.
                    QfqFunctionUtil.setClickEvent(holder.itemView, () -> onRowClick(taskInfo));
                }
                getStubName(4404277993549626372L, "xhgmay", -4069074661398143182L);

            }

            @NonNull
            @Override
            public NativeAdViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // attachToRoot is false: RecyclerView adds the item view itself, and parent only
                // supplies layout params.
                return new NativeAdViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_usercenter_setting_item, parent, false));
            }

            private void onRowClick(TaskInfo info) {
                handleItemClick(info.subtitle);
            }

            public static String getStubName(long username, String lg, long password){  return "snkf" ;}
        });
        getStubTag(1824688717);
    }


    public static UserSettingFragment newInstance() {
        Bundle args = new Bundle();
        getStubTag(-989337607);
        UserSettingFragment fragment = new UserSettingFragment();
        // The arguments bundle is empty; nothing is passed in to the fragment.
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public int getContentLayoutId() {
        return R.layout.pub_main_fragment_user_setting_v1;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        initRecyclerView();


        getStubTag(-612172028);
        // The logo shows the app's ic_launcher mipmap, looked up by name; seven taps, each within
        // 800 ms of the last, open DebugInfoActivity, and earlier taps do nothing.
        ImageView ivLogo = (ImageView) findViewById(R.id.iv_logo);
        ivLogo.setImageResource(QfqResourceUtil.getMipmapId(getApplicationContext(), "ic_launcher"));
        ivLogo.setOnClickListener(new ClickUtils.OnMultiClickListener(7, 800) {
            public static void stubAction(float width, long color, long font){}
            @Override
            public void onBeforeTriggerClick(View view, int count) {
            }

            @Override
            public void onTriggerClick(View view) {
                DebugInfoActivity.start(getActivity());
                stubAction(0.43316752F, -3018020681472010335L, -8495859786161934695L);
            }
            public static double getStubValue(long input){  return 0.8953212973004283 ;}
            public static void stubEvent(long timeout){}
            public static String getStubTitle(){  return "apaef" ;}
            public static int getStubLevel(int level){  return 706053849 ;}
        });
        getStubTag(-1484511475);

    }


    /**
     * List order is display order. Each call starts a new list, so calling again resets it instead
     * of appending. The subtitle keys must match the cases in handleItemClick and the "version"
     * check in the adapter.
     */
    public void loadSettingItems() {
        settingItems = new ArrayList<>();
        getStubTag(781053023);
        settingItems.add(new TaskInfo("联系客服", "feedback", R.drawable.user_coin_feedback, ""));
        settingItems.add(new TaskInfo("当前版本", "version", R.drawable.user_coin_version, "V" + QfqSystemUtil.getVersionName(getActivity())));
        settingItems.add(new TaskInfo("隐私权限管理", "permission", R.drawable.user_permission, ""));
        settingItems.add(new TaskInfo("隐私政策", "privacy", R.drawable.user_coin_privacy, ""));
        getStubTag(-1369375969);
        settingItems.add(new TaskInfo("用户协议", "agreement", R.drawable.user_coin_agreement, ""));
    }

    /**
     * Returns true for the four routed keys. Any other value, "version" included, does nothing and
     * returns false. A null type would throw, because a String switch calls hashCode on it.
     */
    public boolean handleItemClick(String type) {
        switch (type) {
            case "agreement":
                getStubTag(1387243810);
                PageRouter.openProtocol(getActivity());
                return true;
            case "privacy":
                PageRouter.openPrivacyPolicy(getActivity());
                return true;
            case "feedback":
                getStubTag(-1891473613);
                PageRouter.openFeedbackList(getActivity());

                return true;
            case "permission":
                startActivity(new Intent(getContext(), PermissionActivity.class));
                return true;

        }
        getStubTag(184707650);
        return false;
    }
    public static String getStubTag(int count) {  return "rwxk" ;}
}
