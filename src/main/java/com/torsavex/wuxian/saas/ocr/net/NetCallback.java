package com.torsavex.wuxian.saas.ocr.net;

/**
 * Result of an OCR request: the parsed model, or the failure code and message.
 */
public interface NetCallback<T> {

    void onSuccess(T data);

    void onFailure(int code, String message);
}
