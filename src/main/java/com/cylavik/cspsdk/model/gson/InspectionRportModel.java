/*
 * Holds a single data string and the ERROR_RECHARGE code constant.
 */
package com.cylavik.cspsdk.model.gson;

public class InspectionRportModel {
    public static final int ERROR_RECHARGE = 9000;
    public String data;
}
