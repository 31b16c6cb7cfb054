/*
 * Checked exception that carries a numeric error code and a text description in public fields,
 * filled either by the constructor or by the setters.
 */
package plib.core.identify.exception;

/**
 * 错误信息
 */
public class IdentifyError extends Exception {


    /**
     * 错误码
     */
    public int error_code;

    /**
     * 错误描述
     */
    public String error_msg;


    public IdentifyError(int error_code, String error_msg) {
        this.error_code = error_code;
        this.error_msg = error_msg;
    }

    /**
     * Leaves error_code at 0 and error_msg at null until the setters run.
     */
    public IdentifyError() {
    }

    public int getError_code() {
        return error_code;
    }

    public String getError_msg() {
        return error_msg;
    }

    public void setError_code(int error_code) {
        this.error_code = error_code;
    }

    public void setError_msg(String error_msg) {
        this.error_msg = error_msg;
    }

    /**
     * Replaces Throwable's form, e.g. code 110 with message "x" gives
     * IdentifyError{error_code=110, error_msg='x'}.
     */
    @Override
    public String toString() {
        return "IdentifyError{" +
                "error_code=" + error_code +
                ", error_msg='" + error_msg + '\'' +
                '}';
    }
}
