// Stand-in for a class of the China UMS mPOS plug-in that the tree lacks (the vendor's library, served
// by no registry): written from its callers in the plug-in, called members only.
package com.chinaums.mposplugin;

import android.os.Bundle;

import com.chinaums.mposplugin.model.DriverInfo;
import com.chinaums.umsswipe.drivers.UMSSwipeDelegateAdaptor;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

public class CommonUtil {
    /** Digits only, at least one. */
    public static boolean isNumber(String s) {
        return s != null && s.matches("[0-9]+");
    }

    public static boolean isNotEmpty(String s) {
        return s != null && s.length() > 0;
    }

    /** " (took N ms)" since start, for the log. */
    public static String elapsedText(long start) {
        return " 耗时" + (System.currentTimeMillis() - start) + "ms";
    }

    public static String getElapsedTime(long start) {
        return elapsedText(start);
    }

    public static String getCurrentDate() {
        return new SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(new Date());
    }

    public static boolean getBoolean(Map<String, Object> map, String key, boolean defaultValue) {
        Object value = map == null ? null : map.get(key);
        return value == null ? defaultValue : Boolean.parseBoolean(String.valueOf(value));
    }

    public static int getInt(Map<String, Object> map, String key, int defaultValue) {
        Object value = map == null ? null : map.get(key);
        return value == null ? defaultValue : (int) Double.parseDouble(String.valueOf(value));
    }

    public static String bundleToString(Bundle bundle) {
        StringBuilder s = new StringBuilder();
        for (String key : bundle.keySet()) {
            s.append(key).append('=').append(bundle.get(key)).append('\n');
        }
        return s.toString();
    }

    /** Detaches the page from a reader it used and lets the reader go. */
    public static void resetDriver(DriverInfo driverInfo) {
        if (driverInfo != null && driverInfo.driver != null) {
            driverInfo.driver.setUMSSwipeDelegate(new UMSSwipeDelegateAdaptor());
            driverInfo.driver.stopBluetooth();
        }
    }

    public static String formatElapsed(long start) {
        return elapsedText(start);
    }

    public static String costTime(long start) {
        return elapsedText(start);
    }

    public static boolean hasText(String s) {
        return s != null && s.trim().length() > 0;
    }

    /** An error the UMS host answered (it has a code); a failure to reach the host has none. */
    public static boolean isBusinessError(String errorCode) {
        return hasText(errorCode);
    }

    /** The caller's extension field for the order booked at the host. */
    public static String buildExtension(Bundle args) {
        return args.getString("extension");
    }

    /** A card number with all but its first 6 and last 4 digits hidden. */
    public static String maskCardNum(String cardNo) {
        if (cardNo == null || cardNo.length() < 11) {
            return cardNo;
        }
        return cardNo.substring(0, 6) + "******" + cardNo.substring(cardNo.length() - 4);
    }

    /** A card number in groups of four. */
    public static String formatCardNo(String cardNo) {
        return cardNo == null ? "" : cardNo.replaceAll("(.{4})(?=.)", "$1 ");
    }

    /** The words for a card reader's own error code. */
    public static String errorText(int code) {
        return "刷卡器错误";
    }

    /** An amount in fen from the host's text; none gives 0. */
    public static long toAmount(String amount) {
        return amount == null || amount.trim().isEmpty() ? 0 : new java.math.BigDecimal(amount.trim()).longValue();
    }

    public static String formatCost(long start) {
        return elapsedText(start);
    }

    /** A trade whose voucher the plug-in shows (pay, pre-authorisation and their voids and refund). */
    public static boolean isVoucherTransaction(int transactionType) {
        return transactionType != 3 && transactionType != 9 && transactionType != 14 && transactionType != 19;
    }

    /** A trade re-signed for an earlier voucher (reprint, pre-authorisation steps). */
    public static boolean isSpecialTransaction(int transactionType) {
        return transactionType == 3 || transactionType == 6 || transactionType == 7 || transactionType == 8;
    }

    public static boolean isValidAmount(String amount) {
        return amount != null && amount.trim().matches("\\d+(\\.\\d+)?");
    }

    /** An amount in fen as yuan with two decimals ("200000" gives "2000.00"). */
    public static String formatAmount(String fen, int unused) {
        return new java.math.BigDecimal(toAmount(fen)).movePointLeft(2).setScale(2).toPlainString();
    }

    /** The text, or "" for none. */
    public static String toSafeString(String s) {
        return s == null ? "" : s;
    }

    public static boolean isBlank(String s) {
        return !hasText(s);
    }

    /** A card number as the caller is given it: masked as on the slip. */
    public static String maskAccount(String account) {
        return maskCardNum(account);
    }

    /** A phone number with its middle four digits hidden. */
    public static String maskPhone(String phone) {
        if (phone == null || phone.length() < 11) {
            return phone;
        }
        return phone.substring(0, 3) + "****" + phone.substring(phone.length() - 4);
    }
}
