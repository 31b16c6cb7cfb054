package com.valdanor.sdk;

/**
 * Thrown when an outside SDK call gives no usable result.
 */
public class SdkException extends Exception {
    public SdkException() {
        super();
    }

    public SdkException(String message) {
        super(message);
    }
}
