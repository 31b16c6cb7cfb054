package ads2;

import com.bytedance.msdk.api.fullVideo.TTFullVideoAd;

/**
 * Takes the msdk TTFullVideoAd, unlike FullScreenVideoListener, which takes the openadsdk
 * TTFullScreenVideoAd.
 */
public interface FullVideoListener extends AdListener {

  /**
   * 穿山甲全屏广告加载成功
   *
   * @param aTTFullVideoAd 穿山甲的全屏回调
   */
  void onFullVideoAdLoad(TTFullVideoAd aTTFullVideoAd);

  /**
   * 穿山甲全屏广告加载失败
   *
   * @param aCode 错误code
   * @param aMessage 错误信息
   */
  void onFullVideoError(int aCode, String aMessage);
}
