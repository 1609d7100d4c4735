// Stand-in for the China UMS host that the UMS mPOS plug-in talks to (raw TCP; not to be had): a TCP
// server on 127.0.0.1. A frame is [length][bytes]; the bytes are the plug-in's request as its
// RequestEncoder stand-in writes it (function code, the request's key, the JSON body AES-encrypted
// with that key), and the answer is JSON encrypted with the same key. It serves the host's clock
// (function 71000010, which a card reader signs when it is bound); any other function is refused as
// not opened for this terminal.
package com.cylavik.stubserver;

import com.alibaba.fastjson.JSONObject;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class UmsHost {
    private static ServerSocket server;
    private static String address;

    public static synchronized String start() throws IOException {
        if (server == null) {
            server = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
            address = "127.0.0.1:" + server.getLocalPort();
            Thread t = new Thread(UmsHost::acceptLoop, "ums-host");
            t.setDaemon(true);
            t.start();
        }
        return address;
    }

    private static void acceptLoop() {
        while (true) {
            try (Socket socket = server.accept()) {
                DataInputStream in = new DataInputStream(socket.getInputStream());
                byte[] frame = new byte[in.readInt()];
                in.readFully(frame);
                DataInputStream request = new DataInputStream(new ByteArrayInputStream(frame));
                String functionCode = request.readUTF();
                String key = request.readUTF();
                byte[] answer = crypt(Cipher.ENCRYPT_MODE, key, answer(functionCode).toJSONString().getBytes(StandardCharsets.UTF_8));
                DataOutputStream out = new DataOutputStream(socket.getOutputStream());
                out.writeInt(answer.length);
                out.write(answer);
                out.flush();
            } catch (Exception e) {
                if (server.isClosed()) {
                    return;
                }
            }
        }
    }

    private static JSONObject answer(String functionCode) {
        JSONObject answer = new JSONObject();
        if ("71000010".equals(functionCode)) {
            answer.put("errCode", "0000");
            answer.put("ServerTime", new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()));
        } else {
            answer.put("errCode", "1099");
            answer.put("errInfo", "该终端未开通此交易");
        }
        return answer;
    }

    private static byte[] crypt(int mode, String key, byte[] data) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(mode, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
        return cipher.doFinal(data);
    }
}
