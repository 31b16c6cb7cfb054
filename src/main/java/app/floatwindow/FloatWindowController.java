package app.floatwindow;

import android.app.Activity;
import android.content.Context;
import android.view.View;

/**
 * 浮动窗口控制接口
 * 定义浮动窗口的基本操作
 */
public interface FloatWindowController {

  /**
   * 附加浮动窗口
   */
  void add(Context application);

  /**
   * 分离浮动窗口
   */
  void detach(Activity activity);

  /**
   * 移除浮动窗口
   */
  void remove();

  /**
   * 设置点击监听器
   */
  void setClickListener(View.OnClickListener clickListener);

  /**
   * 附加到指定Activity
   */
  void attachTo(Activity activity);

  /**
   * Activity 创建回调
   */
  void onCreated(Activity activity);

  /**
   * Activity 销毁回调
   */
  void onDestroyed(Activity activity);
}
