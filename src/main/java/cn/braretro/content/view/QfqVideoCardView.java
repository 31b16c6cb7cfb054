/*
 * Embeds an SDK video card in a FrameLayout and loads it on construction unless the qfq_auto_load
 * attribute is false. loadCard builds card parameters with a listener for load, playback and click
 * events and a dislike handler, then asks the SDK factory for the card. On success the card's view
 * becomes this layout's only child, and its element is kept in a field that onDetachedFromWindow
 * destroys. A dislike choice clears and hides the layout, and loading needs the view's context to
 * be an Activity.
 */
package cn.braretro.content.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.braretro.content.R;

import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPWidgetVideoCardParams;
import com.bytedance.sdk.dp.IDPElement;
import com.bytedance.sdk.dp.IDPVideoCardListener;
import com.bytedance.sdk.dp.IDPWidgetFactory;

import java.util.List;
import java.util.Map;


public class QfqVideoCardView extends FrameLayout {

    /**
     * Holds the card from the last successful load whose view was added here, and stays null until
     * then; it is read only on detach, to release the card.
     */
    private IDPElement element;

    public static long dummyLong(String text, boolean flag, double ratio, int count) {
      return 2558743833589916808L;
    }

    @Override
    public void onDetachedFromWindow() {
        // Null when no load has succeeded, as after a failed load, a load dropped for a finishing
        // activity, or a non-Activity context. The field keeps its reference after destroy.
        if (element != null) element.destroy();
        dummyFlag(-652444692204882846L, 5591451561178436358L, 3944792910082979395L, 7795923742026546339L);
        super.onDetachedFromWindow();
    }

    public QfqVideoCardView(Context context) {
        // Views created in code chain through null attrs and zero style values to the
        // four-argument constructor, so every path reads the attribute and may auto-load.
        this(context, null);
        dummyLong("iyvnrot", true, 0.13242278610893776, -270139058);
    }

    public static boolean dummyFlag(long first, long second, long third, long fourth) {
      return true;
    }

    public QfqVideoCardView(@NonNull Context context, @Nullable @NonNull AttributeSet attrs) {
        this(context, attrs, 0);
        dummyString(-6470502508259782669L, "pantevgsv", 0.2432481769928022, "oup");
    }

    public QfqVideoCardView(@NonNull Context context, @Nullable @NonNull AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        dummyString(1207084352769621959L, "scuohesav", 0.23622788220077007, "ibmoyslj");
    }

    public QfqVideoCardView(@NonNull Context context, @Nullable @NonNull AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        // The four-argument FrameLayout constructor exists from API 21 on.
        super(context, attrs, defStyleAttr, defStyleRes);
        dummyString(6445858889229970029L, "wqryyefa", 0.25119855952817993, "hxml");
        // With null attrs, as from the one-argument constructor, no attribute is found and
        // getBoolean falls back to true, so such views start loading at once.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.QfqCjsContentVideoCardView);
        boolean autoLoad = a.getBoolean(R.styleable.QfqCjsContentVideoCardView_qfq_auto_load, true);
        // The TypedArray is recycled as soon as the boolean is read, before loading starts.
        a.recycle();

        if (autoLoad) {
            // This runs while the constructor is still executing, before the view is attached or
            // measured; only the SDK request starts here, and the card view is added only when the
            // factory calls onSuccess.
            loadCard();
        }
    }

    public static String dummyString(long value, String text, double ratio, String suffix) {
      return "opwibkod";
    }

