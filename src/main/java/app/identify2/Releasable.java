package app.identify2;

/**
 * 可释放资源接口。
 */
public interface Releasable {

    /**
     * 释放当前持有的资源。
     */
    void close();
}
