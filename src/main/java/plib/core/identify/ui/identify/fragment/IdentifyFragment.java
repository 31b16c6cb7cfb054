/*
 * Shows a grid of recognition tools whose item layouts, icons and backgrounds depend on a style
 * number, with the entries filtered and ordered by a comma-separated id list; both values, plus an
 * AI-module flag, come from the arguments that newInstance builds. onCreateView reads those
 * arguments and then calls initViews, setupHistoryClick, setupRecycler, loadTypes, bindTypes and
 * applyStyle in that order. The order matters: bindTypes needs the adapter made by setupRecycler
 * and the beans built by loadTypes, and applyStyle needs the views found by initViews. The
 * AI-module flag chooses the feed ad code, hides the history row and the check-in area, and picks
 * which IdentifyManager state is watched to reload the ad. On the first resume only, outside the
 * AI module, the fragment may offer a home screen widget tip.
 */
package plib.core.identify.ui.identify.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import plib.core.common.ui.base_abstract.BaseFragment;
import plib.core.identify.R;
import plib.core.identify.bean.IdentifyTypeBean;
import plib.core.identify.ui.identify.activity.HistoryActivity;
import plib.core.identify.ui.identify.adapter.IdentifyTypeAdapter;
import plib.core.identify.ui.identify.app_widget.ScanAppWidgetProvider;
import plib.core.identify.ui.identify.dialog_fragment.AppWidgetTipDialogFragment;
import plib.core.identify.ui.widget.divider.MGridMultiDecoration;
import app.ad.view.FeedAdView;

import app.identify.AccessTokenManager;
import app.identify.IdentifyManager;

import sdk.service.ServiceManager;

import vch.qqf.common.utils.QfqFunctionUtil;

public class IdentifyFragment extends BaseFragment {
    private static final String TAG = IdentifyFragment.class.getSimpleName();

    private TextView historyContent;

    private LinearLayout historyLayout;

    private AppWidgetTipDialogFragment appWidgetTipDialog;

    private IdentifyTypeAdapter adapter;

    private List<IdentifyTypeBean> beans;

    private LinearLayout checkInLayout;

    private ConstraintSet constraintSet;

    /**
     * Ad code given to the feed ad view in bindTypes. initViews always resets it from isAIModule,
     * so this starting value is overwritten before it is used.
     */
    private String feedId = "top_home_feed";

    private FeedAdView feedAdView;

    private ImageView historyIcon;

    private boolean isAIModule = false;

    private RecyclerView recyclerView;

    /**
     * Set on the first onResume so checkWidget runs at most once for this fragment instance. The
     * field is not reset, so resumes after the view is recreated do not run it again.
     */
    private boolean resumed = false;

    private ConstraintLayout parentLayout;

    /**
     * Styles 3, 4 and 5 each have their own branches. 2 is the default, and any other value
     * follows the same fallback path as 2 in every method here.
     */
    private int styleType = 2;

    /**
     * Comma-separated type codes that pick which tools appear and in what order. When it is null
     * or empty, loadTypes leaves beans empty and the grid shows no entries.
     */
    private String typeIds;

    /**
     * Parallel to titleRes and to the icon and background arrays: index i describes one tool in
     * all of them. For example, index 0 is code 7, with the measure title, the measure icon and
     * the measure background.
     */
    private int[] typeCodes = {7, 1, 2, 3, 4, 5, 6, 10, 9, 8, 11, 12};
    /**
     * A single observer, created on first bind and reused when the view is rebuilt. onDestroyView
     * detaches it from the LiveData that isAIModule selects, which is the same one bindTypes
     * attached it to.
     */
    private Observer<Boolean> stateObserver;
    private int[] titleRes = {R.string.pub_identify_measure, R.string.pub_identify_qr_code_identify, R.string.pub_identify_word_identify, R.string.pub_identify_fruit_identify, R.string.pub_identify_plant_identify, R.string.pub_identify_animal_identify, R.string.pub_identify_car_identify, R.string.pub_identify_ai_painter, R.string.pub_identify_face_age_change, R.string.pub_identify_X_ray_simulator, R.string.pub_identify_temperature_measurement, R.string.pub_identify_one_key_to_count};

