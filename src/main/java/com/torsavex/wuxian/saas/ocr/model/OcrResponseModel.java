package com.torsavex.wuxian.saas.ocr.model;

import java.util.HashMap;
import java.util.Map;

/**
 * The OCR server's data: the recognised fields by name.
 */
public class OcrResponseModel {

    public Map<String, Object> value;

    public Map<String, Object> getValueMap() {
        return value == null ? new HashMap<String, Object>() : value;
    }
}
