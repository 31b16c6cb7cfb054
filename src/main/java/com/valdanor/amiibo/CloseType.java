package com.valdanor.amiibo;

/**
 * Why a splash ad closed: the user tapped skip, or it ended another way (countdown over, ad clicked).
 */
public enum CloseType {
    USER_CLOSE,
    OTHER
}