    private final int[] iconsV2 = {R.drawable.pub_identify_4_measure_icon_v2, R.drawable.pub_identify_4_qr_code_icon_v2, R.drawable.pub_identify_4_word_icon_v2, R.drawable.pub_identify_4_fruit_icon_v2, R.drawable.pub_identify_4_plant_icon_v2, R.drawable.pub_identify_4_animal_icon_v2, R.drawable.pub_identify_4_car_icon_v2, R.drawable.pub_identify_4_ai_painter_icon_v2, R.drawable.pub_identify_4_face_age_change_icon_v2, R.drawable.pub_identify_4_x_ray_icon_v2, R.drawable.pub_identify_4_temperature_measure_icon_v2, R.drawable.pub_identify_4_count_icon_v2};

    private final int[] iconsV3 = {R.drawable.pub_identify_4_measure_icon_v4, R.drawable.pub_identify_4_qr_code_icon_v3, R.drawable.pub_identify_4_word_icon_v3, R.drawable.pub_identify_4_fruit_icon_v3, R.drawable.pub_identify_4_plant_icon_v3, R.drawable.pub_identify_4_animal_icon_v3, R.drawable.pub_identify_4_car_icon_v3, R.drawable.pub_identify_4_ai_painter_icon_v3, R.drawable.pub_identify_4_face_age_change_icon_v3, R.drawable.pub_identify_4_x_ray_icon_v3, R.drawable.pub_identify_4_temperature_measure_icon_v3, R.drawable.pub_identify_4_count_icon_v3};

    private final int[] iconsV4 = {R.drawable.pub_identify_4_measure_icon_v4, R.drawable.pub_identify_4_qr_code_icon_v4, R.drawable.pub_identify_4_word_icon_v4, R.drawable.pub_identify_4_fruit_icon_v4, R.drawable.pub_identify_4_plant_icon_v4, R.drawable.pub_identify_4_animal_icon_v4, R.drawable.pub_identify_4_car_icon_v4, R.drawable.pub_identify_4_ai_painter_icon_v4, R.drawable.pub_identify_4_face_age_change_icon_v4, R.drawable.pub_identify_4_x_ray_icon_v4, R.drawable.pub_identify_4_temperature_measure_icon_v4, R.drawable.pub_identify_4_count_icon_v4};

    /**
     * Holds 13 entries, one per code that style 5 builds after it appends type 13. The entries at
     * positions 11 and 12, for codes 12 and 13, are 0.
     */
    private final int[] iconsV5 = {R.drawable.pub_identify_4_measure_icon_v5, R.drawable.pub_identify_4_qr_code_icon_v5, R.drawable.pub_identify_4_word_icon_v5, R.drawable.pub_identify_4_fruit_icon_v5, R.drawable.pub_identify_4_plant_icon_v5, R.drawable.pub_identify_4_animal_icon_v5, R.drawable.pub_identify_4_car_icon_v5, R.drawable.pub_identify_4_ai_painter_icon_v5, R.drawable.pub_identify_4_face_age_change_icon_v5_special, R.drawable.pub_identify_4_x_ray_icon_v5_2, R.drawable.pub_identify_4_temperature_measure_icon_v5_2, 0, 0};

    /**
     * Style 5 backgrounds, indexed in parallel with iconsV5, so they also hold 13 entries and the
     * last two are 0.
     */
    private final int[] bgsV5 = {R.drawable.pub_identify_4_measure_v5_bg, R.drawable.pub_identify_4_radius_15dp_ffffff_bg, R.drawable.pub_identify_4_radius_15dp_ffffff_bg, R.drawable.pub_identify_4_radius_15dp_ffffff_bg, R.drawable.pub_identify_4_radius_15dp_ffffff_bg, R.drawable.pub_identify_4_radius_15dp_ffffff_bg, R.drawable.pub_identify_4_radius_15dp_ffffff_bg, R.drawable.pub_identify_4_radius_15dp_ffffff_bg, R.drawable.pub_identify_4_radius_10dp_ffff4f79_bg, R.drawable.pub_identify_4_radius_15dp_fffebb6c_to_fffe8b1e_bg, R.drawable.pub_identify_4_radius_15dp_ff10e3a2_to_ff07bf83_bg, 0, 0};

