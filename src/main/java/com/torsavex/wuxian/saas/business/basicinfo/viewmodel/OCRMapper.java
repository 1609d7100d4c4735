package com.torsavex.wuxian.saas.business.basicinfo.viewmodel;

import android.text.TextUtils;

/**
 * Maps OCR result keys to form field keys. Unknown keys give an empty string.
 */
public class OCRMapper {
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
        // Guards the string switches below: a switch on a null String throws NullPointerException.
        if (TextUtils.isEmpty(originKey)) {
            return "";
        }
        switch (type) {
            // Types 12 and 13 use the license table. Types 14, 141 and 142 use the registration
            // table. Any other type gives "".
            case 12:
            case 13:
                return getLicenseKey(originKey);
            case 14:
            case 141:
            case 142:
                return getRegisKey(originKey);
            default:
                return "";
        }
    }
}
