/*
 * Translates a field name from an OCR result into the form column code it fills. The OCR document
 * type picks the table: driving-permit front and back use the licence table, and the three
 * registration types use the registration table. An empty key, an unknown type or a field with no
 * mapping gives "".
 */
package com.torsavex.wuxian.saas.business.basicinfo.viewmodel;

import android.text.TextUtils;

import com.torsavex.wuxian.saas.ocr.OcrType;

public class OCRMapper {
    /**
     * Returns "" for any key not listed. The caller has already rejected empty and null keys,
     * which a String switch would throw on.
     */
    private static String getLicenseKey(String originKey) {
        String result = "";
        switch (originKey) {
            case "plate":
                result = "car_number";
                break;
            case "model":
                result = "license_brand";
                break;
            case "vin":
                result = "vin";
                break;
            case "engine":
                result = "engine";
                break;
            case "date":
                result = "license_date";
                break;
        }

        return result;
    }

    /**
     * Only colour and manufacturing date are mapped. Every other registration field gives "".
     */
    private static String getRegisKey(String originKey) {
        String result = "";
        switch (originKey) {
            case "colour":
                result = "registration_car_color";
                break;
            case "manufacturingDate":
                result = "production_date";
                break;

        }
        return result;
    }

    public static String getMapperKey(int type, String originKey) {
        // This check comes before the switch because switching on a null String throws
        // NullPointerException.
        if (TextUtils.isEmpty(originKey)) {
            return "";
        }
        switch (type) {
            case OcrType.TYPE_DRIVING_PERMIT_FRONT:
            case OcrType.TYPE_DRIVING_PERMIT_BACK:
                return getLicenseKey(originKey);
            case OcrType.TYPE_REGISTRATION:
            case OcrType.TYPE_REGISTRATION_FIRST:
            case OcrType.TYPE_REGISTRATION_SECOND:
                return getRegisKey(originKey);
            default:
                return "";
        }
    }
}
