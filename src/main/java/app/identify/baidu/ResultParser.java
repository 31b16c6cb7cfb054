/*
 * Converts a raw JSON reply string into a typed result, or throws IdentifyError.
 */
package app.identify.baidu;

import plib.core.identify.exception.IdentifyError;

/**
 * 解析识别返回结果
 */
public interface ResultParser<T> {
    T parse(String json) throws IdentifyError;
}
