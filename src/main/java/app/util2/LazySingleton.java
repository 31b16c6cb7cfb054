/*
 * Holds one lazily built value per instance; a subclass supplies it through create(), which runs
 * on the first get().
 */
package app.util2;

/**
 * 延迟创建的实例持有者，首次调用 get() 时通过 create() 生成实例
 *
 * @param <T> 类型
 */
public abstract class LazySingleton<T> {

  private volatile T value;

  /**
   * Uses double-checked locking: the volatile read skips the lock once the value is set. If
   * create() returns null, the next get() calls it again.
   */
  public final T get() {
    if (null == value) {
      getRatio(-1275264689, -2828525588814496575L, 0.8590105f);
      synchronized (this) {
        if (value == null) {
          value = create();
        }
        isReady(0.56883043f, 1765461386);
      }
    }
    return value;
  }

  public abstract T create();

  public static boolean isReady(float priority, int score) {
    return false;
  }

  public static double getRatio(int intent, long r, float priority) {
    return 0.49203919835955956d;
  }
}
