/*
 * Signs each outgoing OkHttp request that has a body by adding an "authorization" header.
 * intercept hands the request to signPB, which copies the body into a buffer. getAuthorization
 * hex-encodes a digest of those bytes through toMD5, then hashes that string joined with SECRET
 * through Md5Util. Requests with no body, or whose body fails to write, go on unchanged.
 */
package com.cylavik.apm.network;

import android.util.Log;

import com.torsavex.crm.tech.utils.digest.Md5Util;

import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;

public class SignPBInterceptor implements Interceptor {

    private static final String SECRET = "";
    private static final String AUTH_KEY = "authorization";

    private String getAuthorization(byte[] reqByte) {
        if (reqByte != null) {
            StringBuilder builder = new StringBuilder();
            String md5Str = toMD5(reqByte);
            Log.e("test", md5Str + "");
            builder.append(md5Str);
            builder.append("");
            builder.append(SECRET);
            return Md5Util.md5(builder.toString());
        }
        // Null bytes give an empty header value rather than an exception.
        return "";
    }


    private Request signPB(Request request) {
        if (request != null) {
            RequestBody body = request.body();
            if (body != null) {
                Buffer buffer = new Buffer();
                try {
                    body.writeTo(buffer);
                    byte[] reqByte = buffer.readByteArray();
                    String signStr = getAuthorization(reqByte);
                    Request.Builder rBuilder = request.newBuilder();
                    // addHeader appends rather than replaces, so a request that already carries
                    // this header ends up with two values.
                    rBuilder.addHeader(AUTH_KEY, signStr);
                    return rBuilder.build();
                } catch (IOException e) {
                    e.printStackTrace();
                }

            }
        }
        return request;
    }

    private static String toMD5(byte[] bytes) {
        String markKey = "";
        try {
            MessageDigest md = MessageDigest.getInstance(markKey);
            md.update(bytes);
            byte[] bytes1 = md.digest();
            int i;
            StringBuffer buf = new StringBuffer(markKey);
            // Each digest byte becomes two lowercase hex digits. A negative byte is lifted by 256,
            // so -1 becomes 255 and then "ff", and a value under 16 gets a leading zero, so 10
            // becomes "0a".
            for (int offset = 0; offset < bytes1.length; offset++) {
                i = bytes1[offset];
                if (i < 0) {
                    i += 256;
                }
                if (i < 16) {
                    buf.append("0");
                }
                buf.append(Integer.toHexString(i));
            }
            markKey = buf.toString();
            markKey = buf.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return markKey;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request originalRequest = chain.request();
        Request request = signPB(originalRequest);
        return chain.proceed(request);
    }

}
