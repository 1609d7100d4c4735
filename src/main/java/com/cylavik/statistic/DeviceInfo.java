/*
 * Collects device, app and SIM-operator facts once at construction and exposes them as fields that
 * StatisticHelper.init copies into the common parameters of every upload. The constructor reads
 * the device id first, then init fills the rest from Build, display metrics, the Bluetooth adapter
 * and the SIM operator. getUserAgent formats a subset of these fields into one agent string.
 */
package com.cylavik.statistic;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;

public class DeviceInfo {

    public int appId;
    public String imei;

    public String brand;
    public String brand2;

    /**
     * Kept so StatisticHelper.init can reach the application for lifecycle registration, storage
     * and system services.
     */
    Application application;

    public String manufacturer;
    public String friendlyName;

    public String carrier;
    public String model;
    public int densityDpi;
    public float density;
    public String agency;
    public String line;

    public String appVersion;

    public DeviceInfo(Application application, int appId, String appversion, String agency) {
        String imei = "";
        // Any failure here, such as a refused permission, leaves the id as an empty string instead
        // of aborting construction.
        try {
            TelephonyManager telephonyManager = (TelephonyManager) application.getSystemService(Context.TELEPHONY_SERVICE);
            imei = telephonyManager.getDeviceId();
        } catch (Exception e) {
            e.printStackTrace();
        }
        init(application, appId, appversion, agency, imei);
    }


    private void init(Application app, int appId, String appversion, String agency, String imei) {
        application = app;
        this.appId = appId;
        this.appVersion = appversion;
        this.agency = agency;
        line = getLineName(this.appId);
        DisplayMetrics dm = app.getResources().getDisplayMetrics();
        densityDpi = dm.densityDpi;
        density = dm.density;
        // brand and model both take Build.MODEL; the value of Build.BRAND goes into brand2.
        brand = Build.MODEL;
        brand2 = Build.BRAND;
        manufacturer = Build.MANUFACTURER;
        model = Build.MODEL;
        try {
            // friendlyName stays null when there is no Bluetooth adapter or reading its name
            // throws.
            BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
            if (bluetoothAdapter != null) {
                friendlyName = bluetoothAdapter.getName();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        this.imei = imei;

        TelephonyManager telephonyManager = (TelephonyManager) app.getSystemService(Context
                .TELEPHONY_SERVICE);

        String operator = telephonyManager.getSimOperator();
        // A null operator leaves carrier null; an empty or unlisted operator code maps to "other".
        if (operator != null) {
            if (operator.equals("46000") || operator.equals("46002") || operator.equals("46007")) {
                carrier = "cmcc";
            } else if (operator.equals("46001")) {
                carrier = "cucc";
            } else if (operator.equals("46003")) {
                carrier = "ctcc";
            } else {
                carrier = "other";
            }
        }
    }


    /**
     * Empty values become "unknown" and spaces become underscores so each value stays one token;
     * appId 10, version 1.2.0, release 9, brand2 "Big Phone", manufacturer "Maker", model "X 1"
     * gives AppId10/1.2.0(os/9 brand2/Big_Phone manufacture/Maker model/X_1).
     */
    public String getUserAgent() {
        String os = TextUtils.isEmpty(Build.VERSION.RELEASE) ? "unknown" : Build.VERSION.RELEASE;
        String brand2 = TextUtils.isEmpty(this.brand2) ? "unknown" : this.brand2;
        brand2 = brand2.replace(" ", "_");

        String manufacture = TextUtils.isEmpty(this.manufacturer) ? "unknown" : this.manufacturer;
        manufacture = manufacture.replace(" ", "_");

        String model = TextUtils.isEmpty(this.model) ? "unknown" : this.model;
        model = model.replace(" ", "_");

        return String.format("AppId%s/%s(os/%s brand2/%s manufacture/%s model/%s)",
                this.appId, appVersion, os, brand2, manufacture, model);
    }


    /**
     * Several ids share one name, for example 10, 11 and 12 all give "c2c"; any id not listed
     * gives "unkonwn".
     */
    private String getLineName(int appId) {
        switch (appId) {
            case 10:
            case 11:
            case 12:
                return "c2c";
            case 14:
                return "xrk";
            case 27:
            case 21:
            case 20:
                return "c2b";
            case 66:
                return "hfw";
            case 13:
                return "jgz";

            case 49:
            case 48:
                return "xinche";
        }
        return "unkonwn";
    }

}
