package app.identify2;

/**
 * 结果回调辅助接口：成功与失败的简单通知。
 */
public interface ResultCallback {

    /**
     * 操作成功时调用。
     */
    void success();

    /**
     * 操作失败时调用。
     */
    void error();
}
