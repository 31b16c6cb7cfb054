package app.identify2;

import plib.core.identify.exception.IdentifyError;

/**
 * 识别流程回调接口，覆盖成功结果与错误两种分发。
 *
 * @param <T> 识别成功时携带的数据类型
 */
public interface IdentifyCallback<T> {

    /**
     * 识别/检测成功时的回调。
     *
     * @param data 成功时携带的数据对象
     */
    void onResult(T data);

    /**
     * 识别/检测失败时的回调。
     *
     * @param identifyError 失败原因
     */
    void onError(IdentifyError identifyError);
}
