/*
 * Computes MD5 digests as lowercase hex, either over a string's bytes or over a file streamed
 * through a DigestInputStream. toMD5 builds the hex inline and returns "" if MD5 is unavailable.
 * fileMD5 uses byteArrayToHex and returns null in that case. Both give 32 characters for the
 * 16-byte digest.
 */
package tech.cylavik.component.common.utils;

import com.tencent.matrix.trace.core.AppMethodBeat;

import java.io.FileInputStream;
import java.io.IOException;
import java.security.DigestInputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5工具类
 */
public final class MD5Utils {
    private MD5Utils() {
    }

    /**
     * 将字符串转换为md5
     *
     * @param str 待转换的字符串
     * @return md5字符串，失败时为空字符串
     */
    public static String toMD5(String str) {
        AppMethodBeat.i(64587);
        String md5Str = "";
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            // getBytes() uses the platform default charset, so non-ASCII text hashes according to
            // that charset.
            digest.update(str.getBytes());
            byte messageDigest[] = digest.digest();
            StringBuffer buffer = new StringBuffer("");
            for (int i = 0; i < messageDigest.length; i++) {
                int num = messageDigest[i];
                // Maps a signed byte to 0..255, e.g. -1 becomes 255 ("ff"). Values under 16 get a
                // leading zero so every byte takes two characters, e.g. 10 gives "0a".
                if (num < 0) {
                    num += 256;
                }
                if (num < 16) {
                    buffer.append("0");
                }
                buffer.append(Integer.toHexString(num));
            }
            md5Str = buffer.toString();
        } catch (NoSuchAlgorithmException e) {
            XLog.e(e);
        }
        AppMethodBeat.o(64587);
        return md5Str;
    }

    private static String byteArrayToHex(byte[] a) {
        AppMethodBeat.i(64613);
        char[] HEX_CHARS = new char[]{'0', '1', '2', '3', '4', '5', '6',
                '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f',};
        int charCount = a.length * 2;

        char[] chars = new char[charCount];

        int index = 0;
        for (byte b : a) {
            // High nibble, then low nibble. The & 0xf strips sign-extended bits, e.g. (byte)0xAB
            // gives 0x0FFFFFFA after >>> 4, masked to 'a', then 'b'.
            chars[index++] = HEX_CHARS[b >>> 4 & 0xf];
            chars[index++] = HEX_CHARS[b & 0xf];
        }
        String string = new String(chars);
        AppMethodBeat.o(64613);
        return string;
    }


    /**
     * 文件MD5的Checksum
     *
     * @param path 文件路径
     * @return 文件的md5字符串，不支持MD5时为null
     * @throws IOException 读取文件失败时抛出
     */
    public static String fileMD5(String path) throws IOException {
        AppMethodBeat.i(64601);
        MessageDigest md = null;
        DigestInputStream dis = null;
        FileInputStream fis = null;
        String result = null;
        try {
            md = MessageDigest.getInstance("MD5");
            fis = new FileInputStream(path);
            dis = new DigestInputStream(fis, md);
            byte[] buffer = new byte[1024 * 256];

            while (dis.read(buffer) > 0) ;

            result = byteArrayToHex(dis.getMessageDigest().digest());
        } catch (NoSuchAlgorithmException e) {
            // just ignore
        } finally {
            // If opening failed, dis or fis is still null, and the resulting exception is caught
            // and logged here. Closing dis also closes fis.
            try {
                dis.close();
            } catch (Exception e) {
                XLog.e(e);
            }

            try {
                fis.close();
            } catch (Exception e) {
                XLog.e(e);
            }
            AppMethodBeat.o(64601);
        }
        return result;
    }
}
