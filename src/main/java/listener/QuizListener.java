package listener;

import com.bytedance.sdk.dp.IDPDrawListener;

/**
 * Draw-widget listener of the quiz mode; pages override the quiz layout and binding hooks.
 */
public class QuizListener extends IDPDrawListener {
}
