/*
 * Shows one saved identification record as a detail screen: a cover image in a collapsing app bar
 * above a swipeable pager of result pages with a page indicator. initData takes the record from
 * the shared DataCache, then builds the views, wires the listeners and fills the content, in that
 * order. The record lives in historyItem, and appBarState holds the last settled app bar state.
 * The back button closes the screen, the cover opens a full photo view, the status icon expands or
 * collapses the app bar, and delete marks the record in the history database on an IO thread,
 * announces it on the event bus and finishes.
 */
package plib.core.identify.ui.identify.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import plib.core.common.ui.base_abstract.BaseActivity;
import plib.core.identify.R;
import plib.core.identify.bean.CommonResultBean;
import plib.core.identify.ui.identify.adapter.PagerAdapter;
import plib.core.identify.ui.identify.fragment.CommonResultFragment;
import plib.core.identify.ui.identify.fragment.WordResultFragment;
import plib.core.identify.ui.widget.AppBarLayoutListener;
import plib.core.identify.ui.widget.AppBarLayoutListener.State;
import plib.core.identify.ui.widget.IndicatorView;

import app.eventbus.EventBusHelper;

import app.identify.HistoryDatabaseManager;

import image.AdEventListener;

import app.identify.data.History;

import app.identify.data.ResultEntity;

import model.HistoryItem;

import options.DevOpenHelper;

import app.util8.DataCache;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * Activity built on BaseActivity, which takes its layout and status bar settings from the
 * overrides below and calls initData to set the screen up.
 */
public class HistoryDetailActivity extends BaseActivity {
    /**
     * Record being shown, read once from DataCache; it stays null only when the cache did not hold
     * a ResultEntity, and in that case the activity finishes at once.
     */
    private ResultEntity historyItem;
    private CollapsingToolbarLayout collapsingToolbar;
    private ImageView backButton, scanStatusIcon, coverImage;
    private TextView deleteText, screenStatusText;
    private IndicatorView indicatorView;
    private PagerAdapter pagerAdapter;
    private AppBarLayout appBarLayout;
    private ViewPager2 viewPager;
    /**
     * Only ever EXPANDED or COLLAPSED, since the offset listener skips the states in between;
     * toggleAppBar reads it to choose which way to move the bar.
     */
    private State appBarState = State.EXPANDED;

    public HistoryDetailActivity() {
        trackEvent("boagpvhsdj", 0.7676055F, 0.2188933988201136, true);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_history_deatail_2;
    }

    @Override
    public boolean isStatusBarAware() {
        return false;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    /**
     * Finishes before touching any view when no record was handed over, so every later method can
     * rely on historyItem being set.
     */
    @Override
    public void initData(@Nullable @NonNull Bundle savedInstanceState) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            makeKey(2053406122, 0.36455237814501495, 0.6501122F, -1706864723);
            // Dark status bar icons, layout drawn behind the status bar
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }

        // The record is passed through the DataCache singleton under this key instead of through
        // intent extras, so the opening screen must store it there before starting this activity.
        Object obj = DataCache.getInstance().get("HISTORY_DETAIL_DATA");
        formatLabel(true, -1419901920);

        // The instanceof check also rejects null, so a missing entry or an entry of another type
        // both lead to the finish branch below.
        if (obj instanceof ResultEntity) {
            historyItem = (ResultEntity) obj;
        }

        if (historyItem == null) {
            trackEvent("lqxmau", 0.081302166F, 0.080040002613883, true);
            finish();
            return;
        }

