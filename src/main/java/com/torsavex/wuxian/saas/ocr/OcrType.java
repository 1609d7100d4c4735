/*
 * Defines the app's numeric OCR type codes and the backend's type strings, and maps between them.
 * convertOcrType covers only the codes the backend accepts directly. The page-level codes 141/142
 * and 701/702 must first be folded to their parent codes, 14 and 7, as OcrService.requestOcr does.
 */
package com.torsavex.wuxian.saas.ocr;

public class OcrType {

    public static final int TYPE_ID_CARD_FRONT = 1;                      //身份证正面
    public static final int TYPE_ID_CARD_BACK = 2;                       //身份证背面
    public static final int TYPE_VEHICLE_NAMEPLATE = 3;                  //车架铭牌
    /**
     * Parent code that the page codes 141 and 142 are sent as.
     */
    public static final int TYPE_REGISTRATION = 14;                      //登记证
    public static final int TYPE_REGISTRATION_FIRST = 141;               //登记证首页
    public static final int TYPE_REGISTRATION_SECOND = 142;              //登记证第二页
    public static final int TYPE_DRIVER_LICENSE_FRONT = 701;             //驾照正本首页
    public static final int TYPE_DRIVER_LICENSE_BACK = 702;              //驾照副本首页
    /**
     * Parent code that the page codes 701 and 702 are sent as.
     */
    public static final int TYPE_DRIVER_LICENSE = 7;                     //驾照
    public static final int TYPE_VIN = 10;                               //VIN
    public static final int TYPE_DRIVING_PERMIT_FRONT = 12;              //行驶证正页
    public static final int TYPE_DRIVING_PERMIT_BACK = 13;               //行驶证副页
    /**
     * No text is mapped for this code, so convertOcrType returns "".
     */
    public static final int TYPE_CAR_PLATE = 15;

    public static final String OCR_TYPE_CARD_FRONT = "id_card_front";                      //身份证正面
    public static final String OCR_TYPE_CARD_BACK = "id_card_back";                       //身份证背面
    public static final String OCR_TYPE_VEHICLE_NAMEPLATE = "vehicle_nameplate";          //车架铭牌
    public static final String OCR_TYPE_DRIVER_LICENSE = "driving_license";        //驾照
    public static final String OCR_TYPE_INSURAANCE_QUOTATION = "insurance_quotation";        //保险报价单
    public static final String OCR_TYPE_REGISTRATION_FIRST_AND_SECOND = "vehicle_registration_certificate";        //登记证首页或2页
    public static final String OCR_TYPE_REGISTRATION_AFTER_SECOND = "vehicle_registration_certificate_3_plus";    //登记证3页及以上
    public static final String OCR_TYPE_DRIVING_PERMIT_FRONT = "vehicle_license_first_page";                        //行驶证首页
    public static final String OCR_TYPE_DRIVING_PERMIT_BACK = "vehicle_license_second_page";                         //行驶证副页

    /**
     * Maps the seven codes 1, 2, 3, 7, 12, 13 and 14 to backend strings. Any other code, including
     * 10, 15, 141, 142, 701 and 702, returns "" rather than null.
     */
    public static String convertOcrType(int ocrType) {
        String ocrTypeText = "";
        switch (ocrType) {
            case TYPE_ID_CARD_FRONT:
                ocrTypeText = OCR_TYPE_CARD_FRONT;
                break;
            case TYPE_ID_CARD_BACK:
                ocrTypeText = OCR_TYPE_CARD_BACK;
                break;
            case TYPE_DRIVER_LICENSE:
                ocrTypeText = OCR_TYPE_DRIVER_LICENSE;
                break;
            case TYPE_VEHICLE_NAMEPLATE:
                ocrTypeText = OCR_TYPE_VEHICLE_NAMEPLATE;
                break;
            case TYPE_REGISTRATION:
                ocrTypeText = OCR_TYPE_REGISTRATION_FIRST_AND_SECOND;
                break;
            case TYPE_DRIVING_PERMIT_FRONT:
                ocrTypeText = OCR_TYPE_DRIVING_PERMIT_FRONT;
                break;
            case TYPE_DRIVING_PERMIT_BACK:
                ocrTypeText = OCR_TYPE_DRIVING_PERMIT_BACK;
                break;
            default:
                break;
        }
        return ocrTypeText;
    }
}
