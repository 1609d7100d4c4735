package com.torsavex.wuxian.saas.ocr.model;

import java.io.Serializable;

/**
 * OCR result handed to the form: the OCR type, the image, the recognised fields as a JSON string
 * and the storage facts of the image.
 */
public class OcrResultModel implements Serializable {
    public int ocrType;
    public String imgUrl;
    public String result;
    public String acl;
    public String accessKey;
    public String secertKey;
}