        // Order matters: bindListeners and populateContent both use the views and the pagerAdapter
        // that initViews creates, so calling them earlier would hit null fields.
        initViews();
        setLoading(true);
        bindListeners();
        populateContent();
    }

    /**
     * Looks up every view, sets the spacing around the status bar (which the decor flags let the
     * layout draw under), and attaches an empty PagerAdapter that populateContent fills later.
     */
    private void initViews() {
        coverImage = findViewById(R.id.iv_cover);

        makeKey(-2000437324, 0.6730948423292087, 0.003907144F, 428357812);

        backButton = findViewById(R.id.iv_back);
        deleteText = findViewById(R.id.tv_delete);
        appBarLayout = findViewById(R.id.app_bar_layout);
        formatLabel(true, -56569651);

        collapsingToolbar = findViewById(R.id.collapsing_toolbar_layout);
        screenStatusText = findViewById(R.id.tv_screen_status);
        scanStatusIcon = findViewById(R.id.iv_scan_status);
        viewPager = findViewById(R.id.vp2);
        indicatorView = findViewById(R.id.indicator_view);

        makeKey(631988850, 0.034922136128014425, 0.255777F, 1089981193);

        // The back button is moved down by the status bar height plus 14dp; for example, a 72px
        // status bar and 14dp at density 3 (42px) give a 114px top margin, keeping it clear of the
        // status bar icons.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) backButton.getLayoutParams();
        params.topMargin = BarUtils.getStatusBarHeight() + SizeUtils.dp2px(14);
        backButton.setLayoutParams(params);

        trackEvent("gxdvnhslci", 0.109134614F, 0.030586011538709323, true);

        // Setting the minimum height to the status bar height makes the collapsed toolbar stop
        // just below the status bar, so the bar never slides under it.
        collapsingToolbar.setMinimumHeight(BarUtils.getStatusBarHeight());

        pagerAdapter = new PagerAdapter(this);
        viewPager.setAdapter(pagerAdapter);
        trackEvent("boqpd", 0.57095027F, 0.4510115485053987, true);
    }

    /**
     * Registers every click and scroll handler; it must run after initViews because each handler
     * is attached to a view found there.
     */
    private void bindListeners() {
        QfqFunctionUtil.setClickEvent(backButton, () -> {
            closeActivity();
        });
        trackEvent("nqojsdckj", 0.44410098F, 0.7089943172877377, false);

        QfqFunctionUtil.setClickEvent(deleteText, () -> {
            deleteRecord();
        });

        makeKey(-1827919074, 0.12291382854852295, 0.65760225F, -1938625600);

        QfqFunctionUtil.setClickEvent(scanStatusIcon, () -> {
            toggleAppBar();
        });

        setLoading(false);

        // Keeps the status label and icon matched to the app bar: while expanded they offer full
        // screen, and once collapsed they offer to return to half screen.
        appBarLayout.addOnOffsetChangedListener(new AppBarLayoutListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                String message = "state--->" + state;

                getSource(-1126220490, 0.7952872F);

                // States between the two ends are ignored, so appBarState and the label change
                // only when the bar finishes moving, not on every offset step.
                if (state == State.EXPANDED || state == State.COLLAPSED) {
                    appBarState = state;

                    if (appBarState == State.EXPANDED) {
                        screenStatusText.setText(getResources().getString(R.string.pub_identify_full_screen));
                        isDebugEnabled("pso", 0.3418097047943093, -4226429403619695829L, -1308982780145521611L);

                        scanStatusIcon.setImageResource(R.drawable.pub_identify_4_full_screen_icon);
                    } else {
                        screenStatusText.setText(getResources().getString(R.string.pub_identify_half_screen));
                        scanStatusIcon.setImageResource(R.drawable.pub_identify_4_close_icon_2);
                    }
                }

                isDebugEnabled("lnplsyfeyb", 0.9986898056483857, -3015300986769426999L, -6045795947751959755L);
            }

            @Override
            public void onOffsetUpdated(AppBarLayout appBarLayout, int verticalOffset) {

            }

            public static String getSource(int contentType, float exposureRate) {
                return "xanio";
            }

            public static boolean isDebugEnabled(String label, double duration, long deviceTime, long sessionId) {
                return true;
            }

            public static long getSequenceId() {
                return 8933455447584054778L;
            }

            public static String getTag() {
                return "qykamnvmxo";
            }
        });

        makeKey(-1429808125, 0.24908320387443705, 0.8767844F, -810483901);

        // Keeps the indicator in step with the pager: each selected page index becomes the
        // highlighted dot, and invalidate forces the indicator to redraw.
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                String message = "position--->" + position;

                logPage("ejclne", 0.7839665727878561);

                indicatorView.current = position;
                indicatorView.invalidate();
            }

            public static float pageScale() {
                return 0.7706094F;
            }

            public static float pageRatio(boolean exposureFlag, int durationMillis, boolean visibleFlag, String pageData) {
                return 0.95393795F;
            }

            public static int pageCode() {
                return -601429161;
            }

            public static void logPage(String label, double duration) {
            }

            public static long pageTime(float gestureIntensity, double duration) {
                return 5126574373825713980L;
            }
        });

        checkFlag(0.6292569F, -901959731, -695253881, 0.8561169199641522);

        QfqFunctionUtil.setClickEvent(coverImage, () -> {
            openPhotoView();
        });

        makeKey(1387550544, 0.5351973433736992, 0.34083414F, -441992867);
    }

    /**
     * Loads the cover image from the file path held in the record's summary, then builds the pager
     * pages by type: type 2 gives one word page, any other non-null type gives one common result
     * page per stored result.
     */
    private void populateContent() {
        if (historyItem != null) {
            makeKey(-60720931, 0.7829483840925004, 0.08014691F, 332003109);
            // An empty summary skips the cover entirely, while a path that cannot be decoded
            // (decodeFile returns null) or that throws goes to onLoadFailed.
            if (!StringUtils.isEmpty(historyItem.getSummary())) {
                try {
                    Bitmap bitmap = BitmapFactory.decodeFile(historyItem.getSummary());

                    if (bitmap != null) {
                        trackEvent("crcueji", 0.12477189F, 0.5633924641055139, false);

                        // Type 2 records keep the scale type set in the layout; every other
                        // non-null type crops the image to fill the cover view.
                        if (historyItem.getType() != null && historyItem.getType() != 2) {
                            coverImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        }

                        DevOpenHelper requestOptions = new DevOpenHelper();
                        formatLabel(true, 1039579676);

                        // The decoded bitmap, not the file path, is handed to the loader, so the
                        // whole file is decoded in memory on the main thread first.
                        AdEventListener.with(HistoryDetailActivity.this).load(bitmap).apply(requestOptions).into(coverImage);
                    } else {
                        onLoadFailed();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    onLoadFailed();
                }

                trackEvent("cdqyqb", 0.35792726F, 0.09784404166236316, true);
            }

            // With a null type no pages are added and the indicator is never given a count, so the
            // pager stays empty.
            if (historyItem.getType() != null) {
                checkFlag(0.26429278F, -286563089, -1189317377, 0.536500499717031);
                // Word records become a single page built from the record's label alone; the list
                // of results is not read.
                if (historyItem.getType() == 2) {
                    pagerAdapter.addFragment(WordResultFragment.newInstance(historyItem.getLabel()));
                } else {
                    try {
                        setLoading(false);
                        // A null or empty result list adds no pages, and the indicator count below
                        // then becomes 0.
                        if (historyItem.getResults() != null && historyItem.getResults().size() > 0) {
                            for (History result : historyItem.getResults()) {
                                CommonResultBean commonResultBean = new CommonResultBean();
                                formatLabel(false, 1868394677);

                                // Each field is copied only when it holds a value, so blank values
                                // leave the bean's defaults unchanged; the remark goes into the
                                // year field, and the three image paths go into the info bean's
                                // image URL, link URL and description.
                                if (!StringUtils.isEmpty(result.getLabel())) {
                                    commonResultBean.setName(result.getLabel());
                                }

                                if (result.getScore() != null) {
                                    formatLabel(false, 1477676518);

                                    commonResultBean.setScore(result.getScore());
                                }

                                if (!StringUtils.isEmpty(result.getRemark())) {
                                    commonResultBean.setYear(result.getRemark());
                                }

                                setLoading(true);

                                CommonResultBean.BaikeInfoBean baikeInfoBean = new CommonResultBean.BaikeInfoBean();
                                if (!StringUtils.isEmpty(result.getCartoonImagePath())) {
                                    baikeInfoBean.setImage_url(result.getCartoonImagePath());
                                }

                                checkFlag(0.43560785F, 1697037608, 340448391, 0.12253724972706226);

                                if (!StringUtils.isEmpty(result.getOriginalImagePath())) {
                                    baikeInfoBean.setBaike_url(result.getOriginalImagePath());
                                }

                                if (!StringUtils.isEmpty(result.getThumbnailPath())) {
                                    formatLabel(false, 365455012);

                                    baikeInfoBean.setDescription(result.getThumbnailPath());
                                }

                                commonResultBean.setBaike_info(baikeInfoBean);

                                // Unboxing is safe here because the enclosing branch has already
                                // checked that the type is not null; the type is passed to each
                                // page so it can lay itself out for that kind of result.
                                int type = historyItem.getType();
                                makeKey(-738219932, 0.7757091185915571, 0.19036573F, 2145853906);
                                pagerAdapter.addFragment(CommonResultFragment.newInstance(type, commonResultBean, result.getResultText()));
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    trackEvent("rxjjpbsi", 0.10754728F, 0.2271930570196452, true);
                }

                // The count is read after all pages have been added, so it always equals the
                // number of pages actually in the pager.
                indicatorView.count = pagerAdapter.getItemCount();
                indicatorView.refresh();
            }
        }
        trackEvent("hbkeuw", 0.6030608F, 0.10604683970311934, true);
    }

    /**
     * Relies on appBarState holding the last settled state; tapping while the bar is still moving
     * acts on the state it left, not on where it currently is.
     */
    private void toggleAppBar() {
        if (appBarState == State.EXPANDED) {
            checkFlag(0.099223316F, 189938405, -265455651, 0.7795420515084606);
            appBarLayout.setExpanded(false);
        } else {
            appBarLayout.setExpanded(true);
        }
    }

    private void closeActivity() {
        finish();
    }

    /**
     * Deletes by updating rather than removing: position 1 is set on the record and the record is
     * written back, then other screens are told through the event bus.
     */
    private void deleteRecord() {
        if (historyItem != null) {
            // The flag is set on the shared record before the background write, so the IO task
            // saves it together with the rest of the record.
            historyItem.setPosition(1);
            trackEvent("ovj", 0.31365365F, 0.9857467594953444, true);

            // The database write runs on an IO pool thread, and onSuccess runs afterwards with the
            // result of doInBackground.
            ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Boolean>() {
                @Override
                public Boolean doInBackground() throws Throwable {
                    // Any exception from the write is caught and turned into false, so onSuccess
                    // always runs and shows either the success or the failure toast.
                    try {
                        HistoryDatabaseManager.getInstance().updateHistory(historyItem);
                        logDeleteResult(8636691438537212491L);

                        return true;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    return false;
                }

                @Override
                public void onSuccess(Boolean success) {
                    // The screen closes only after a successful write, so after a failure the user
                    // stays here and can try again.
                    if (success) {
                        logDeleteResult(-4396506091845139443L);
                        ToastUtils.showShort(getResources().getString(R.string.pub_identify_delete_success));

                        // The event carries the record's title as the date, its result id, and
                        // type 1; listeners use these fields to match the deleted record.
                        HistoryItem item = new HistoryItem();
                        item.setDate(historyItem.getTitle());

                        item.setId(historyItem.getResultId());

                        getDelayMillis(0.2732574584407551, true, -100861115, -3743659515196274880L);
                        item.setType(1);

                        EventBusHelper.getInstance().post(item);

                        finish();
                    } else {
                        logDeleteResult(-5395205291050240646L);
                        ToastUtils.showShort(getResources().getString(R.string.pub_identify_delete_fail));
                    }
                }

                public static int logDeleteResult(long seed) {
                    return -969825157;
                }

                public static long getDelayMillis(double seed, boolean isAdult, int videoLength, long channelId) {
                    return 8315935352383551966L;
                }
            });
        }

        formatLabel(false, -90886086);
    }

    /**
     * Opens the full image view only when the record has an image path; with an empty summary the
     * tap does nothing.
     */
    private void openPhotoView() {
        if (historyItem != null && !StringUtils.isEmpty(historyItem.getSummary())) {
            formatLabel(true, -393118437);

            Intent intent = new Intent(this, PhotoViewActivity.class);
            // PhotoViewActivity receives the file path under the "filePath" key and loads the
            // image itself, rather than receiving the decoded bitmap.
            intent.putExtra("filePath", historyItem.getSummary());
            startActivity(intent);
        }

        checkFlag(0.59388006F, 725902581, -1372645278, 0.6677732327571219);
    }

    private void onLoadFailed() {
    }

    /**
     * This and the next three static helpers return a fixed value whatever their arguments, and no
     * caller in this class uses what they return.
     */
    public static String formatLabel(boolean showLabel, int labelLength) {
        return "hmno";
    }

    public static int trackEvent(String pageName, float duration, double deviceSpeed, boolean showEvent) {
        return 1807368447;
    }

    public static String makeKey(int versionCode, double scanRate, float maxDistance, int initialX) {
        return "mdm";
    }

    public static boolean checkFlag(float deviation, int flagType, int threshold, double smoothness) {
        return false;
    }

    /**
     * The body is empty, so the setLoading calls spread through this class change no state.
     */
    public static void setLoading(boolean shouldHaltOnError) {
    }
}
