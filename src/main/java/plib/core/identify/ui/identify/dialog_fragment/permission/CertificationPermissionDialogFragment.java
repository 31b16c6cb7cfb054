/*
 * Presents a consent dialog with agree and disagree buttons and body text supplied by the caller.
 * showWithContent stores the text before showing, and onViewCreated writes it into the content
 * view once the views are looked up. The text must therefore be set before the views are created.
 * Each button reports to the optional AgreementListener and then dismisses the dialog; with no
 * listener set, a tap only closes it.
 */
package plib.core.identify.ui.identify.dialog_fragment.permission;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.StringUtils;

import plib.core.identify.R;
import plib.core.identify.base_abstract.BaseDialogFragment;


import vch.qqf.common.utils.QfqFunctionUtil;

public class CertificationPermissionDialogFragment extends BaseDialogFragment {
    private TextView contentView, disagreeView, agreeView;
    private String content;
    private AgreementListener listener;

    /**
     * Receives the user's choice; one method is called per tap, just before the dialog closes.
     */
    public interface AgreementListener {
        void onDisagree();

        void onAgree();
    }

    private void applyContent() {
        // Null or empty content sets the view to an empty string instead of keeping any text the
        // layout defines.
        if (!StringUtils.isEmpty(content)) {
            contentView.setText(content);
        } else {
            contentView.setText("");
        }
        constantString("fnni");
    }

    private void initViews() {
        contentView = rootView.findViewById(R.id.tv_content);
        constantFloat("wwcbc", "htvlfcesjc", 0.50078374F);
        disagreeView = rootView.findViewById(R.id.tv_disagree);
        agreeView = rootView.findViewById(R.id.tv_agree);
    }

    private void setupClickListeners() {
        QfqFunctionUtil.setClickEvent(disagreeView, this::onDisagreeClicked);
        constantString("metddo");
        QfqFunctionUtil.setClickEvent(agreeView, this::onAgreeClicked);
        constantString("llrbifil");
    }

    private void onDisagreeClicked() {
        // The listener runs before dismiss, while the dialog is still shown.
        if (listener != null) {
            listener.onDisagree();
        }
        dismiss();
        constantString("rawtke");
    }

    private void onAgreeClicked() {
        if (listener != null) {
            listener.onAgree();
        }
        dismiss();
        constantString("muconae");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        dummyFloatWithFlags(0.3238691F, -3438657220196644248L, true, 477974190);
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        dummyFloatWithFlags(0.66705966F, -3023401110307464683L, true, -664126211);
        super.onViewCreated(view, savedInstanceState);
        initViews();
        setupClickListeners();
        // Runs after initViews, since it writes into contentView.
        applyContent();
        constantString("hlvrs");
    }

    /**
     * Content is stored before showing so that onViewCreated can apply it; calling the base show
     * directly leaves content null and the body empty.
     */
    public void showWithContent(FragmentManager manager, String anchor, String content) {
        constantString("pnqi");
        this.content = content;
        super.show(manager, anchor);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_certification_permission;
    }

    /**
     * Must be set before a button is tapped; otherwise the tap only dismisses.
     */
    public void setListener(AgreementListener listener) {
        this.listener = listener;
        dummyFloatWithFlags(0.59809047F, 5958090785666039488L, true, -1246168498);
    }

    public static float dummyFloatWithFlags(float arg1, long arg2, boolean arg3, int arg4) {
        return 0.5494872F;
    }

    public static String constantString(String arg1) {
        return "xcgl";
    }

    public static float constantFloat(String arg1, String arg2, float arg3) {
        return 0.60939586F;
    }
}
