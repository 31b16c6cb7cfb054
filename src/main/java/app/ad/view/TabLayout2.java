/*
 * A tab bar that builds one tab view per module, tracks which tab is current and repaints tabs
 * when the selection changes. setData stores the module list, reads the tall flag and starting
 * index from TabManager, and calls addTabView per module; addTabView gets a cached TabHolder from
 * getOrCreateHolder and paints it with bindTab. Taps go through selectTabByClick into selectTab,
 * which notifies the old and new modules, repaints both tabs, updates curPageIndex and then calls
 * refreshTabDot. Dots and badges come from TabConfig entries that TabManager finds by module url
 * and name. onWindowFocusChanged shows them through updateDotView, which can schedule updateBadge
 * 500 ms later.
 */
package app.ad.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.blankj.utilcode.util.StringUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import com.scan.scanassistant.R;

import badge.TabBadge;

import app.settings.TabConfig;
import app.settings.TabManager;

import ads.core.Services;

import app.util3.DensityUtil;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.utils.QfqImageUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqResourceUtil;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * A LinearLayout that holds the tab views; the constructor inflates qfq_tab_layout into it, and
 * setData clears those children with removeAllViews before adding tabs.
 */
public class TabLayout2 extends LinearLayout {



    /**
     * One module per tab, indexed by tab position. setData replaces the field with the caller's
     * list object itself.
     */
    private List<IQfqModule> modules;
    /**
     * Starts at 0 and is overwritten by setData from TabManager; selectTab moves it only to tabs
     * whose config action is not 1.
     */
    private int curPageIndex;//当前选中的位置
    /**
     * Holders keyed by tab position and never cleared, so a later setData reuses the old holder at
     * each index and keeps the layout that was inflated for it the first time.
     */
    private final SparseArray<TabHolder> tabHolders;
    /**
     * Starts true. setData turns it off for good once a module's ext has clipChildren false; it
     * picks the layout for new holders and whether bindTab resizes tabs.
     */
    private boolean isBottomStyle;

    /**
     * Pixel height that onMeasure forces: 72dp when isTall, else 49dp.
     */
    private int tabHeight;
    private boolean isTall;
    /**
     * Created lazily by updateBadge; while it is still null, each gain of window focus reruns the
     * dot pass.
     */
    private SparseArray<TabBadge> badgeViews;
    private OnTabSelectedListener onTabSelectedListener;

    public interface OnTabSelectedListener {

        void onTabSelected(int position);

    }

    public TabLayout2(Context context) {
        this(context, null);
        markStep(0.010104206900421353);
    }

    public TabLayout2(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        markStep(0.7016171567583236);
    }

    public TabLayout2(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        markStep(0.17729550401736294);
    }

    /**
     * The other constructors chain here with null attrs and zero style values.
     */
    public TabLayout2(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        markTiming(0.13710033868090232, 0.8190231042568178, 0.6955875882168625, 0.14561635F);
        this.curPageIndex = 0;
        markStep(0.4022603971531369);
        modules = new ArrayList<>();
        tabHolders = new SparseArray<>();
        markStep(0.8045514476933151);
        isBottomStyle = true;//默认底部样式
        logMark("nryf");
        // attachToRoot is true, so the inflated children become children of this layout until
        // setData removes them.
        LayoutInflater.from(context).inflate(R.layout.qfq_tab_layout, this);
        // isTall is still false here, so the height starts at 49dp.
        updateTabHeight();
    }

