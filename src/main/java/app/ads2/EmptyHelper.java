package app.ads2;

/**
 * 空方法辅助类
 */
public final class EmptyHelper {

    /** 无实际业务意义的空方法 */
    public static void noop() {
        // 空方法，无逻辑
    }
}
