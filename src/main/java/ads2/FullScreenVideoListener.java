package ads2;

import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

/**
 * Extends the empty AdListener. Its ad type comes from com.bytedance.sdk.openadsdk, not from msdk.
 */
public interface FullScreenVideoListener extends AdListener {

  /**
   * 穿山甲全屏广告加载成功
   *
   * @param aTTFullScreenVideoAd 穿山甲的全屏视频回调
   */
  void onFullScreenVideoAdLoad(TTFullScreenVideoAd aTTFullScreenVideoAd);

  /**
   * 穿山甲全屏广告加载失败
   *
   * @param aCode 错误code
   * @param aMessage 错误信息
   */
  void onFullScreenVideoError(int aCode, String aMessage);
}
