/*
 * Turns a raw response string into a typed result, reporting failures as BaiduPortraitError.
 */
package app.portrait;

import plib.core.identify.exception.BaiduPortraitError;

public interface PortraitParser<T> {
    T parse(String data) throws BaiduPortraitError;
}
