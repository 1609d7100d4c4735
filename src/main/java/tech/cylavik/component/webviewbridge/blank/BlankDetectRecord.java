/*
 * Snapshot of one blank-page check, turned into a flat map by toMap. The constructor fixes the end
 * time at creation and copies the console messages, while code and detectMethod stay public and
 * can be changed before toMap is called. The session id is an MD5 hex digest of the view hash and
 * url, so the same view loading the same url gives the same id.
 */
package tech.cylavik.component.webviewbridge.blank;

import android.os.SystemClock;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 黑屏检测记录。
 */
public class BlankDetectRecord {

    public int code = 200;
    public String detectMethod = "WVJBWebViewClient.onPageFinished";

    private final String url;
    private final long detectStartTime;
    private final long detectEndTime;
    private final String detectResult;
    private final int identityHashCode;
    private final List<String> consoleList = new ArrayList<>();
    private final int delayMills;

    public BlankDetectRecord(final String url, long startTime, int detectResult, int viewHash, List<String> consoleMessages, int delayMills) {
        this.url = url;
        this.detectStartTime = startTime;
        // The end time uses SystemClock.elapsedRealtime, so startTime must come from the same
        // clock for the two to be compared.
        this.detectEndTime = SystemClock.elapsedRealtime();
        this.detectResult = String.valueOf(detectResult);
        this.identityHashCode = viewHash;
        // Copies the list, so later changes to consoleMessages do not alter the record; a null
        // list throws here.
        this.consoleList.addAll(consoleMessages);
        this.delayMills = delayMills;
    }

    /**
     * Each digest byte is made unsigned by adding 256 and padded to two hex digits, e.g. -1 gives
     * "ff" and 10 gives "0a", for 32 characters in all; getBytes uses the platform default
     * charset, and "" is returned if MD5 is unavailable.
     */
    private static String md5(String content) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            digest.update(content.getBytes());
            StringBuffer hexString = new StringBuffer("");
            for (byte aMessageDigest : digest.digest()) {
                int value = (int) aMessageDigest;
                if (value < 0) {
                    value += 256;
                }
                if (value < 16) {
                    hexString.append("0");
                }
                hexString.append(Integer.toHexString(value));
            }
            return hexString.toString();
        } catch (NoSuchAlgorithmException e) {
            return "";
        }
    }

    public Map toMap() {
        Map params = new HashMap<String, Object>();
        params.put("url", url);
        params.put("code", code);
        params.put("sessionId", md5(identityHashCode + "-" + url));
        // Appends the delay, e.g. "WVJBWebViewClient.onPageFinished@1000".
        params.put("detectMethod", detectMethod + "@" + delayMills);
        params.put("detectStartTime", detectStartTime);
        params.put("detectEndTime", detectEndTime);
        params.put("detectResult", detectResult);
        // Uses List.toString, e.g. "[a, b]", or "[]" when there were no messages.
        params.put("message", consoleList.toString());
        return params;
    }
}