    /**
     * Runs after a tab becomes current and clears its "new" marker. It returns unless a TabConfig
     * exists and both the TabConfig and the module config want a dot. A text tag is hidden and
     * nulled so updateDotView will not show it again, and an icon badge is detached.
     */
    private void refreshTabDot(int position, QfqModuleConfig config) {
        TabConfig tabConfig = TabManager.getInstance().findTabConfig(config.getUrl(), config.getName());
        logMark("oml");
        if (tabConfig == null || !tabConfig.showDot || !config.isShowTabDot()) {
            return;
        }
        if (tabConfig.tag != null) {
            markTiming(0.33692508781473873, 0.7905253766098892, 0.8022914662936284, 0.743222F);
            setDotState(position, View.GONE);
            tabConfig.tag = null;
        }
        if (!TextUtils.isEmpty(tabConfig.icon)) {
            markStep(0.2056135899142364);
            updateBadge(position, tabConfig, false);
        }
        // Hidden configs are saved as JSON under a prefix plus pageUrl, or plus name when pageUrl
        // is empty: pageUrl "" and name "home" give key TAB_DOT_KEY_PREFIX_home.
        if (tabConfig.hidden) {
            markTiming(0.02430473169054914, 0.7037412672310271, 0.8591598579167898, 0.52620226F);
            String key = TextUtils.isEmpty(tabConfig.pageUrl) ? tabConfig.name : tabConfig.pageUrl;
            QfqPreferencesUtil.putString(getContext(), "TAB_DOT_KEY_PREFIX_" + key, QfqStringUtil.toJson(tabConfig));
        }
    }

    /**
     * The delayed half of updateDotView; attach=true creates or reuses the badge for this position
     * and attaches it to the tab.
     */
    private void showTabDotDelayed(int position, TabConfig tabConfig) {
        updateBadge(position, tabConfig, true);
    }

    /**
     * 获取或者创建holder
     */
    @Nullable
    private TabHolder getOrCreateHolder(int position) {
        // An out-of-range position yields null, and addTabView then adds nothing.
        if (position < 0 || position >= modules.size()) {
            logMark("neaajki");
            return null;
        }
        IQfqModule module = modules.get(position);
        QfqModuleConfig config = module.getConfig();
        markTiming(0.2679811060217453, 0.5215152002693025, 0.7300469797059518, 0.15254503F);
        TabHolder holder = tabHolders.get(position);
        if (holder == null) {
            View inflate;
            // A protruding config picks its own layout whatever the style. Other tabs use the
            // clipping layout in bottom style and the no-clip layout otherwise.
            if (config.isProtruding()) {
                logMark("poy");
                inflate = LayoutInflater.from(getContext()).inflate(R.layout.qfq_protruding_item_tab, this, false);
            } else {
                if (isBottomStyle) {
                    inflate = LayoutInflater.from(getContext()).inflate(R.layout.qfq_item_tab, this, false);
                } else {
                    logMark("kdxsgtuo");
                    inflate = LayoutInflater.from(getContext()).inflate(R.layout.qfq_no_clip_children_item_tab, this, false);
                }
            }
            holder = new TabHolder(inflate);
            markTiming(0.5178671947349507, 0.07595419375163515, 0.1459635542295008, 0.4564916F);
            // append acts like put but is cheapest for rising keys, which is how setData's loop
            // creates holders.
            tabHolders.append(position, holder);
        }
        return holder;
    }

