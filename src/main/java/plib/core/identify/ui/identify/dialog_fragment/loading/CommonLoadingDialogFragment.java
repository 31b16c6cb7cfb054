/*
 * Shows a loading dialog and, once the view exists, writes the message given to the constructor
 * into the tv_content text view; an empty or null message leaves that view's text untouched.
 */
package plib.core.identify.ui.identify.dialog_fragment.loading;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.StringUtils;

import plib.core.identify.R;
import plib.core.identify.base_abstract.BaseDialogFragment;


public class CommonLoadingDialogFragment extends BaseDialogFragment {
    private TextView contentText;

    private String message;

    public CommonLoadingDialogFragment(String message) {
        this.message = message;
    }

    /**
     * The framework recreates fragments through this constructor, and message is held only in a
     * field, so a recreated instance has a null message and bindContent skips setText.
     */
    public CommonLoadingDialogFragment() {
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        bindContent();
    }

    private void bindContent() {
        contentText = rootView.findViewById(R.id.tv_content);

        if (!StringUtils.isEmpty(message) && contentText != null) {
            contentText.setText(message);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_body_scan_loading;
    }
}
