/*
 * Returns the MD5 digest of a string as 32 lowercase hex characters, or an empty string if MD5 is
 * unavailable; the bytes use the platform default charset.
 */
package com.cylavik.security.net;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Md5Utils {

    public static String md5(String str){

        String md5 = "";

        try{

            //创建一个提供信息摘要算法的对象，初始化为md5算法对象

            MessageDigest md = MessageDigest.getInstance("MD5");

            //计算后获得字节数组

            byte[] bs = md.digest(str.getBytes());

            //把数组每一字节（一个字节占八位）换成16进制连成md5字符串

            StringBuffer sb = new StringBuffer("");

            for (int i = 0; i < bs.length; i++) {

                int num = bs[i];

                // Bytes are signed, so adding 256 maps -1 to 255 (ff); values below 16 get a
                // leading zero, so 10 becomes 0a and each byte gives two digits.
                if (num < 0) {

                    num += 256;

                }

                if (num < 16) {

                    sb.append("0");

                }

                sb.append(Integer.toHexString(num));

            }

            md5 = sb.toString();

            md5 = sb.toString();

        }catch(NoSuchAlgorithmException e){

        }

        return md5;

    }

}
