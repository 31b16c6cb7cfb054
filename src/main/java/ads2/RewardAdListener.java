package ads2;

import com.bytedance.msdk.api.reward.TTRewardAd;

/**
 * Extends the empty AdListener, so instances can be held and passed as AdListener.
 */
public interface RewardAdListener extends AdListener {

  /**
   * 激励视频加载成功
   *
   * @param aTTFullScreenVideoAd 激励视频广告
   */
  void onRewardAdLoad(TTRewardAd aTTFullScreenVideoAd);

  /**
   * 激励视频加载失败
   *
   * @param aCode 错误code
   * @param aMessage 错误信息
   */
  void onRewardAdError(int aCode, String aMessage);
}
