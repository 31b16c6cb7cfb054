/*
 * Carries login results from AppGlobals to FloatingBall. A result shows or hides the ball by login
 * state, and init errors go to LogHelper.
 */
package app.floatwindow;

import setup.LogController;
import setup.LogHelper;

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
  public void onInitError(String string) {
    LogHelper.onInitError(this, string);
  }

  /**
   * 登录状态变化回调
   */
  @Override
  public final void onInitResult(boolean isLogin) {
    floatWindow.onVisibilityChanged(isLogin);
  }
}