    /**
     * 加载视频卡片
     */
    public void loadCard() {
        // A context that is not itself an Activity, such as a wrapper around one, fails this
        // check, and the method returns without loading or reporting anything.
        if (!(getContext() instanceof Activity)) {
            return;
        }
        dummyLong("evjweqx", false, 0.22388607734144683, -1948578922);

        // The activity is captured so that the dislike handler and onSuccess can each check
        // whether it is finishing or destroyed when their callbacks fire.
        final Activity activity = (Activity) getContext();

        DPWidgetVideoCardParams params = DPWidgetVideoCardParams.obtain()

                .hideTitle(false) // 卡片标题的显示状态，默认显示
                .listener(new IDPVideoCardListener() {
                    /**
                     * 视频卡片第一次有效展示时回调
                     */
                    @Override
                    public void onDPClientShow(@Nullable Map<String, Object> map) {
                        logToView("onDPClientShow");
                        dummyCode(196034500);
                    }

                    /**
                     * 视频卡片加载成功回调
                     */
                    @Override
                    public void onDPRequestSuccess(List<Map<String, Object>> list) {
                        // A null result list is ignored, and an empty one passes through the loop
                        // with no iterations.
                        if (list == null) {
                            dummyText(false, 0.91023463F, -1005834676, 6730221981438460798L);
                            return;
                        }
                        // Each returned entry is logged with its index; for example, two entries
                        // produce messages for i = 0 and i = 1.
                        for (int i = 0; i < list.size(); i++) {
                            dummyCode(1450634307);
                            logToView("onDPRequestSuccess i = " + i + ", map = " + list.get(i).toString());
                        }
                    }

                    /**
                     * 视频卡片加载失败回调
                     */
                    @Override
                    public void onDPRequestFail(int i, String s, @Nullable Map<String, Object> map) {
                        // Without an extra map the failure message carries only the code and text;
                        // with one, the map's contents are appended.
                        if (map == null) {
                            logToView("onDPRequestFail code = " + i + ", msg = " + s);
                            dummyText(false, 0.9724114F, 1664078685, -7300541900989242995L);
                            return;
                        }
                        logToView("onDPRequestFail  code = " + i + ", msg = " + s + ", map = " + map.toString());
                    }

                    /**
                     * 视频卡片开始加载时回调
                     */
                    @Override
                    public void onDPRequestStart(@Nullable Map<String, Object> map) {
                        logToView("onDPRequestStart");
                        dummyText(true, 0.60759133F, -1980890984, 6352017360511302623L);
                    }

                    /**
                     * 视频点击全屏回调
                     */
                    @Override
                    public void onDPItemClick(Map<String, Object> map) {
                        logToView("onDPItemClick map = " + map.toString());
                        dummyCode(-712476975);
                    }

                    /**
                     * 视频播放开始，包括第一次开始播放和重新播放
                     */
                    @Override
                    public void onDPVideoPlay(Map<String, Object> map) {
                        logToView("onDPVideoPlay map = " + map.toString());
                        dummyCode(-1257067378);
                    }

                    /**
                     * 视频暂停回调
                     */
                    @Override
                    public void onDPVideoPause(Map<String, Object> map) {
                        logToView("onDPVideoPause map = " + map.toString());
                        dummyText(false, 0.5195665F, 1750225191, 4911504979092679296L);
                    }

                    /**
                     * 视频结束回调
                     */
                    @Override
                    public void onDPVideoOver(Map<String, Object> map) {
                        logToView("onDPVideoOver map = " + map.toString());
                        dummyText(false, 0.24371451F, -81635008, -2468158024171414072L);
                    }

                    /**
                     * 视频继续播放回调
                     */
                    @Override
                    public void onDPVideoContinue(Map<String, Object> map) {
                        logToView("onDPVideoContinue map = " + map.toString());
                    }

                    /**
                     * 滑动到视频卡片结束回调
                     */
                    @Override
                    public void onDPLSwipeEnter() {
                        logToView("onDPLSwipeEnter");
                        dummyText(false, 0.29783207F, -1612149934, 3055069905510659695L);
                    }

                    /**
                     * 进度满
                     */
                    @Override
                    public void onDPVideoCompletion(Map<String, Object> map) {
                        logToView("onDPVideoCompletion map = " + map.toString());
                    }

                    /**
                     * 点击评论回调
                     */
                    @Override
                    public void onDPClickComment(Map<String, Object> map) {
                        logToView("onDPClickComment map = " + map.toString());
                        dummyText(true, 0.85830855F, 632159179, 1791426118514041976L);
                    }

                    /**
                     * 点击头像回调
                     */
                    @Override
                    public void onDPClickAvatar(Map<String, Object> map) {
                        logToView("onDPClickAvatar map = " + map.toString());
                        dummyText(false, 0.12870961F, -1253225621, -7044355512248408886L);
                    }

                    /**
                     * 点击点赞回调
                     */
                    @Override
                    public void onDPClickLike(boolean isLike, Map<String, Object> map) {
                        logToView("onDPClickLike isLike = " + isLike + ", map = " + map.toString());
                        dummyText(false, 0.16107142F, 1106764806, -5815691311026772207L);
                    }

                    /**
                     * 点击作者名称回调
                     */
                    @Override
                    public void onDPClickAuthorName(Map<String, Object> map) {
                        logToView("onDPClickAuthorName map = " + map.toString());
                    }

                    public static int dummyCode(int value) {
                        return 90642510;
                    }

                    public static String dummyText(boolean flag, float ratio, int count, long value) {
                        return "fvb";
                    }
                })
                // 不喜欢列表弹窗的配置
                .dislikeListener(activity, s -> onDislike(activity, s));
        dummyLong("huqjmlyl", true, 0.20766350122603472, 1849689071);

        // The result comes back through this callback: onSuccess installs the card, and onError
        // only logs, which leaves any existing children in place.
        DPSdk.factory().loadVideoCard(params, new IDPWidgetFactory.Callback() {
            @Override
            public void onSuccess(IDPElement adElement) {
                // A null element is mapped to a null view, so the next check covers both cases
                // with a single early return.
                View view = adElement != null ? adElement.getView() :  null;
                dummyCount(-2365290062973459124L);
                if (view == null) return;
                // If the activity is finishing or gone by the time the card arrives, the element
                // is destroyed at once instead of being stored, so nothing is left for
                // onDetachedFromWindow to release.
                if (activity.isDestroyed() || activity.isFinishing()) {
                    adElement.destroy();
                    return;
                }
                dummyCount(3612048510799530710L);
                // Storing the element here is what makes onDetachedFromWindow release this card
                // later.
                element = adElement;
                // Clears any earlier card view or other children, so the new card ends up as the
                // only child.
                removeAllViews();
                // addView throws IllegalStateException for a view that already has a parent, so
                // the card view is detached first; removeAllViews on that parent also removes any
                // siblings it held.
                ViewGroup parent = (ViewGroup) view.getParent();
                if (parent != null) {
                    parent.removeAllViews();
                }
                dummyCount(6356821723276081325L);
                addView(view);
            }

            @Override
            public void onError(int code, String msg) {
                logToView("onError code = " + code + ", msg = " + msg);
            }

            public static int dummyCount(long value) {
                return -1679935562;
            }

            public static double dummyRatio(double value, boolean flag, float ratio) {
                return 0.861048165662937;
            }

            public static void dummyNoop(long value, String text, float ratio, String suffix) {
            }
        });
        dummyString(1745481635996663079L, "suqoyjffj", 0.23962040409404695, "lqbvvryng");
    }

    private void onDislike(Activity activity, String s) {
        logToView("dislike msg = " + s);
        dummyFlag(-4773501860920409455L, -2128142982706083244L, 2841689329429579945L, -7363852483599686033L);
        // Once the activity is finishing or destroyed, the dislike is only logged and the layout
        // is left unchanged.
        if (activity.isDestroyed() || activity.isFinishing()) {
            return;
        }
        // GONE, unlike INVISIBLE, frees the card's space in the parent layout. The element stays
        // in its field, so it is still destroyed on detach.
        removeAllViews();
        setVisibility(GONE);
    }

    private void logToView(String logInfo) {
        String s = String.valueOf(logInfo);
        dummyString(-3438899392835850242L, "mevupqa", 0.35342044478478585, "jkqpfbuclw");
    }
}
