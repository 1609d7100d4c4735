// Stand-in for the China UMS host that the UMS mPOS plug-in talks to (raw TCP; not to be had): a TCP
// server on 127.0.0.1. A frame is [length][bytes]; the bytes are the plug-in's request as its
// RequestEncoder stand-in writes it (function code, the request's key, the JSON body AES-encrypted
// with that key), and the answer is JSON encrypted with the same key. It serves the host's clock
// (function 71000010, which a card reader signs when it is bound) and the merchants onboarded in
// stubs/server/ums_host.json: a merchant's settings for its terminal (the device that asks is bound
// to that terminal), readers bound by proving the host's time, orders booked on the terminal and card
// payments of them on a bound reader (the card's stripe and PIN come sealed with the reader's key),
// taken from the card's balance; a foreign card's exchange-rate lookup before it pays, and the
// balance inquiry of a card. The orders and the cards' balances are held in memory (ORDERS,
// BALANCES); a paid order is told to the cashier server. Any other function, and any terminal not
// onboarded, is refused as not opened for the terminal.
package com.cylavik.stubserver;

import com.alibaba.fastjson.JSON;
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
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class UmsHost {
    private static ServerSocket server;
    private static String address;
    /** The orders booked at the host, by the host's order id. */
    public static final Map<String, JSONObject> ORDERS = new ConcurrentHashMap<>();
    /** The terminal (MID, TID) each device was bound to by its merchant query, by the device's id. */
    private static final Map<String, JSONObject> DEVICES = new ConcurrentHashMap<>();
    /** The readers bound at the host (reader id → when). */
    private static final Map<String, String> READERS = new ConcurrentHashMap<>();
    /** The cards' balances (card number → fen), see balances(). */
    private static final Map<String, Long> BALANCES = new ConcurrentHashMap<>();
    private static final AtomicInteger serial = new AtomicInteger(100000);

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
                byte[] sealed = new byte[request.available()];
                request.readFully(sealed);
                JSONObject body = sealed.length == 0 ? new JSONObject()
                        : JSON.parseObject(new String(crypt(Cipher.DECRYPT_MODE, key, sealed), StandardCharsets.UTF_8));
                byte[] answer = crypt(Cipher.ENCRYPT_MODE, key, answer(functionCode, body).toJSONString().getBytes(StandardCharsets.UTF_8));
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

    private static JSONObject answer(String functionCode, JSONObject body) throws Exception {
        JSONObject a = UmsHostTrades.answer(functionCode, body);
        if (a != null) {
            return a;
        }
        if ("71000010".equals(functionCode)) {
            a = ok();
            a.put("ServerTime", now());
        } else if ("71000020".equals(functionCode)) {
            a = bindReader(body);
        } else if ("71000030".equals(functionCode)) {
            a = READERS.containsKey(String.valueOf(body.getString("boxId"))) ? ok() : refused("刷卡器未绑定", "1201");
        } else if ("71000690".equals(functionCode)) {
            a = merchantInfo(body);
        } else if ("71000620".equals(functionCode)) {
            a = bookOrder(body);
        } else if ("71000650".equals(functionCode)) {
            a = orderInfo(body);
        } else if ("81010001".equals(functionCode)) {
            a = pay(body);
        } else if ("81010005".equals(functionCode)) {
            a = balance(body);
        } else if ("81010006".equals(functionCode)) {
            a = foreignCardRate(body);
        } else if ("71000720".equals(functionCode) || "71000730".equals(functionCode) || "71000740".equals(functionCode)) {
            a = saleSlip(functionCode, body);
        } else if ("71000750".equals(functionCode)) {
            a = slipLines(body);
        } else if ("71000040".equals(functionCode)) {
            a = newerPlugin(body);
        }
        return a != null ? a : refused("该终端未开通此交易");
    }

    /** The merchant's settings for the terminal named in the caller's signed arguments (or the one the device was bound to). */
    private static JSONObject merchantInfo(JSONObject body) throws IOException {
        JSONObject terminal = body.getString("signValue") != null ? JSON.parseObject(body.getString("signValue")) : DEVICES.get(String.valueOf(body.getString("udid")));
        JSONObject merchant = terminal == null ? null : merchant(terminal.getString("billsMID"), terminal.getString("billsTID"));
        if (merchant == null) {
            return refused("该终端未开通此交易");
        }
        DEVICES.put(String.valueOf(body.getString("udid")), terminal);
        JSONObject a = ok();
        for (String key : new String[]{"isSupportSignatureLess", "supportSignatureLessAmount", "paperSign", "secuityCode", "verifyElementsList", "qPassPayParams", "isAllowLocNull"}) {
            a.put(key, merchant.get(key));
        }
        return a;
    }

    /** Binds a reader that proves the host's time of a minute ago at most with its key; it needs no card keys. */
    private static JSONObject bindReader(JSONObject body) throws java.text.ParseException {
        String readerId = body.getString("deviceId"), time = body.getString("randNum");
        boolean recent = time != null && time.length() >= 14 && System.currentTimeMillis()
                - new SimpleDateFormat("yyyyMMddHHmmss").parse(time.substring(0, 14)).getTime() <= 60_000;
        if (!recent || readerId == null || !digest(readerId + time).substring(0, 16).equals(body.getString("authNum"))) {
            return refused("刷卡器认证失败", "1200");
        }
        READERS.put(readerId, now());
        JSONObject a = ok();
        a.put("keyList", new com.alibaba.fastjson.JSONArray());
        return a;
    }

    /** Books an order of the merchant's terminal: the host's order id and time. */
    private static JSONObject bookOrder(JSONObject body) throws IOException {
        JSONObject merchant = merchant(body.getString("billsMID"), body.getString("billsTID"));
        if (merchant == null) {
            return refused("该终端未开通此交易");
        }
        long amount = body.getLongValue("amount");
        if (amount <= 0 || body.getString("merOrderId") == null) {
            return refused("订单金额或商户订单号有误", "1001");
        }
        for (JSONObject order : ORDERS.values()) {
            if (body.getString("merOrderId").equals(order.getString("merOrderId")) && "1".equals(order.getString("orderState"))) {
                return refused("该订单已支付", "1002");
            }
        }
        JSONObject order = new JSONObject();
        order.put("orderId", new SimpleDateFormat("yyyyMMdd").format(new Date()) + serial.incrementAndGet());
        order.put("orderTime", now());
        order.put("orderState", "0");
        order.put("orderAmt", String.valueOf(amount));
        order.put("totalAmount", String.valueOf(amount));
        for (String key : new String[]{"merOrderId", "merOrderDesc", "billsMID", "billsTID", "operator", "phoneNumber", "email", "remark"}) {
            order.put(key, body.getString(key));
        }
        order.put("billsMercName", merchant.getString("name"));
        ORDERS.put(order.getString("orderId"), order);
        JSONObject a = ok();
        a.put("orderId", order.getString("orderId"));
        a.put("orderTime", order.getString("orderTime"));
        return a;
    }

    /** An order booked at the host, with the host's time. */
    private static JSONObject orderInfo(JSONObject body) {
        JSONObject order = ORDERS.get(String.valueOf(body.getString("orderId")));
        if (order == null) {
            return refused("订单不存在", "1003");
        }
        JSONObject a = ok();
        a.putAll(order);
        a.put("serverTime", now());
        a.put("resultSet", new com.alibaba.fastjson.JSONArray());
        return a;
    }

    /**
     * A card payment of a booked order on the merchant's terminal: it needs the card's track and PIN;
     * the order becomes paid with the host's voucher, and the cashier server is told.
     */
    private static JSONObject pay(JSONObject body) throws IOException {
        JSONObject merchant = merchant(body.getString("billsMID"), body.getString("billsTID"));
        if (merchant == null) {
            return refused("该终端未开通此交易");
        }
        JSONObject order = ORDERS.get(String.valueOf(body.getString("orderId")));
        if (order == null || !body.getString("billsMID").equals(order.getString("billsMID"))) {
            return refused("订单不存在", "1003");
        }
        if ("1".equals(order.getString("orderState"))) {
            return refused("该订单已支付", "1002");
        }
        String reader = String.valueOf(body.getString("boxId"));
        Object card = card(body);
        if (card instanceof JSONObject) {
            return (JSONObject) card;
        }
        Long balance = balances().get(card);
        if (balance != null && balance < order.getLongValue("orderAmt")) {
            return refused("余额不足", "1051");
        }
        if (balance != null) {
            balances().put((String) card, balance - order.getLongValue("orderAmt"));
        }
        String now = now();
        order.put("orderState", "1");
        order.put("cardNo", body.getString("authData"));
        order.put("boxId", reader);
        order.put("voucherNo", String.format("%06d", serial.incrementAndGet() % 1000000));
        order.put("batchNo", "000001");
        order.put("authNo", String.format("%06d", Math.abs(order.getString("orderId").hashCode()) % 1000000));
        order.put("refId", now.substring(2) + order.getString("voucherNo").substring(2));
        order.put("transDate", now.substring(0, 8));
        order.put("transTime", now.substring(8, 14));
        CashierApi.paidByTerminal(order.getString("merOrderId"));
        JSONObject a = ok();
        a.putAll(order);
        a.put("merchantId", order.getString("billsMID"));
        a.put("termId", order.getString("billsTID"));
        a.put("amount", order.getString("orderAmt"));
        a.put("pAccount", order.getString("cardNo"));
        a.put("acceptMercName", merchant.getString("name"));
        a.put("isNeedSign", "1".equals(merchant.getString("isSupportSignatureLess")) ? "0" : "1");
        return a;
    }

    /**
     * The card read on a bound reader: its number (from the stripe sealed with the reader's key, the
     * same as the masked number the reader shows) once its PIN is given, or the host's refusal.
     */
    private static Object card(JSONObject body) {
        String reader = String.valueOf(body.getString("boxId"));
        if (!READERS.containsKey(reader)) {
            return refused("刷卡器未绑定", "1201");
        }
        String track, pin;
        try {
            byte[] key = digest(reader).substring(0, 16).getBytes(StandardCharsets.UTF_8);
            track = unseal(key, body.getString("track2DataKsn"));
            pin = unseal(key, body.getString("personIdDataKsn"));
        } catch (Exception e) {
            return refused("无效卡", "1014");
        }
        String pan = track.split("=")[0];
        if (pan.length() < 13 || !(pan.substring(0, 6) + "******" + pan.substring(pan.length() - 4)).equals(body.getString("authData"))) {
            return refused("无效卡", "1014");
        }
        if (!pin.matches("\\d{6}")) {
            return refused("密码错", "1055");
        }
        return pan;
    }

    /** The cards' balances in fen (card number → balance), from stubs/server/ums_host.json on first use, then as paid. */
    private static synchronized Map<String, Long> balances() {
        if (BALANCES.isEmpty()) {
            try {
                JSONObject cards = ((JSONObject) StubServer.load("ums_host.json")).getJSONObject("cards");
                for (String pan : cards.keySet()) {
                    BALANCES.put(pan, cards.getLongValue(pan));
                }
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return BALANCES;
    }

    /**
     * The balance inquiry (81010005) of an amount-0 order booked for it on the merchant's terminal:
     * the balance of the card read on a bound reader.
     */
    private static JSONObject balance(JSONObject body) throws IOException {
        if (merchant(body.getString("billsMID"), body.getString("billsTID")) == null) {
            return refused("该终端未开通此交易");
        }
        JSONObject order = ORDERS.get(String.valueOf(body.getString("orderId")));
        if (order == null || !"61000507".equals(order.getString("msgType")) || !body.getString("billsMID").equals(order.getString("billsMID"))) {
            return refused("订单不存在", "1003");
        }
        Object card = card(body);
        if (card instanceof JSONObject) {
            return (JSONObject) card;
        }
        Long balance = balances().get(card);
        if (balance == null) {
            return refused("无效卡", "1014");
        }
        JSONObject a = ok();
        a.put("orderId", order.getString("orderId"));
        a.put("pAccount", body.getString("authData"));
        a.put("balance", String.valueOf(balance));
        return a;
    }

    /**
     * The exchange-rate lookup (81010006) of a booked order before a foreign card pays it: the card read on a
     * bound reader is checked, and the order keeps the platform's sequence number of the lookup.
     */
    private static JSONObject foreignCardRate(JSONObject body) {
        JSONObject order = ORDERS.get(String.valueOf(body.getString("orderId")));
        if (order == null || !"0".equals(order.getString("orderState"))) {
            return refused("订单不存在", "1003");
        }
        Object card = card(body);
        if (card instanceof JSONObject) {
            return (JSONObject) card;
        }
        order.put("platformSeqId", now() + serial.incrementAndGet());
        JSONObject a = ok();
        a.put("platformSeqId", order.getString("platformSeqId"));
        return a;
    }

    /**
     * A paid (or voided) order's sale slip: the signed picture and where the slip is sent (71000720), its sign
     * state (71000730) or the chip card's remarks (71000740), kept on the order.
     */
    private static JSONObject saleSlip(String functionCode, JSONObject body) {
        JSONObject order = ORDERS.get(String.valueOf(body.getString("orderId")));
        if (order == null || !"1".equals(order.getString("orderState")) && !"3".equals(order.getString("orderState"))) {
            return refused("订单不存在或未支付", "1003");
        }
        if ("71000720".equals(functionCode)) {
            if (body.getString("signData") == null || body.getString("signData").isEmpty()) {
                return refused("签名为空", "1301");
            }
            order.put("signData", body.getString("signData"));
            order.put("signState", "1");
            order.put("slipSentTo", body.getString("phoneNumber") != null ? body.getString("phoneNumber") : body.getString("email"));
        } else if ("71000730".equals(functionCode)) {
            order.put("signState", body.getString("signState"));
        } else {
            order.put("remarks", body.get("remarks"));
        }
        return ok();
    }

    /** A paid order's sale slip, line by line, for the reader's printer. */
    private static JSONObject slipLines(JSONObject body) {
        JSONObject order = ORDERS.get(String.valueOf(body.getString("orderId")));
        if (order == null || !"1".equals(order.getString("orderState"))) {
            return refused("订单不存在或未支付", "1003");
        }
        com.alibaba.fastjson.JSONArray lines = new com.alibaba.fastjson.JSONArray();
        lines.add("商户名称：" + order.getString("billsMercName"));
        lines.add("商户编号：" + order.getString("billsMID") + "  终端编号：" + order.getString("billsTID"));
        lines.add("卡号：" + order.getString("cardNo"));
        lines.add("凭证号：" + order.getString("voucherNo") + "  授权码：" + order.getString("authNo"));
        lines.add("日期时间：" + order.getString("transDate") + order.getString("transTime"));
        lines.add("金额：RMB " + new java.math.BigDecimal(order.getString("orderAmt")).movePointLeft(2).setScale(2));
        JSONObject a = ok();
        a.put("paperSalesSlipDetails", lines);
        return a;
    }

    /** The newest plug-in at the host against the caller's version: "0" none newer, else "1" (or "2" when required). */
    private static JSONObject newerPlugin(JSONObject body) throws IOException {
        JSONObject plugin = ((JSONObject) StubServer.load("ums_host.json")).getJSONObject("plugin");
        String[] latest = plugin.getString("version").split("\\."), mine = String.valueOf(body.getString("cliVer")).split("\\.");
        int compare = 0;
        for (int i = 0; i < latest.length && compare == 0; i++) {
            int own = i < mine.length && mine[i].matches("\\d+") ? Integer.parseInt(mine[i]) : 0;
            compare = Integer.compare(Integer.parseInt(latest[i]), own);
        }
        JSONObject a = ok();
        a.put("status", compare <= 0 ? "0" : plugin.getBooleanValue("required") ? "2" : "1");
        a.put("majorVersion", latest[0]);
        a.put("subVersion", latest[1]);
        a.put("minVersion", latest[2]);
        a.put("versionInfo", plugin.getString("versionInfo"));
        a.put("downloadPath", plugin.getString("downloadPath"));
        return a;
    }

    /** The onboarded merchant with that terminal, or null. */
    static JSONObject merchant(String mid, String tid) throws IOException {
        JSONObject merchant = ((JSONObject) StubServer.load("ums_host.json")).getJSONObject("merchants").getJSONObject(String.valueOf(mid));
        return merchant != null && merchant.getJSONArray("terminals").contains(tid) ? merchant : null;
    }

    private static String unseal(byte[] key, String sealed) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"));
        return new String(cipher.doFinal(java.util.Base64.getDecoder().decode(sealed)), StandardCharsets.UTF_8);
    }

    private static String digest(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : java.security.MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String now() {
        return new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
    }

    private static JSONObject ok() {
        return StubServer.obj("errCode", "0000");
    }

    private static JSONObject refused(String why) {
        return refused(why, "1099");
    }

    private static JSONObject refused(String why, String code) {
        JSONObject a = StubServer.obj("errCode", code);
        a.put("errInfo", why);
        return a;
    }

    private static byte[] crypt(int mode, String key, byte[] data) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(mode, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
        return cipher.doFinal(data);
    }
}
