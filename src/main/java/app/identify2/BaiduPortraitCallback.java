package app.identify2;

import plib.core.identify.exception.BaiduPortraitError;

/**
 * 百度人像识别流程回调接口，覆盖成功结果与错误两种分发。
 *
 * @param <T> 识别成功时携带的数据类型
 */
public interface BaiduPortraitCallback<T> {

    /**
     * 识别/检测成功时的回调。
     *
     * @param obj 成功时携带的数据对象
     */
    void onResult(T obj);

    /**
     * 识别/检测失败时的回调。
     *
     * @param baiduPortraitError 失败原因
     */
    void onError(BaiduPortraitError baiduPortraitError);
}
