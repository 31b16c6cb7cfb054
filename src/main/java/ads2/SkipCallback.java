/*
 * Single no-argument notification; onAdSkip carries no detail about the skip.
 */
package ads2;

public interface SkipCallback {

  // 广告跳过
  void onAdSkip();
}
