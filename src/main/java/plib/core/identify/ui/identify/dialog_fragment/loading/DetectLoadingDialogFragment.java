/*
 * Declares a loading dialog with no title, a custom style set in onCreate and the detect-loading
 * layout, and answers false to isDismissOnOutside.
 */
package plib.core.identify.ui.identify.dialog_fragment.loading;

import android.os.Bundle;

import androidx.annotation.Nullable;

import plib.core.identify.R;
import plib.core.identify.base_abstract.BaseDialogFragment;

public class DetectLoadingDialogFragment extends BaseDialogFragment {
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // setStyle has to run in onCreate, before the dialog is built, or it has no effect.
        setStyle(STYLE_NO_TITLE, R.style.pub_identify_transparent_style);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_diaglog_fragment_detect_loading;
    }

    @Override
    public boolean isDismissOnOutside() {
        return false;
    }
}
