/*
 * Shared string keys for OCR data. The PARAM_ values and KEY_APP_KEY are the request map keys that
 * OcrService.requestOcr fills in. The other KEY_ entries name values such as image URL, access
 * settings, timestamp and signature.
 */
package com.torsavex.wuxian.saas.ocr;

public class OcrConstants {

    public static String KEY_OCR_TYPE = "ocrtype";
    public static String KEY_IMG_URL = "imgurl";
    public static String KEY_IMG_ACL = "img_acl";
    //查看图片所需key
    public static String KEY_IMG_ACCESS_KEY = "img_download_key";
    public static String KEY_APP_KEY = "appkey";
    public static String KEY_RAND = "rand";
    public static String KEY_TIME = "timestamp";
    public static String KEY_SIGN = "encryption";

    public static String PARAM_ID = "id";
    public static String PARAM_BUSINESS = "business";
    public static String PARAM_TYPE = "type";
    public static String PARAM_IMAGE_URL = "image_url";

    public static String PARAM_CLUE_ID = "clue_id";
}
