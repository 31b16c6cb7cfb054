/*
 * Checked exception that carries a string error code and message in public fields, set through the
 * two-argument constructor or the setters after the no-argument one.
 */
package plib.core.identify.exception;

import androidx.annotation.Nullable;

/**
 * 错误信息
 */
public class BaiduPortraitError extends Exception {

    /**
     * 错误代码，参考error message
     */
    public String Code;

    /**
     * 错误信息
     */
    public String Message;

    public BaiduPortraitError(String code, String message) {
        Code = code;
        Message = message;
    }

    public BaiduPortraitError() {
    }

    public String getCode() {
        return Code;
    }

    /**
     * Throwable's message and toString read this field, not a super detail message, so both show
     * null until a Message is set.
     */
    @Nullable
    @Override
    public String getMessage() {
        return Message;
    }

    public void setCode(String code) {
        Code = code;
    }

    public void setMessage(String message) {
        Message = message;
    }
}