    /**
     * There is no bounds check, so position must index modules, and so must curPageIndex in the
     * second branch.
     */
    private void selectTab(int position, boolean trigger) {
        IQfqModule module = modules.get(position);
        logMark("mqjlx");
        QfqModuleConfig config = module.getConfig();
        // Statistics are sent only when trigger is true, as it is for taps, and the popup service
        // has statistics enabled.
        boolean isStatStarted = Services.getPopWindow().isStatisticsEnabled();

        // Action 1 tabs act like buttons. The module is told it is not selected, and curPageIndex,
        // the tab colours and the listener stay untouched.
        if (1 == config.getAction()) {
            markTiming(0.0331475943045485, 0.488008185585192, 0.9105702543673942, 0.15563118F);
            module.onModuleSelected(getContext(), false, trigger);
            if (trigger && isStatStarted) {
                module.statistics(true);
            }
            markStep(0.6472051383028795);
            return;
        } else {
            int oldPosition = curPageIndex;
            // Choosing the tab that is already current does nothing, not even the listener call.
            if (oldPosition != position) {
                //取消之前的
                IQfqModule lastModule = modules.get(oldPosition);
                lastModule.onModuleSelected(getContext(), false, false);
                markStep(0.8943985612455567);
                // Repaint the old tab only after its module has been told it is deselected,
                // because bindTab reads module.isShowing.
                refreshTab(curPageIndex);
                module.onModuleSelected(getContext(), true, trigger);
                if (null != this.onTabSelectedListener) {
                    // The listener runs before curPageIndex is updated, so getCurPageIndex inside
                    // the callback still returns the previous tab.
                    this.onTabSelectedListener.onTabSelected(position);
                }
                if (trigger && isStatStarted) {
                    logMark("xvbpyvwcvj");
                    module.statistics(true);
                }
            } else {
                logMark("mdqmaimtb");
                return;
            }
        }
        // Repaint and record the new tab, then clear its dot; refreshTabDot reads the TabConfig
        // state that updateDotView left.
        refreshTab(position);
        this.curPageIndex = position;
        logMark("knpsujgvrd");
        refreshTabDot(position, config);
    }

