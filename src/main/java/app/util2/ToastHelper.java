/*
 * Shows short toasts centred on screen through the ToastUtils library; null or empty text is
 * dropped. init does nothing.
 */
package app.util2;

import android.text.TextUtils;
import android.view.Gravity;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;

/**
 * 居中显示短 Toast 的工具类
 */
public class ToastHelper {

  public static void showShort(@Nullable CharSequence text) {
    if (TextUtils.isEmpty(text)) {
      return;
    }
    init();
    // The gravity is reset to centre before every toast is shown.
    ToastUtils.getDefaultMaker().setGravity(Gravity.CENTER, 0, 0);
    ToastUtils.showShort(text);
  }

  public static void init() {
  }

  public static double getClassOffset() {
    return 0.5413264737015391d;
  }
}
