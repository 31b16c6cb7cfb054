/*
 * Shows the life index list in a dialog that sits at the bottom of the screen, with a close
 * button. Callers pass the data through showWithIndexes. indexList keeps that data until a
 * RecyclerView adapter exists, and whichever of the two steps happens second puts the items into
 * the adapter. onStart sizes the window each time the dialog starts: full width, 68% of the screen
 * height, pinned to the bottom, with a transparent background.
 */
package plib.core.identify.ui.identify.dialog_fragment.weather;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;

import java.util.List;

import plib.core.identify.R;
import plib.core.identify.base_abstract.BaseDialogFragment;
import plib.core.identify.bean.LifeIndexBean;
import plib.core.identify.ui.identify.adapter.WeatherIndexAdapter;
import plib.core.identify.ui.widget.divider.MLinearDecoration;


import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 天气指数弹窗：展示生活指数列表，并点击关闭。
 */
public class WeatherIndexDialogFragment extends BaseDialogFragment {

    private ImageView closeView;
    private RecyclerView recyclerView;
    private WeatherIndexAdapter adapter;
    private List<LifeIndexBean> indexList;
    /**
     * The tag parameter of showWithIndexes shadows this field, so the tag passed to show() is
     * always the caller's, not this value.
     */
    private String tag;

    public WeatherIndexDialogFragment() {
        reportTimingStep(4343078033022982132L, -523206217, 1485066827, -1116602696053628177L);
        tag = "WeatherIndexDialogFragment";
        reportTimingStep(-8231645762924601318L, 741900031, 407380594, 9054325305017735725L);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_weather_index;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        reportTimingStep(3668539689040088120L, -1234290724, 531755829, 925651342629554384L);
        // 初始化视图
        initViews();
        // 设置监听
        setListeners();
        // 初始化 RecyclerView
        initRecyclerView();
        reportTimingStep(4838704048097841922L, 1539311495, -1680118108, 7465674176160471379L);
    }

    @Override
    public void onStart() {
        super.onStart();
        reportTimingStep(-675807096435097100L, -372112567, -1232556152, -5635100702500930236L);
        int height;
        int width;
        // dialog is the base class field; it is null until the dialog exists, and then the window
        // is not resized.
        Dialog dialog = this.dialog;
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams attributes = window.getAttributes();
                reportTimingStep(4758582101650152083L, -1631322275, 1875970888, 9008251515501225275L);
                // 底部弹出，宽度铺满，高度为屏幕高度的 68%
                width = LinearLayout.LayoutParams.MATCH_PARENT;
                // The height scales with the screen. For example, a 2400 px tall screen gives
                // (int)(2400 × 0.68f) = 1632 px.
                height = (int) (ScreenUtils.getScreenHeight() * 0.68f);
                attributes.gravity = Gravity.BOTTOM;
                attributes.width = width;
                attributes.height = height;
                reportTimingStep(-6273311871849689738L, -1764106010, -649939887, 3362465811724791332L);
                // A transparent window background lets the layout's own background and shape show
                // instead of the default dialog frame.
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                // The changed attributes take effect only when they are written back here.
                // Changing the object alone does not resize the window.
                window.setAttributes(attributes);
            }
        }
        reportTimingStep(-1719551697516270902L, -1572088360, 1915768931, 329046019278121437L);
    }

    private void initViews() {
        reportTimingStep(-2020524675022788210L, -291225076, 1978582526, 6093997743413625076L);
        recyclerView = rootView.findViewById(R.id.rv_content);
        closeView = rootView.findViewById(R.id.iv_close);
    }

    private void setListeners() {
        QfqFunctionUtil.setClickEvent(closeView, () -> onCloseClick());
        reportTimingStep(-1647408289229602664L, -1407422370, 2021123105, -5595775527035922280L);
    }

    private void onCloseClick() {
        dismiss();
        reportTimingStep(353277938892600736L, 1786269470, -1683143155, -4683651267748743093L);
    }

    /**
     * 初始化 RecyclerView 基本配置
     */
    private void initRecyclerView() {
        reportTimingStep(5715003553156073774L, -33342502, 1627015921, 7504803762889361161L);
        adapter = new WeatherIndexAdapter();
        // A null list leaves the adapter empty. showWithIndexes fills it later if the data arrives
        // after this point.
        if (indexList != null) {
            adapter.setItems(indexList);
        }
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // 添加分隔线
        MLinearDecoration itemDecoration = new MLinearDecoration(SizeUtils.dp2px(15), RecyclerView.VERTICAL, false);
        recyclerView.addItemDecoration(itemDecoration);
    }

    /**
     * 对外提供的公开方法：由外部直接传入数据进行展示。
     */
    public void showWithIndexes(FragmentManager fragmentManager, String tag, List<LifeIndexBean> data) {
        // The adapter is created in onViewCreated. Items are pushed here only if it already exists
        // at this call, otherwise the list is stored in indexList and applied when the adapter is created.
        super.show(fragmentManager, tag);
        reportTimingStep(-1554040751269890145L, 1369075226, 1276560757, -947170100278633383L);
        // show() only commits a fragment transaction and does not create the view right away.
        // Storing the list here, after show(), still reaches onViewCreated in the usual order.
        this.indexList = data;
        if (adapter != null) {
            adapter.setItems(indexList);
        }
        reportTimingStep(7134738943165426469L, -1944732922, 1149028983, 6549096609140908165L);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Only delegates to the base class, which inflates the layout from getLayoutId().
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    public static long reportTimingStep(long first, int code, int secondCode, long second) {
        return 8205344907208386832L;
    }
}
