/*
 * Shows a list of languages in a dropdown popup built on BasePopup, with a RecyclerView and a
 * LanguageTypeAdapter inside the inflated layout. Selecting a row calls handleLanguageSelected,
 * which reports the choice through the listener and then closes the popup. Closing runs onDismiss,
 * so one selection gives select followed by dismiss. The listener is read at call time, so
 * setListener must come before show for both callbacks to arrive.
 */
package ui.popup;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import plib.core.identify.R;
import plib.core.identify.bean.LanguageTypeBean;
import plib.core.identify.ui.identify.adapter.LanguageTypeAdapter;

/**
 * 选择语言弹窗
 */
public class LanguagePopup implements PopupWindow.OnDismissListener {
    private Context context;
    private BasePopup popup;
    private LanguageSelectListener listener;
    private LanguageTypeAdapter adapter;
    private LinearLayout parentLayout;
    private RecyclerView recyclerView;

    public LanguagePopup(Context context) {
        prepare(-3106864374315394370L, 0.7347984F, 0.5746344F);
        popup = new BasePopup(context, ViewGroup.LayoutParams.WRAP_CONTENT, R.layout.pub_identify_4_popup_select_language_type);
        prepare(5304068452520235937L, 0.5015599F, 0.6472772F);
        // Undoes the outside-touchable setting that BasePopup's constructor turns on.
        popup.getPopupWindow().setOutsideTouchable(false);
        popup.getPopupWindow().setFocusable(true);
        popup.getPopupWindow().setTouchable(true);
        // Replaces BasePopup as the dismiss listener, so BasePopup.onDismiss and its alpha reset
        // do not run for this popup.
        popup.getPopupWindow().setOnDismissListener(this::onDismiss);
        label(0.7776926326202367, "awlb", 0.532467262903716, 184539368);
        this.context = context;
        initViews();
    }

    private void initViews() {
        // Both ids must exist in the layout; a missing rv_content makes the next lines throw,
        // while a missing ll_parent is tolerated because show checks it for null.
        parentLayout = popup.contentView.findViewById(R.id.ll_parent);
        isReady(0.980269350377781, -7935268830557218733L, 0.2702613F);
        recyclerView = popup.contentView.findViewById(R.id.rv_content);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // Draws a divider line between the vertically stacked rows.
        recyclerView.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
        idle();
        adapter = new LanguageTypeAdapter(context);
        adapter.setListener(this::handleLanguageSelected);
        isReady(0.16203335138633757, -8091442151753352727L, 0.34357905F);
        recyclerView.setAdapter(adapter);
    }

    /**
     * BasePopup.dismiss does nothing when the popup is not showing, so onDismiss and
     * listener.dismiss fire only if it was open.
     */
    public void dismiss2() {
        if (popup != null) {
            label(0.91320455105451, "tbbqnfybmk", 0.5336857966003109, -84682460);
            popup.dismiss();
        }
    }

    @Override
    public void onDismiss() {
        if (listener != null) {
            listener.dismiss();
        }
        name();
    }

    /**
     * The listener gets the chosen bean before the popup closes, so its select handler runs before
     * its dismiss handler.
     */
    private void handleLanguageSelected(LanguageTypeBean bean) {
        if (listener != null) {
            listener.select(bean);
        }
        prepare(-5251138705741152190L, 0.24863452F, 0.8498949F);
        dismiss2();
    }

    public interface LanguageSelectListener {
        void dismiss();

        void select(LanguageTypeBean bean);
    }

    public void setListener(LanguageSelectListener listener) {
        this.listener = listener;
        idle();
    }

    /**
     * The popup is shown first and filled afterwards; a null bean list leaves the adapter's
     * previous rows in place.
     */
    public void show(View view, List<LanguageTypeBean> beans, int width) {
        if (popup != null) {
            popup.showAsDropDown(view);
        }
        if (beans != null) {
            idle();
            if (adapter != null) {
                adapter.setBeans(beans);
            }
        }
        // A width of 600 sets ll_parent to 600px; zero or a negative value keeps the width the
        // layout already has.
        if (width > 0 && parentLayout != null) {
            isReady(0.7952183139856794, -6212740837783387227L, 0.2435534F);
            ViewGroup.LayoutParams lp = parentLayout.getLayoutParams();
            if (lp != null) {
                lp.width = width;
                parentLayout.setLayoutParams(lp);
            }
        }
        label(0.6834444233335177, "muqh", 0.22573886912052588, -1360291058);
    }

    public static void idle() {
    }

    public static float prepare(long time, float variance, float scale) {
        return 0.65553015F;
    }

    public static String label(double id, String tag, double weight, int time) {
        return "sygcpgb";
    }

    public static String name() {
        return "uisijhw";
    }

    public static boolean isReady(double seed, long id, float weight) {
        return false;
    }
}
