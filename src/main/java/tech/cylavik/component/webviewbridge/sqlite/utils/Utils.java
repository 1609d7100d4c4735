/*
 * Static helpers for Java object serialization to byte arrays or files, simple string checks, and
 * reading JSON from a row map of column name to string. Serialization failures are logged through
 * DLog and end in null or no write rather than an exception; getYan reads its value through
 * getJsonObject.
 */
package tech.cylavik.component.webviewbridge.sqlite.utils;

import android.text.TextUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

/**
 * Utility class
 *
 *
 *
 */
public class Utils {
	private static final String TAG = "Utils";

	/**
	* get Object from serialized binary data
	*/
    public static Object deserializeObject(byte[] objectBytes) {
        // Null or empty input returns null without trying to read.
        if (objectBytes != null && objectBytes.length > 0) {
            try {
                ByteArrayInputStream bais = new ByteArrayInputStream(objectBytes);
                ObjectInputStream ois = new ObjectInputStream(bais);
                Object obj = ois.readObject();
                ois.close();
                return obj;
            } catch (Exception e) {
                // Any failure, including a class not found on read, is logged and falls through to
                // null, so null can mean either a failure or a stored null.
                DLog.e(TAG, e);
            }
        }
        return null;
    }

	/**
	* get Object serialized binary data
	*/
    public static byte[] getSerializedBytes(Object obj) {
        try {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(baos);
            out.writeObject(obj);
            out.flush();
            // Bytes are taken after flush so buffered object data is included.
            byte[] bytes = baos.toByteArray();
            out.close();
            baos.close();
            return bytes;
        } catch (Exception e) {
            DLog.e(TAG, e);
        }
        return null;
    }

	/**
	* serializable Object to local file
	* 
	* @param targetFilePath
	*/
    public static void serializeObject(Object obj, String targetFilePath) {
        try {
            File file = new File(targetFilePath);
            // Missing parent directories are created so the stream can open a new file in them.
            if (!file.getParentFile().exists()) {
                file.getParentFile().mkdirs();
            }
            try (FileOutputStream fos = new FileOutputStream(file);
                 ObjectOutputStream out = new ObjectOutputStream(fos)) {
                out.writeObject(obj);
                out.flush();
            }
        } catch (Exception e) {
            DLog.e(TAG, e);
        }
    }

	/**
	* get Object from serialized binary data in local file
	* 
	* @param targetFilePath
	*/
    public static Object deserializeObject(String targetFilePath) {
        try {
            try (FileInputStream fis = new FileInputStream(targetFilePath);
                 ObjectInputStream in = new ObjectInputStream(fis)) {
                return in.readObject();
            }
        } catch (Exception e) {
            DLog.e(TAG, e);
        }
        return null;
    }

	/**
	* Verify String is Number
	*/
	public static boolean isAllNumber(String str) {
		// The star lets zero digits match, so "" gives true, "123" true and "12a" false; only
		// ASCII digits count.
		Pattern pattern = Pattern.compile("[0-9]*");
		Matcher isNum = pattern.matcher(str);
		if (isNum.matches()) {
			return true;
		} else {
			return false;
		}
	}

    /**
     * Verify String has kongge
     */
    public static boolean hasKongge(String str) {
        // True when char code 32 appears anywhere in the string.
        int i = str.indexOf(32);
        if (i != -1) {
            return true;
        }
        return false;
    }

    /**
     * Verify String all the same
     */
    public static boolean isStringSame(String str) {
        // Needs at least one character, as charAt(0) is read first; a one-character string skips
        // the loop and is true, and "aab" returns false at index 2.
        char first = str.charAt(0);
        boolean isSame = true;
        for (int i = 1; i <= str.length() - 1; i++) {
            if (first != str.charAt(i)) {
                isSame = false;
                return isSame;
            }
        }
        return isSame;
    }

    /**
     * get User icons Yan
     */
    public static int getYan(HashMap<String, String> rowData) {
        JSONObject json = getJsonObject(rowData, "icons");
        if (json != null) {
            // optInt gives 0 when "yan" is absent or not numeric, matching the fallback when there
            // is no JSON.
            return json.optInt("yan");
        }
        return 0;
    }

    /**
     * Parse Json object
     */
    public static JSONObject getJsonObject(HashMap<String, String> rowData, String colname) {
        if (rowData == null) {
            return null;
        }
        String strJson = rowData.get(colname);
        if (!TextUtils.isEmpty(strJson)) {
            // The literal text "null" is treated like an empty cell.
            if (strJson.equals("null")) {
                strJson = "";
            }
            // Only text starting with '{' is parsed, so "[1]" or " {}" yields null, as does
            // malformed JSON, whose exception is ignored.
            if (strJson.length() > 0 && strJson.charAt(0) == '{') {
                try {
                    return new JSONObject(strJson);
                } catch (Exception e) {
                }
            }
        }
        return null;
    }

}
