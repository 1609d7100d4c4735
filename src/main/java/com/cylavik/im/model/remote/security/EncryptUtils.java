/*
 * Rebuilds a plain JSON response from an envelope whose data field holds gzip-compressed text
 * encoded as Base64. decode parses the envelope, gunzip turns the data string back into UTF-8
 * text, and createJson splices code, message and the unpacked data into a new JSON string for the
 * caller to parse.
 */
package com.cylavik.im.model.remote.security;

import android.text.TextUtils;
import android.util.Base64;

import com.tencent.mars.xlog.Log;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.GZIPInputStream;

import org.json.JSONException;
import org.json.JSONObject;

public class EncryptUtils {
    private static final String TAG = "EncryptUtils";
    public static String decode(String data) {
        try {
            JSONObject jsonObject = new JSONObject(data);
            // optString yields an empty string for an absent key, so a missing data field makes
            // gunzip return null.
            return createJson( jsonObject.optString("code"), jsonObject.optString("message"),  gunzip(jsonObject.optString("data")));
        } catch (JSONException e) {
            e.printStackTrace();
            Log.printErrStackTrace(TAG, e, "");
        }
        // Reached only when the input is not a JSON object, and the caller then receives an empty
        // string.
        return "";
    }

    private static String createJson(String code, String message, String data) {
        // Code and data go in as raw JSON text and only message is quoted, and a null data becomes
        // the literal null, so code "0", message "ok" and no data give
        // {"code":0,"message":"ok","data":null}.
        String jsonStr = "{\"code\":" + code + ",\"message\":" + JSONObject.quote(message) + ",\"data\":" + data + "}";
        return jsonStr;
    }

    /**
     * base64解密后解压
     *
     * @param src 需要解密的字符创
     * @return 解密结果
     */
    private static String gunzip(String src) {
        if (TextUtils.isEmpty(src)) {
            return null;
        }

        // Stays null both for empty input and when reading the gzip stream fails with an
        // IOException, since result is assigned only after the whole stream has been read.
        String result = null;
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        ByteArrayInputStream input = null;
        GZIPInputStream stream = null;
        try {
            final byte[] decode = Base64.decode(src, Base64.DEFAULT);
            input = new ByteArrayInputStream(decode);
            stream = new GZIPInputStream(input);
            final byte[] buffer = new byte[8096];
            int read = -1;
            while ((read = stream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, read);
            }
            result = outputStream.toString("utf-8");
        } catch (IOException e) {
            Log.e(TAG, "gunzip failed.");
            Log.printErrStackTrace(TAG, e, "");
        } finally {
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException e) {
                    Log.printErrStackTrace(TAG, e, "");
                }
            }
            if (input != null) {
                try {
                    input.close();
                } catch (IOException e) {
                    Log.printErrStackTrace(TAG, e, "");
                }
            }
            try {
                outputStream.close();
            } catch (IOException e) {
                Log.printErrStackTrace(TAG, e, "");
            }
        }
        return result;
    }

}
