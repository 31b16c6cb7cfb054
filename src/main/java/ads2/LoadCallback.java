/*
 * Reports a load result: onSuccess with no data, or onError with a type code and message.
 */
package ads2;

public interface LoadCallback {

  /**
   * 加载成功，
   */
  void onSuccess();

  /**
   * 加载失败，
   */
  void onError(int aType, String aMessage);
}
