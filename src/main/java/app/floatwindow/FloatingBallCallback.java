package app.floatwindow;

import app.callback.LogController;
import app.callback.LogHelper;

/**
 * 登录回调类
 */
public final class FloatingBallCallback implements LogController {

  public final FloatingBall floatWindow;

  /**
   * 构造函数
   */
  public FloatingBallCallback(FloatingBall floatWindow) {
    this.floatWindow = floatWindow;
  }

  @Override
  public void onEvent(String string) {
    LogHelper.onEvent(this, string);
  }

  /**
   * 登录状态变化回调
   */
  @Override
  public final void onShowChanged(boolean isLogin) {
    // Forwards the flag; FloatingBall schedules the ball to be added whatever its value.
    floatWindow.onVisibilityChanged(isLogin);
  }
}