    private final int[] bgsV2 = {R.drawable.pub_identify_4_radius_12dp_pub_identify_ff00c79d_bg, R.drawable.pub_identify_4_radius_12dp_pub_identify_ffff7227_bg, R.drawable.pub_identify_4_radius_12dp_pub_identify_ff4487f5_bg, R.drawable.pub_identify_4_radius_12dp_pub_identify_ff00c79d_bg, R.drawable.pub_identify_4_radius_12dp_pub_identify_ffff8f29_bg, R.drawable.pub_identify_4_radius_12dp_pub_identify_ffffb50d_bg, R.drawable.pub_identify_4_radius_12dp_pub_identify_ff5b76ed_bg, R.drawable.pub_identify_4_radius_12dp_pub_identify_ffff8f29_bg, R.drawable.pub_identify_4_radius_12dp_pub_identify_ffffb50d_bg, R.drawable.pub_identify_4_radius_12dp_pub_identify_ff5b76ed_bg, R.drawable.pub_identify_4_radius_12dp_pub_identify_ff00c79d_bg, R.drawable.pub_identify_4_radius_12dp_pub_identify_ff4889ff_bg};

    /**
     * Used for style 2 and for any style value without its own branch. Style 4 uses no background
     * array at all.
     */
    private final int[] bgsDefault = {R.drawable.pub_identify_4_radius_10dp_00d96f_bg, R.drawable.pub_identify_4_radius_10dp_ff4084f8_bg, R.drawable.pub_identify_4_radius_10dp_ff8f0b_bg, R.drawable.pub_identify_4_radius_10dp_ff7c29_bg, R.drawable.pub_identify_4_radius_10dp_00d96f_bg, R.drawable.pub_identify_4_radius_10dp_fb3465_bg, R.drawable.pub_identify_4_radius_10dp_4d6aff_bg, R.drawable.pub_identify_4_radius_10dp_fffb49d3_bg, R.drawable.pub_identify_4_radius_10dp_ffff4f79_bg, R.drawable.pub_identify_4_radius_10dp_4d6aff_bg, R.drawable.pub_identify_4_radius_10dp_00d96f_bg, R.drawable.pub_identify_4_radius_10dp_ff4084f8_bg};

