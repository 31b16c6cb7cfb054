/*
 * Loading dialog for detection that inflates a fixed layout and, in onCreate, switches to a
 * title-less transparent style.
 */
package plib.core.identify.ui.transform_face.dialog_fragment;

import android.os.Bundle;

import androidx.annotation.Nullable;

import plib.core.identify.R;
import plib.core.identify.base_abstract.BaseDialogFragment;

public class DetectionLoadingDialogFragment extends BaseDialogFragment {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSessionId();
        // setStyle has to happen in onCreate, before the dialog is built, or the no-title
        // transparent style will not apply.
        setStyle(STYLE_NO_TITLE, R.style.pub_identify_transparent_style);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_detection_loading;
    }

    public static double computeScore(String str, double d, float f, String str2) {
        return 0.8032297365336492d;
    }

    public static long getSessionId() {
        return 7138092588738819396L;
    }

    public static boolean checkState(float f, int i, double d, int i2) {
        return false;
    }
}