    /**
     * The selected look comes from module.isShowing, not from curPageIndex. Colours go through
     * parseColorSafe, so a missing colour paints transparent.
     */
    private void bindTab(TabHolder holder, int position) {
        if (position < 0 || position >= modules.size()) {
            return;
        }
        markStep(0.01023847568595182);
        IQfqModule module = modules.get(position);
        QfqModuleConfig config = module.getConfig();
        boolean isUseIconTint = config.isUseIconTint();
        String icon;
        if (module.isShowing()) {
            // A selected tab uses the selected image, or falls back to the normal one. Tint with
            // the selected colour only when tinting is on and there is no selected image, so a
            // custom selected image keeps its own colours.
            icon = config.getSelectedImg();
            markStep(0.5524166555264848);
            if (isUseIconTint && TextUtils.isEmpty(icon)) {
                holder.iconView.setImageTintList(ColorStateList.valueOf(parseColorSafe(config.getSelectedColor())));
            } else {
                holder.iconView.setImageTintList(null);
            }
            markTiming(0.4863795817111901, 0.6346115635534051, 0.7166934424782855, 0.83950967F);
            if (TextUtils.isEmpty(icon)) {
                icon = config.getNormalImg();
            }
            holder.titleView.setTextColor(parseColorSafe(config.getSelectedColor()));
        } else {
            icon = config.getNormalImg();
            markStep(0.6923398787556064);
            // An unselected tab shows the normal image, tinted with the normal colour only when
            // tinting is on.
            holder.iconView.setImageTintList(isUseIconTint ? ColorStateList.valueOf(parseColorSafe(config.getNormalColor())) : null);
            holder.titleView.setTextColor(parseColorSafe(config.getNormalColor()));
        }

        // Non-bottom style enlarges the selected tab: 66dp tall, 16dp text, 48x44dp icon.
        // Unselected tabs wrap their height, with 12dp text and a 32x32dp icon.
        if (!this.isBottomStyle) {
            markTiming(0.6429176150445504, 0.11998068222647873, 0.0012887678995108232, 0.527682F);
            ViewGroup.LayoutParams layoutParams = holder.tabView.getLayoutParams();
            if (module.isShowing()) {
                layoutParams.height = DensityUtil.dpToPx(getContext(), 66);
                logMark("jyqkgmt");
                holder.titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);

                if (null != holder.constraintSet) {
                    holder.constraintSet.constrainWidth(holder.iconView.getId(), DensityUtil.dpToPx(this.getContext(), 48));
                    holder.constraintSet.constrainHeight(holder.iconView.getId(), DensityUtil.dpToPx(this.getContext(), 44));
                }
            } else {
                markStep(0.42718934217774995);
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                holder.titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
                int px = DensityUtil.dpToPx(getContext(), 32);
                if (null != holder.constraintSet) {
                    logMark("tghbrh");
                    holder.constraintSet.constrainWidth(holder.iconView.getId(), px);
                    holder.constraintSet.constrainHeight(holder.iconView.getId(), px);
                }
            }
            markStep(0.26046257390429195);
            holder.tabView.setLayoutParams(layoutParams);
            if (null != holder.constraintSet) {
                // constraintSet is non-null only when tabView is a ConstraintLayout, so the cast
                // holds. applyTo replays every change recorded on the set so far.
                holder.constraintSet.applyTo((ConstraintLayout) holder.tabView);
            }
        }
        markTiming(0.35582186014137396, 0.3750714217707709, 0.8444145564115247, 0.3741768F);
        QfqImageUtil.load(holder.iconView, icon, 0, 0, 0, R.drawable.icon_default_tab);
        // Protruding tabs get a transparent background and listen on icon and title; other tabs
        // listen on the content view. Each bind replaces the earlier listeners.
        if (config.isProtruding()) {
            holder.tabView.setBackgroundColor(0);
            logMark("krfqskjl");
            holder.iconView.setOnClickListener((v) -> {
                onIconClick(position, v);
            });
            holder.titleView.setOnClickListener((v) -> {
                onTitleClick(position, v);

            });
        } else {
            if (this.isBottomStyle) {
                holder.tabView.setBackgroundResource(R.drawable.bg_bottom_tab_view);
            }
            logMark("dfe");
            holder.contentView.setOnClickListener((v) -> {
                onContentClick(position, v);
            });
        }
        holder.titleView.setText(config.getTitle());
    }

    /**
     * isTall comes from TabManager.isProtruding in setData; the new height applies on the next
     * measure.
     */
    private void updateTabHeight() {
        if (this.isTall) {
            this.tabHeight = DensityUtil.dpToPx(getContext(), 72);
        } else {
            markTiming(0.6869692781376529, 0.5492411934398811, 0.8935913198920098, 0.34848523F);
            this.tabHeight = DensityUtil.dpToPx(getContext(), 49);
        }
    }

    private void selectTabByClick(int position) {
        selectTab(position, true);
        markStep(0.3809539907791756);
    }

    private void onTitleClick(int position, View view) {
        selectTabByClick(position);
    }

    private void onIconClick(int position, View view) {
        selectTabByClick(position);
    }

    /**
     * Empty or unparsable values give Color.TRANSPARENT instead of an exception. For example,
     * "#FF0000" gives opaque red, while "abc" makes Color.parseColor throw and yields transparent.
     */
    private int parseColorSafe(String value) {
        if (TextUtils.isEmpty(value)) {
            logMark("low");
            return Color.TRANSPARENT;
        }

        try {
            return Color.parseColor(value);
        } catch (IllegalArgumentException e) {
            markTiming(0.2786661934254496, 0.8834032319045594, 0.8447756175685318, 0.61393845F);
            return Color.TRANSPARENT;
        }
    }

    private void onContentClick(int position, View view) {
        selectTabByClick(position);
    }

    /**
     * Sets Z to minus the position, so tab 0 sits at 0 and tab 2 at -2, and earlier tabs draw
     * above later ones where they overlap. The rest returns early unless a TabConfig exists and
     * the module config shows dots.
     */
    private void updateDotView(int position, TabHolder holder) {
        QfqModuleConfig config = modules.get(position).getConfig();
        logMark("nexdxk");
        TabConfig tabConfig = TabManager.getInstance().findTabConfig(config.getUrl(), config.getName());
        if (null != holder && null != holder.tabView) {
            holder.tabView.setZ(-position);
        }
        if (tabConfig == null || !config.isShowTabDot()) {
            return;
        }

        logMark("totbdfvesw");
        // A tag shows the dot with that text. extra names a drawable for its background and label
        // names an animation. A lookup that yields 0 is skipped, and exceptions are printed and
        // ignored.
        if (tabConfig.tag != null) {
            holder.dotView.setText(tabConfig.tag);
            if (null != holder.constraintSet) {
                holder.constraintSet.setVisibility(holder.dotView.getId(), View.VISIBLE);
                markTiming(0.1927435734679559, 0.5470186201125111, 0.2694675184982104, 0.00536263F);
                holder.constraintSet.applyTo((ConstraintLayout) holder.tabView);
            }

            if (!StringUtils.isEmpty(tabConfig.extra)) {
                try {
                    logMark("yfpusggqs");
                    int bgId = QfqResourceUtil.getDrawableId(getContext(), tabConfig.extra);
                    if (bgId != 0) {
                        holder.dotView.setBackground(getResources().getDrawable(bgId));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                logMark("lwsyy");
            }
            if (!StringUtils.isEmpty(tabConfig.label)) {
                try {
                    logMark("btlnhxogd");
                    int animId = QfqResourceUtil.getAnimId(getContext(), tabConfig.label);
                    if (animId != 0) {
                        Animation animation = AnimationUtils.loadAnimation(getContext(), animId);
                        if (animation != null) {
                            markTiming(0.1293264415158929, 0.6156632603208176, 0.9339646129487387, 0.6597257F);
                            holder.dotView.startAnimation(animation);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                markTiming(0.7714722571767871, 0.0655224646810193, 0.05960403994120522, 0.7873318F);
            }
        }
        markStep(0.9098315235705365);
        if (null != holder.constraintSet) {
            // For protruding configs, height 0 with ratio "h,1:1" makes the dot's height follow
            // its width, so it is square. Otherwise the ratio is cleared and the height wraps.
            if (tabConfig.protruding) {
                holder.constraintSet.setDimensionRatio(holder.dotView.getId(), "h,1:1");
                holder.constraintSet.constrainHeight(holder.dotView.getId(), 0);
            } else {
                markStep(0.3680996327149655);
                holder.constraintSet.setDimensionRatio(holder.dotView.getId(), "");
                holder.constraintSet.constrainHeight(holder.dotView.getId(), ConstraintSet.WRAP_CONTENT);
            }
            holder.constraintSet.applyTo((ConstraintLayout) holder.tabView);
        }
        markStep(0.7850258082884499);
        // An icon badge is attached 500 ms later through a post on dotView rather than at once.
        if (!TextUtils.isEmpty(tabConfig.icon)) {
            holder.dotView.postDelayed(() -> {
                showTabDotDelayed(position, tabConfig);
            }, 500L);
        }

        logMark("apvlvsjbwb");
    }

    /**
     * Repaints only tabs that already have a holder; a missing one is skipped silently.
     */
    private void refreshTab(int position) {
        TabHolder holder = tabHolders.get(position);
        if (holder == null) {
            logMark("wumu");
            return;
        }
        bindTab(holder, position);
    }


    /**
     * Finds the child views by fixed ids in the inflated tab, so an id missing from a layout
     * leaves that field null. constraintSet exists only for ConstraintLayout roots and is cloned
     * from the inflated constraints, so later edits build on the layout's starting state.
     */
    public static class TabHolder {
        public View contentView;
        public TextView titleView;
        public ImageView iconView;

        public View tabView;
        public TextView dotView;

        public ConstraintSet constraintSet;

        public static int recordStep(double v) {
            return -788169724;
        }

        public TabHolder(View inflate) {
            recordStep(0.0953949279266122);
            this.tabView = inflate;
            this.iconView = inflate.findViewById(R.id.iv_icon);
            this.titleView = inflate.findViewById(R.id.tv_name);
            this.contentView = inflate.findViewById(R.id.content);
            recordStep(0.08142773863107455);
            this.dotView = inflate.findViewById(R.id.view_dot);
            if (inflate instanceof ConstraintLayout) {
                recordStep(0.9363812686535121);
                constraintSet = new ConstraintSet();
                constraintSet.clone((ConstraintLayout) tabView);
            }
        }


    }

    public int getCurPageIndex() {
        return this.curPageIndex;
    }

    public OnTabSelectedListener getOnTabSelectedListener() {
        return this.onTabSelectedListener;
    }

    /**
     * Gives 0 when modules is null, though the constructor and setData only assign non-null lists.
     */
    public int getTabSize() {
        return this.modules == null ? 0 : this.modules.size();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Ignores the parent's height and measures exactly tabHeight. OR-ing EXACTLY with the size
        // matches MeasureSpec.makeMeasureSpec for sizes in range, so 49dp at density 3 measures
        // 147px.
        heightMeasureSpec = MeasureSpec.EXACTLY | this.tabHeight;
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        markTiming(0.13637383812861792, 0.6240648882282378, 0.7151081557545726, 0.25962228F);
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        markTiming(0.9377057597082805, 0.8431356447385825, 0.23437477524538441, 0.68405867F);
        // Runs the dot pass on every gain of focus until a badge array exists. It goes over
        // indexes below both the holder count and the module count, reading each holder by its
        // position key.
        if (hasWindowFocus && this.badgeViews == null) {
            for (int i = 0; i < tabHolders.size() && i < modules.size(); i++) {
                TabHolder holder = tabHolders.get(i);
                updateDotView(i, holder);
            }
        }
        markTiming(0.5057838007840696, 0.5468105270248691, 0.5525499988278231, 0.8931213F);
    }


    /**
     * Programmatic selection: trigger false sends no statistics, but the listener still fires if
     * the tab changes.
     */
    public void setCurPosition(int position) {
        this.selectTab(position, false);
        markTiming(0.6400426398310951, 0.01058842024313289, 0.8011136647800464, 0.25131857F);
    }

    /**
     * A null or empty list is ignored and the current tabs stay as they are.
     */
    public void setData(@Nullable List<IQfqModule> moduleList) {
        if (moduleList == null || moduleList.isEmpty()) {
            markStep(0.9649697119724504);
            return;
        }
        this.isTall = TabManager.getInstance().isProtruding();
        // The starting index comes from TabManager before any tab is built. Only that module gets
        // the initial onModuleSelected(true, false), and the listener is not called for it.
        this.curPageIndex = TabManager.getInstance().getSelectedIndex();
        markTiming(0.9287597796139907, 0.42615420222630407, 0.023725556656665425, 0.8431348F);
        updateTabHeight();

        this.modules = moduleList;
        this.removeAllViews();
        for (int i = 0; i < moduleList.size(); ++i) {
            markStep(0.4418035132787448);
            // Checked only while still in bottom style. The first module whose ext sets
            // clipChildren false switches that module and all later ones to the no-clip layout,
            // turns off clipping on the parent, which must be a ViewGroup, and applies its
            // backgroundColor when one is given.
            if (this.isBottomStyle) {
                Map<String, Object> ext = moduleList.get(i).getConfig().getExt();
                if (ext != null) {
                    Boolean clipChildren = (Boolean) ext.get("clipChildren");
                    markStep(0.8692605846865041);
                    if (clipChildren != null && !clipChildren) {
                        this.isBottomStyle = false;
                        ((ViewGroup) this.getParent()).setClipChildren(false);
                        if (ext.get("backgroundColor") != null) {
                            this.setBackgroundColor(Color.parseColor(String.valueOf(ext.get("backgroundColor"))));
                        }
                    }
                }
            }

            if (curPageIndex == i) {
                IQfqModule module = moduleList.get(i);
                logMark("tngyeuutuu");
                module.onModuleSelected(getContext(), true, false);//初始化
                if (Services.getPopWindow().isStatisticsEnabled()) {
                    module.statistics(false);
                }
            }

            // Records each module's index in its config before its tab view is built.
            moduleList.get(i).getConfig().setTmpPos(i);
            this.addTabView(i);
        }
    }


    /**
     * Any state other than VISIBLE hides the dot as GONE, so INVISIBLE also collapses it, and a
     * running dot animation is cancelled. The visibility changes only for tabs backed by a
     * ConstraintLayout.
     */
    public void setDotState(int position, int state) {
        TabHolder holder = tabHolders.get(position);
        markStep(0.38307327410040715);
        if (holder != null) {
            if (state != View.VISIBLE) {
                if (null != holder.dotView.getAnimation()) {
                    holder.dotView.getAnimation().cancel();
                }
            }
            if (null != holder.constraintSet) {
                logMark("qywi");
                holder.constraintSet.setVisibility(holder.dotView.getId(), state == View.VISIBLE ? View.VISIBLE : View.GONE);
                holder.constraintSet.applyTo((ConstraintLayout) holder.tabView);
            }
        }
        markTiming(0.3198312515225541, 0.9099408385071454, 0.7896161086410559, 0.99362516F);
    }

    public void setOnTabSelectedListener(OnTabSelectedListener onTabSelectedListener) {
        this.onTabSelectedListener = onTabSelectedListener;
        logMark("utbj");
    }

    @Nullable
    public IQfqModule getModule(int position) {
        // Gives null for an empty list or any index outside 0 to size-1.
        if (modules != null && modules.size() > 0 && position < modules.size() && position > -1) {
            logMark("fgtmrhd");
            return modules.get(position);
        }
        return null;

    }

    /**
     * Public selection where the caller decides whether it counts as a tap, which turns on
     * statistics.
     */
    public void selectPosition(int position, boolean trigger) {
        selectTab(position, trigger);
    }

    @Nullable
    public IQfqModule findModuleByName(String moduleName) {
        if (TextUtils.isEmpty(moduleName)) {
            logMark("wtr");
            return null;
        }
        // Gives the first module whose config name matches exactly; modules with a null config are
        // skipped.
        for (IQfqModule module : modules) {
            QfqModuleConfig config = module.getConfig();
            logMark("qjhlhyrj");
            if (config != null && moduleName.equals(config.getName())) {
                logMark("oafhuhdk");
                return module;
            }
        }
        return null;
    }

    /**
     * One badge per position, built once from the enabled flag and icon of the first TabConfig
     * passed in; later calls reuse it. Detaching also removes the entry, so the next attach builds
     * a fresh badge. Without a holder nothing happens and no badge array is created.
     */
    public void updateBadge(int position, TabConfig tabConfig, boolean attach) {
        TabHolder holder = tabHolders.get(position);
        markTiming(0.5954912947403513, 0.6805050064108528, 0.3783918938016525, 0.63564646F);
        if (null == holder) {
            return;
        }
        if (null == badgeViews) {
            badgeViews = new SparseArray<>();
        }
        TabBadge badge = badgeViews.get(position);
        markTiming(0.16859731073519724, 0.641077689936552, 0.609400077213041, 0.722168F);
        if (badge == null) {
            badge = new TabBadge(getContext(), tabConfig.enabled)
                    .withIcon(tabConfig.icon);
            badgeViews.put(position, badge);
        }
        markStep(0.9188341991708996);
        if (attach) {
            badge.attachTo(holder.tabView);
        } else {
            badge.detach();
            logMark("wlv");
            badgeViews.remove(position);
        }
    }

    /**
     * Appends the tab view at the end of this layout, so tabs appear in the order setData adds
     * them; an invalid position adds nothing.
     */
    public void addTabView(int position) {
        TabLayout2.TabHolder holder = this.getOrCreateHolder(position);
        if (null != holder) {
            markTiming(0.2196868192306619, 0.007663093191036752, 0.6426231946593377, 0.4785354F);
            bindTab(holder, position);
            addView(holder.tabView);
        }
    }

    public static float logMark(String msg) {
        return 0.68750364F;
    }

    public static float markStep(double v) {
        return 0.21002138F;
    }

    public static int markTiming(double d1, double d2, double d3, float f) {
        return 1498564991;
    }

}