    /**
     * Called from the state observer. Any exception from loading is printed and swallowed, so a
     * failed ad load does not escape the LiveData callback.
     */
    private void refreshAd() {
        try {
            if (this.feedAdView != null) {
                this.feedAdView.loadAd();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Looks up the views and sets the ad code and the history and check-in visibility from
     * isAIModule. The check-in visibility goes through the ConstraintSet, while the history row is
     * set directly on the view.
     */
    private void initViews() {
        Button button = findViewById(R.id.btn);
        // This button stays hidden and its listener does nothing.
        button.setVisibility(View.GONE);
        button.setOnClickListener(view -> {
        });
        this.feedAdView = findViewById(R.id.pub_feed_ad_view);
        this.historyIcon = findViewById(R.id.iv_history_icon);
        this.historyContent = findViewById(R.id.tv_history_content);
        this.parentLayout = findViewById(R.id.cl_parent);
        this.checkInLayout = findViewById(R.id.ll_check_in);
        this.constraintSet = new ConstraintSet();
        // Cloning copies the layout's current constraints into the set. As a result, applyTo at
        // the end changes only the check-in visibility and does not wipe the other constraints.
        this.constraintSet.clone(this.parentLayout);
        this.recyclerView = findViewById(R.id.rv_content);
        this.historyLayout = findViewById(R.id.ll_history_record);
        if (this.isAIModule) {
            this.feedId = "top_feed";
            this.historyLayout.setVisibility(View.GONE);
            this.constraintSet.setVisibility(this.checkInLayout.getId(), View.GONE);
        } else {
            this.feedId = "top_home_feed";
            this.historyLayout.setVisibility(View.VISIBLE);
            this.constraintSet.setVisibility(this.checkInLayout.getId(), View.VISIBLE);
        }
        this.constraintSet.applyTo(this.parentLayout);
    }

    /**
     * Gives each bean an item layout and a grid span based on the style and the type code. It then
     * hands the list to the adapter, requests fresh tokens for kinds 1 to 3 when they have
     * expired, loads the ad and subscribes the observer. Example: in style 5, code 9 gets span 2,
     * the face-age description and the face-age layout. In style 3 no span is set.
     */
    private void bindTypes() {
        for (IdentifyTypeBean identifyTypeBean : this.beans) {
            int style = this.styleType;
            if (style == 4) {
                if (identifyTypeBean.getType() == 7) {
                    // Style 4 uses a 3-column grid (see setupRecycler), so span 3 makes the
                    // measure item fill a whole row.
                    identifyTypeBean.setSpan(3);
                    identifyTypeBean.setViewType(R.layout.pub_identify_4_item_identify_type_measure_v4);
                } else {
                    identifyTypeBean.setViewType(R.layout.pub_identify_4_item_identify_type_v4);
                }
            } else if (style == 5) {
                if (identifyTypeBean.getType() == 7) {
                    // The other styles use 2 columns, so span 2 makes an item fill a full row.
                    identifyTypeBean.setSpan(2);
                    identifyTypeBean.setViewType(R.layout.pub_identify_4_item_layout_measure_type_v5);
                } else if (identifyTypeBean.getType() == 13) {
                    identifyTypeBean.setSpan(2);
                    identifyTypeBean.setViewType(R.layout.pub_identify_4_item_layout_general_type_v5);
                    identifyTypeBean.setDesc(getString(R.string.pub_identify_get_red_envelope_desc));
                } else if (identifyTypeBean.getType() == 11 || identifyTypeBean.getType() == 8) {
                    identifyTypeBean.setDesc(identifyTypeBean.getType() == 8 ? getString(R.string.pub_identify_x_ray_desc) : identifyTypeBean.getType() == 11 ? getString(R.string.pub_identify_temperature_measure_desc) : null);
                    identifyTypeBean.setViewType(R.layout.pub_identify_4_item_layout_special_common_type_v5);
                } else if (identifyTypeBean.getType() == 9) {
                    identifyTypeBean.setSpan(2);
                    identifyTypeBean.setDesc(getString(R.string.pub_identify_face_age_change_desc));
                    identifyTypeBean.setViewType(R.layout.pub_identify_4_item_layout_face_age_change_v5);
                } else if (identifyTypeBean.getType() == 12) {
                    identifyTypeBean.setSpan(2);
                    identifyTypeBean.setDesc(getString(R.string.pub_identify_count_object_desc_v5));
                    identifyTypeBean.setViewType(R.layout.pub_identify_4_item_identify_type_count_v5);
                } else {
                    identifyTypeBean.setViewType(R.layout.pub_identify_4_item_layout_common_type_v5);
                }
            } else if (this.styleType == 3) {
                identifyTypeBean.setViewType(R.layout.pub_identify_4_item_identify_type);
            } else {
                if (identifyTypeBean.getType() == 7) {
                    identifyTypeBean.setSpan(2);
                }
                identifyTypeBean.setViewType(R.layout.pub_identify_4_item_identify_type_v2);
            }
        }
        // The adapter is null only if setupRecycler has not run yet. onCreateView always calls
        // setupRecycler earlier.
        IdentifyTypeAdapter identifyTypeAdapter = this.adapter;
        if (identifyTypeAdapter != null) {
            identifyTypeAdapter.setBeans(this.beans);
        }
        // The fetch is started with a null callback and not waited for, so binding goes on whether
        // or not a token arrives.
        if (AccessTokenManager.getInstance().isTokenExpired(1)) {
            AccessTokenManager.getInstance().fetchAccessToken(1, null);
        }
        if (AccessTokenManager.getInstance().isTokenExpired(2)) {
            AccessTokenManager.getInstance().fetchAccessToken(2, null);
        }
        if (AccessTokenManager.getInstance().isTokenExpired(3)) {
            AccessTokenManager.getInstance().fetchAccessToken(3, null);
        }
        FeedAdView pubFeedAdView = this.feedAdView;
        if (pubFeedAdView != null) {
            pubFeedAdView.setAdCodeAndLoad(this.feedId);
        }
        // The observer is tied to getViewLifecycleOwner, so it stops receiving updates once the
        // view is destroyed. onDestroyView also removes it explicitly.
        try {
            if (this.isAIModule) {
                if (this.stateObserver == null) {
                    this.stateObserver = new Observer<Boolean>() {
                        @Override
                        public void onChanged(Boolean bool) {
                            // Only a true value triggers a reload. Setting the state back to false
                            // means that when the observer re-subscribes after the view is
                            // rebuilt, LiveData hands it false rather than the old true, so the ad
                            // does not reload a second time.
                            if (bool == null || !bool.booleanValue()) {
                                return;
                            }
                            IdentifyManager.getInstance().resultState.setValue(Boolean.FALSE);
                            IdentifyFragment.this.refreshAd();
                        }
                    };
                }
                IdentifyManager.getInstance().resultState.observe(getViewLifecycleOwner(), this.stateObserver);
            } else {
                if (this.stateObserver == null) {
                    this.stateObserver = new Observer<Boolean>() {
                        @Override
                        public void onChanged(Boolean bool) {
                            if (bool == null || !bool.booleanValue()) {
                                return;
                            }
                            IdentifyManager.getInstance().loadingState.setValue(Boolean.FALSE);
                            IdentifyFragment.this.refreshAd();
                        }
                    };
                }
                IdentifyManager.getInstance().loadingState.observe(getViewLifecycleOwner(), this.stateObserver);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The bundle keys must match those read in onCreateView. A missing style key falls back to 2
     * there.
     */
    public static IdentifyFragment newInstance(int styleType, String typeIds, boolean isAIModule) {
        Bundle bundle = new Bundle();
        IdentifyFragment identifyFragment = new IdentifyFragment();
        bundle.putInt("indexStyleType", styleType);
        bundle.putString("typeIds", typeIds);
        bundle.putBoolean("isAIModule", isAIModule);
        identifyFragment.setArguments(bundle);
        return identifyFragment;
    }

    /**
     * Builds one bean per code from the parallel arrays, then keeps only the codes named in
     * typeIds, in the order typeIds lists them. Example: "7,2,99" yields measure then word, and 99
     * matches nothing. Because the try wraps the whole loop, "7,x,2" stops at x and keeps only
     * measure. "7,7" adds the same bean object twice.
     */
    private void loadTypes() {
        int[] icons;
        int[] backgrounds;
        int[] codes = this.typeCodes;
        int[] titles = this.titleRes;
        ArrayList<IdentifyTypeBean> allTypes = new ArrayList<>();
        if (this.styleType == 3) {
            icons = this.iconsV3;
            backgrounds = this.bgsV2;
        } else if (this.styleType == 4) {
            icons = this.iconsV4;
            // With no array here, setBgResId is never called for style 4 beans.
            backgrounds = null;
        } else if (this.styleType == 5) {
            // Style 5 appends the red envelope entry as type 13
            int[] newTitles = Arrays.copyOf(this.titleRes, this.titleRes.length + 1);
            int[] newCodes = Arrays.copyOf(this.typeCodes, this.typeCodes.length + 1);
            newTitles[newTitles.length - 1] = R.string.pub_identify_take_photos_brought_a_red_envelope;
            newCodes[newCodes.length - 1] = 13;
            // The loop below indexes the codes, titles, icons and backgrounds together, so they
            // must hold equal counts: 12 normally, 13 after this append. The fields keep their 12
            // entries, so a later call appends type 13 once again, not a second time.
            codes = newCodes;
            titles = newTitles;
            icons = this.iconsV5;
            backgrounds = this.bgsV5;
        } else {
            icons = this.iconsV2;
            backgrounds = this.bgsDefault;
        }
        // The loop length comes from codes, so titles, icons and backgrounds must be at least that
        // long, or the indexing throws.
        for (int i = 0; i < codes.length; i++) {
            IdentifyTypeBean identifyTypeBean = new IdentifyTypeBean(codes[i], getResources().getString(titles[i]), icons[i]);
            if (backgrounds != null) {
                identifyTypeBean.setBgResId(backgrounds[i]);
            }
            allTypes.add(identifyTypeBean);
        }
        // Clearing keeps the same list object that a previous bindTypes call gave to the adapter,
        // instead of replacing it.
        if (this.beans == null) {
            this.beans = new ArrayList<>();
        } else {
            this.beans.clear();
        }
        // Keep only the types listed in typeIds, in that order
        if (!StringUtils.isEmpty(this.typeIds)) {
            try {
                for (String idText : this.typeIds.split(",")) {
                    if (!StringUtils.isEmpty(idText)) {
                        int typeId = Integer.parseInt(idText);
                        // Scanning every built bean for each id is what makes the output follow
                        // the typeIds order rather than the array order.
                        for (IdentifyTypeBean typeBean : allTypes) {
                            if (typeBean.getType() == typeId) {
                                this.beans.add(typeBean);
                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Sets the history row's background, text color and icon, and the page background, by style.
     * Styles 4 and 5 share the v4 history icon. Only style 5 uses a non-white page background.
     */
    private void applyStyle() {
        Drawable drawable;
        int iconRes;
        int color;
        int style = this.styleType;
        if (style == 3) {
            color = getResources().getColor(R.color.pub_identify_ff5a5a5a);
            drawable = getResources().getDrawable(R.drawable.pub_identify_4_radius_8dp_f2f8ff_bg);
            iconRes = R.drawable.pub_identify_4_history_icon_v3;
            this.parentLayout.setBackgroundColor(getResources().getColor(R.color.pub_identify_ffffffff));
        } else if (style == 4) {
            color = getResources().getColor(R.color.pub_identify_ff2a2b2b);
            drawable = getResources().getDrawable(R.drawable.pub_identify_4_radius_8dp_f2f7ff_bg);
            iconRes = R.drawable.pub_identify_4_history_icon_v4;
            this.parentLayout.setBackgroundColor(getResources().getColor(R.color.pub_identify_ffffffff));
        } else if (style == 5) {
            color = getResources().getColor(R.color.pub_identify_ff222222);
            drawable = getResources().getDrawable(R.drawable.pub_identify_4_radius_8dp_ffffff_bg);
            iconRes = R.drawable.pub_identify_4_history_icon_v4;
            this.parentLayout.setBackgroundColor(getResources().getColor(R.color.pub_identify_fff2f7ff));
        } else {
            int color2 = getResources().getColor(R.color.pub_identify_ffffffff);
            Drawable drawable2 = getResources().getDrawable(R.drawable.pub_identify_4_radius_8dp_91c9ff_bg);
            this.parentLayout.setBackgroundColor(getResources().getColor(R.color.pub_identify_ffffffff));
            iconRes = R.drawable.pub_identify_4_history_icon_v2;
            drawable = drawable2;
            color = color2;
        }
        // Exceptions thrown while styling the history views are printed, and the method simply
        // returns.
        try {
            this.historyLayout.setBackground(drawable);
            this.historyContent.setTextColor(color);
            this.historyIcon.setImageResource(iconRes);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the tip only outside the AI module, and only when the SDK info service exists and
     * reports ready. Otherwise it does nothing, and because onResume has already set resumed, it
     * is not retried later.
     */
    private void checkWidget() {
        if (!this.isAIModule) {
            if (ServiceManager.getSdkInfoService() != null && ServiceManager.getSdkInfoService().isReady()) {
                showWidgetTip(getContext());
                return;
            }
        }
    }

    private void setupHistoryClick() {
        // Opens the history screen, using the click helper from the common library.
        QfqFunctionUtil.setClickEvent(this.historyLayout, () -> openHistory());
    }

    /**
     * Style 4 gets 3 columns with 10 dp spacing. Every other style gets 2 columns with 15 dp
     * spacing. The adapter is also told the style number.
     */
    private void setupRecycler() {
        RecyclerView.ItemDecoration create;
        if (this.styleType == 4) {
            this.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
            create = new MGridMultiDecoration(SizeUtils.dp2px(10.0f), 3);
        } else {
            this.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
            create = new MGridMultiDecoration(SizeUtils.dp2px(15.0f), 2);
        }
        this.recyclerView.addItemDecoration(create);
        IdentifyTypeAdapter identifyTypeAdapter = new IdentifyTypeAdapter(this, this.styleType);
        this.adapter = identifyTypeAdapter;
        this.recyclerView.setAdapter(identifyTypeAdapter);
    }

    private void openHistory() {
        Intent intent = new Intent(getContext(), HistoryActivity.class);
        startActivity(intent);
    }

    public static String tagString(String str, long value, float ratio) {
        return "qrg";
    }

    /**
     * Returns at once if the scan widget is already on the home screen. Otherwise it creates the
     * handler field on first use and schedules the dialog 3000 ms later.
     */
    private void showWidgetTip(final Context context) {
        if (ScanAppWidgetProvider.isWidgetAdded(context)) {
            return;
        }
        if (this.handler == null) {
            this.handler = new Handler();
        }
        // Offer the home screen widget a few seconds after the first resume
        this.handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // One dialog instance is reused. The isAdded check stops a second copy from being
                // shown, and the isDestroyed check skips showing it once the child fragment
                // manager has been torn down during the delay.
                if (IdentifyFragment.this.appWidgetTipDialog == null) {
                    IdentifyFragment.this.appWidgetTipDialog = new AppWidgetTipDialogFragment();
                }
                if (IdentifyFragment.this.getChildFragmentManager().isDestroyed() || IdentifyFragment.this.appWidgetTipDialog.isAdded()) {
                    return;
                }
                IdentifyFragment.this.appWidgetTipDialog.show(IdentifyFragment.this.getChildFragmentManager(), "appWidgetTip");
            }
        }, 3000L);
    }

    public static double sampleRatio() {
        return 0.9463910536573954;
    }

    public static void traceEvent(String str, float value, String str2, String str3) {
    }

    public static boolean checkFlag(float value, String str) {
        return false;
    }

    public static void touchValue(double value, float ratio) {
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_fragment_identify;
    }

    @Override
    public void onCreateView(Bundle bundle) {
        // Without arguments the field defaults stay in place: style 2, a null typeIds (so an empty
        // grid) and not the AI module.
        if (getArguments() != null) {
            this.styleType = getArguments().getInt("indexStyleType", 2);
            this.typeIds = getArguments().getString("typeIds");
            // A missing key reads as false, which means the non-AI path.
            this.isAIModule = getArguments().getBoolean("isAIModule");
        }
        initViews();
        setupHistoryClick();
        setupRecycler();
        loadTypes();
        bindTypes();
        applyStyle();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        try {
            // isAIModule is set only from the arguments, so it selects the same LiveData that
            // bindTypes subscribed to.
            if (this.stateObserver != null) {
                if (this.isAIModule) {
                    IdentifyManager.getInstance().resultState.removeObserver(this.stateObserver);
                } else {
                    IdentifyManager.getInstance().loadingState.removeObserver(this.stateObserver);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Later resumes skip the widget check, so the tip is considered at most once for this
        // fragment instance.
        if (this.resumed) {
            return;
        }
        this.resumed = true;
        checkWidget();
    }
}
