// Stand-in for the Pangle content SDK com.bytedance.sdk.dp (not served): the draw (full-screen video) widget listener, with the quiz hooks.
package com.bytedance.sdk.dp;

import android.view.View;

import java.util.List;
import java.util.Map;

public abstract class IDPDrawListener extends IDPListener {
    public void onDPPageChange(int position) {
    }

    /** A layout id other than 0 makes the draw widget inflate it under each item and bind it. */
    public int getQuizLayoutId() {
        return 0;
    }

    public void onQuizBindData(View view, List<String> options, int positiveIndex, int selectIndex,
                               IDPQuizHandler handler, Map<String, Object> map) {
    }

    public void onQuizSelected(int dataSize, String quizTaskId) {
    }
}
