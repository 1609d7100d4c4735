/*
 * Decides whether the device is a work phone through a chain of checks. The build's incremental
 * version string is tested first, then a system property read through the getprop shell command.
 * Last comes a SHA digest of the "android" package's signing certificates, matched against one
 * fixed Base64 value. Any failure along the way yields false, and nothing is cached here.
 */
package com.cylavik.im.model.comm;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Build;
import android.util.Base64;
import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class MiDeviceManager {
    private static final String TAG = "MiDeviceManager";
    private static final String ROM_TYPE_MI = "mi";

    /**
     * Moves on to the signature check only when ro.product.mod_device contains "_gz".
     * String.valueOf turns a null from getProp into the text "null", so a failed read falls
     * through to false instead of throwing.
     */
    private static boolean checkModeDevice(Context context) {
        String modDeviceProp = String.valueOf(getProp("ro.product.mod_device"));
        Log.i("", "MiDeviceManager.checkWorkPhone:modDevicePro:" + modDeviceProp);

        if (modDeviceProp.contains("_gz")) {
            return checkSignature(context);
        }

        return false;
    }

    /**
     * Returns true as soon as any signature's digest matches. A failed lookup, null package info
     * or a missing SHA provider each return false.
     */
    private static boolean checkSignature(Context context) {
        PackageInfo packageInfo = null;
        try {
            packageInfo = context.getPackageManager().getPackageInfo("android", PackageManager.GET_SIGNATURES);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            com.tencent.mars.xlog.Log.printErrStackTrace(TAG, e, "");
            return false;
        }
        if (packageInfo == null) {
            com.tencent.mars.xlog.Log.i("MiDeviceManager.checkWorkPhone:", "packageInfo:packageInfo is null");
            return false;
        }
        com.tencent.mars.xlog.Log.i("MiDeviceManager.checkWorkPhone:", "packageInfo:" + packageInfo.toString());
        for(Signature signature:packageInfo.signatures){
            MessageDigest messageDigest = null;
            try {
                messageDigest = MessageDigest.getInstance("SHA"); // 创建一个提供信息摘要算法的对象，初始化为SHA算法
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
                com.tencent.mars.xlog.Log.printErrStackTrace(TAG, e,"");
                return false;
            }
            if(messageDigest != null){
                messageDigest.update(signature.toByteArray());
                // Flag 0 is Base64.DEFAULT, which ends the text with a line break, so contains is
                // used rather than equals.
                String currentSignature = Base64.encodeToString(messageDigest.digest(), 0);

                com.tencent.mars.xlog.Log.i("MiDeviceManager.checkWorkPhone:", "currentSignature:" + currentSignature);

                // compare signature
                if (currentSignature != null && currentSignature.contains("e23HB5w0c5zoEVlxn7XrYdKgMiU=")){
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Public entry point. Every call repeats the property read and package lookup.
     */
    public static boolean checkWorkPhone(Context context) {
        String versionIncremental = String.valueOf(Build.VERSION.INCREMENTAL);
        com.tencent.mars.xlog.Log.i("MiDeviceManager.checkWorkPhone:", "versionIncremental:" + versionIncremental);

        // 先通过 incremental 判断，否则检查 mod_device 属性和系统签名
        if (versionIncremental.contains("EP.GZ")) {
            return true;
        } else {
            return checkModeDevice(context);
        }
    }

    /**
     * Always reports "mi", whatever the device.
     */
    public static String getRomType() {
        return ROM_TYPE_MI;
    }

    /**
     * Runs getprop as a child process and joins its output lines with newlines, stopping early at
     * a line equal to "null". An unset property gives an empty string, and an I/O failure gives
     * null.
     */
    private static String getProp(String key) {
        BufferedReader br = null;
        try {
            Process p = Runtime.getRuntime().exec("getprop " + key);
            br = new BufferedReader(new InputStreamReader(p.getInputStream()));
            StringBuilder sb = new StringBuilder();
            String line = "";
            while ((line = br.readLine()) != null && !line.equals("null")) {
                sb.append(line);
                sb.append("\n");
            }
            // Drops the newline added after the last line, so "abc" becomes "abc\n" and then
            // "abc".
            if (sb.length() >= 1) {
                sb.deleteCharAt(sb.length() - 1);
            }
            return sb.toString();
        } catch (IOException e) {
            e.printStackTrace();
            com.tencent.mars.xlog.Log.printErrStackTrace(TAG, e ,"");
            return null;
        } finally {
            if (br != null) {
                try {
                    br.close();
                } catch (IOException e) {
                    e.printStackTrace();
                    com.tencent.mars.xlog.Log.printErrStackTrace(TAG, e ,"");
                }
            }
        }
    }
}
