/*
 * Decodes byte packets. isTransBySingle checks a four-byte header, and parseSingleData reads a
 * packet into QujSingleData, with its float decoded by parseFloatData.
 */
package com.torsavex.wuxian.saas.form.quj;

import com.torsavex.wuxian.saas.form.quj.model.QujSingleData;

import java.util.Arrays;

public class QujParseUtils {
    public static final String HEAD_OF_SINGLE_DATA = "00005000";

    /**
     * byte[] to hex string, null for an empty array
     */
    public static String bytesToHexString(byte[] bytes) {
        if (bytes.length == 0) {
            return null;
        }
        // Writes two lowercase hex digits per byte, so {0x0A, 0xFF} becomes 0aff.
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < bytes.length; i++) {
            int current = bytes[i] & 0xFF; // byte转无符号 int类型 因为Java中没有无符号类型

            String hex = Integer.toString(current, 16); // 转换为16进制表示

            if (hex.length() < 2) { // 防止位数不够 比如 'A' 实际为 '0A'
                sb.append("0");
            }
            sb.append(hex);
        }
        return sb.toString();
    }

    public static boolean isTransBySingle(byte[] data) {
        // copyOfRange pads short arrays with zero bytes, so an empty array yields 00000000 and
        // does not match.
        byte[] datas = Arrays.copyOfRange(data, 0, 4);
        String dataHead = bytesToHexString(datas);
        if (HEAD_OF_SINGLE_DATA.equalsIgnoreCase(dataHead)) {
            return true;
        }
        return false;
    }

    public static float parseFloatData(byte[] data) {
        int f = 0;
        // Assembles the four bytes little-endian: 00 00 80 3F becomes 0x3F800000, which is 1.0.
        f |= ((data[0] & 0xff)) << 0;
        f |= ((data[1] & 0xff)) << 8;
        f |= ((data[2] & 0xff)) << 16;
        f |= ((data[3] & 0xff)) << 24;
        float ff = Float.intBitsToFloat(f);
        if (!Float.isNaN(ff)) {
            // Rounds to one decimal place: 12.34 becomes 123.4, then 123, then 12.3. NaN is
            // skipped because rounding it would give 0.
            ff = Math.round(ff * 10) / 10f;
        }

        return ff;
    }

    public static QujSingleData parseSingleData(byte[] data) {
        QujSingleData singleData = new QujSingleData();
        // Needs at least 14 bytes. With exactly 14, the value bytes are zero-padded and parse as
        // 0.0.
        singleData.dataStart = (data[12] & 0xff);
        singleData.dataCount = (data[13] & 0xff);
        singleData.value = parseFloatData(Arrays.copyOfRange(data, 14, 14 + 4));
        return singleData;
    }
}
