package ads2;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

/**
 * Takes the openadsdk TTRewardVideoAd. RewardAdListener is the msdk counterpart, which takes
 * TTRewardAd.
 */
public interface RewardVideoListener extends AdListener {

  /**
   * 穿山甲激励视频加载成功
   *
   * @param aTTRewardVideoAd 穿山甲的激励视频回调
   */
  void onRewardVideoAdLoad(TTRewardVideoAd aTTRewardVideoAd);

  /**
   * 穿山甲激励视频加载失败
   *
   * @param aCode 错误code
   * @param aMessage 错误信息
   */
  void onRewardVideoAdError(int aCode, String aMessage);
}
