package ads2;

/**
 * 广告事件监听回调
 */
public interface AdListener {
}
