/*
 * Shows a centred loading dialog with a transparent window and a text view for a message. The
 * constructor's message is written in onViewCreated, after bindLoadingText has found the view.
 * setMessage can replace it later while the view exists. The window is sized in onStart, when
 * dialogRef already holds the dialog, so the layout params set there apply to the window being
 * shown.
 */
package plib.core.identify.ui.identify.dialog_fragment.loading;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.StringUtils;

import plib.core.identify.R;
import plib.core.identify.base_abstract.BaseDialogFragment;


public class LoadingDialogFragment extends BaseDialogFragment {
    private TextView loadingText;

    private String message;

    public LoadingDialogFragment(String message) {
        this.message = message;
    }

    public LoadingDialogFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setStyle(STYLE_NO_TITLE, R.style.pub_identify_eighty_alpha_000000);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (dialogRef != null) {
            Window window = dialogRef.getWindow();
            if (window != null) {
                WindowManager.LayoutParams params = window.getAttributes();
                params.gravity = Gravity.CENTER;
                params.width = WindowManager.LayoutParams.WRAP_CONTENT;
                params.height = WindowManager.LayoutParams.WRAP_CONTENT;
                // A fully transparent background, so only the wrapped layout is drawn in the
                // window.
                window.setBackgroundDrawable(new ColorDrawable(0x00000000));
                window.setAttributes(params);
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        bindLoadingText();

        setLoadingText();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_loading;
    }


    private void bindLoadingText() {
        loadingText = rootView.findViewById(R.id.tv_loading_content);
    }

    private void setLoadingText() {
        // A null or empty message keeps whatever text the view already has.
        if (StringUtils.isEmpty(message) || loadingText == null) {
            return;
        }
        loadingText.setText(message);
    }

    /**
     * Works only after the view is bound. Before onViewCreated, loadingText is null and the call
     * returns without storing the message. An empty string is ignored, so this cannot clear the
     * text.
     */
    public void setMessage(String message) {
        if (StringUtils.isEmpty(message) || loadingText == null) {
            return;
        }
        this.message = message;
        loadingText.setText(message);
    }

}
