// Stand-in for the China UMS host (see UmsHost), its after-sale trades: the void of a paid order by
// its voucher number (POS pay void, msgType 51000541), the booking of a refund of a paid order
// (69901540) and of a balance query (61000507), the refund of a booked refund by its refund code (the
// original's reference number, function 81010002), the payer's-code pay (refused: no wallet here
// issued the code), and the terminal's trade summary (function 71000760,
// 查询打印), and the QR bills of C-scans-B payments (71000660; their state, 71000670: no payer here, so unpaid). The host's paid orders are those in stubs/server/ums_trades.json, added to UmsHost.ORDERS
// on first use, and the orders paid there since; a void or a refund changes them in memory.
package com.cylavik.stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.atomic.AtomicInteger;

class UmsHostTrades {
    private static final AtomicInteger serial = new AtomicInteger(500000);
    private static boolean loaded;

    /** The answer to a trade of this part, or null for any other request. */
    static synchronized JSONObject answer(String functionCode, JSONObject body) throws IOException {
        if (!loaded) {
            for (Object order : ((JSONObject) StubServer.load("ums_trades.json")).getJSONArray("paidOrders")) {
                UmsHost.ORDERS.put(((JSONObject) order).getString("orderId"), (JSONObject) order);
            }
            loaded = true;
        }
        String msgType = String.valueOf(body.getString("msgType"));
        if ("81010001".equals(functionCode) && "51000541".equals(msgType)) {
            return voidOrder(body);
        }
        if ("81010001".equals(functionCode) && "21000541".equals(msgType)) {
            // a payer's code is issued by the payer's wallet app, which is not on this device: none is honoured
            return refused("1301", "付款码无效，请付款人刷新付款码");
        }
        if ("71000620".equals(functionCode) && ("69901540".equals(msgType) || "61000507".equals(msgType))) {
            return book(body, msgType);
        }
        if ("81010002".equals(functionCode) && body.getString("refundCode") != null) {
            return refund(body);
        }
        if ("71000660".equals(functionCode)) {
            return qrBill(body);
        }
        if ("71000670".equals(functionCode)) {
            return qrBillStatus(body);
        }
        if ("71000760".equals(functionCode)) {
            return summary(body);
        }
        return null;
    }

    /** Voids a paid order of the terminal when the voucher number and amount are the original's. */
    private static JSONObject voidOrder(JSONObject body) throws IOException {
        if (UmsHost.merchant(body.getString("billsMID"), body.getString("billsTID")) == null) {
            return refused("1099", "该终端未开通此交易");
        }
        JSONObject order = paidOrder(body.getString("orderId"), body.getString("merOrderId"), body.getString("billsMID"));
        if (order == null) {
            return refused("1003", "原交易不存在");
        }
        if ("3".equals(order.getString("orderState"))) {
            return refused("1012", "原交易已撤销");
        }
        if (!order.getString("voucherNo").equals(body.getString("voucherNo"))) {
            return refused("1013", "原交易凭证号不符");
        }
        order.put("orderState", "3");
        String now = now();
        JSONObject a = StubServer.obj("errCode", "0000");
        a.putAll(order);
        a.put("amount", order.getString("orderAmt"));
        a.put("merchantId", order.getString("billsMID"));
        a.put("termId", order.getString("billsTID"));
        a.put("voucherNo", String.format("%06d", serial.incrementAndGet() % 1000000));
        a.put("transDate", now.substring(0, 8));
        a.put("transTime", now.substring(8, 14));
        a.put("txnType", "void");
        return a;
    }

    /** Books a refund of a paid order (no more than what is left of it) or a balance query of the terminal. */
    private static JSONObject book(JSONObject body, String msgType) throws IOException {
        if (UmsHost.merchant(body.getString("billsMID"), body.getString("billsTID")) == null) {
            return refused("1099", "该终端未开通此交易");
        }
        JSONObject booked = new JSONObject();
        if ("69901540".equals(msgType)) {
            JSONObject original = paidOrder(body.getString("originOrderId"), null, body.getString("billsMID"));
            if (original == null || "3".equals(original.getString("orderState"))) {
                return refused("1003", "原交易不存在");
            }
            long left = original.getLongValue("orderAmt") - original.getLongValue("refundedAmt");
            long amount = body.getLongValue("amount");
            if (amount <= 0 || amount > left) {
                return refused("1015", "退货金额超过原交易可退金额");
            }
            booked.put("originOrderId", original.getString("orderId"));
            booked.put("orderAmt", String.valueOf(amount));
        } else {
            booked.put("orderAmt", "0");
        }
        booked.put("orderId", new SimpleDateFormat("yyyyMMdd").format(new Date()) + serial.incrementAndGet());
        booked.put("orderTime", now());
        booked.put("orderState", "0");
        booked.put("msgType", msgType);
        for (String key : new String[]{"merOrderId", "billsMID", "billsTID", "operatorId", "operator"}) {
            booked.put(key, body.getString(key));
        }
        UmsHost.ORDERS.put(booked.getString("orderId"), booked);
        JSONObject a = StubServer.obj("errCode", "0000");
        a.put("orderId", booked.getString("orderId"));
        a.put("orderTime", booked.getString("orderTime"));
        return a;
    }

    /** Refunds a booked refund when its code is the original trade's reference number; the original keeps what was refunded. */
    private static JSONObject refund(JSONObject body) {
        JSONObject booked = UmsHost.ORDERS.get(String.valueOf(body.getString("orderId")));
        if (booked == null || !"69901540".equals(booked.getString("msgType")) || !"0".equals(booked.getString("orderState"))) {
            return refused("1003", "退货订单不存在");
        }
        JSONObject original = paidOrder(booked.getString("originOrderId"), null, booked.getString("billsMID"));
        if (!original.getString("refId").equals(body.getString("refundCode"))) {
            return refused("1016", "退货凭证号不符");
        }
        original.put("refundedAmt", String.valueOf(original.getLongValue("refundedAmt") + booked.getLongValue("orderAmt")));
        String now = now();
        booked.put("orderState", "1");
        booked.put("voucherNo", String.format("%06d", serial.incrementAndGet() % 1000000));
        booked.put("transDate", now.substring(0, 8));
        booked.put("transTime", now.substring(8, 14));
        JSONObject a = StubServer.obj("errCode", "0000");
        a.putAll(booked);
        a.put("amount", booked.getString("orderAmt"));
        a.put("merchantId", booked.getString("billsMID"));
        a.put("termId", booked.getString("billsTID"));
        a.put("txnType", "refund");
        return a;
    }

    /** A bill for the caller's order that a payer pays by scanning its QR code (C scans B). */
    private static JSONObject qrBill(JSONObject body) throws IOException {
        JSONObject merchant = UmsHost.merchant(body.getString("billsMID"), body.getString("billsTID"));
        if (merchant == null) {
            return refused("1099", "该终端未开通此交易");
        }
        if (body.getLongValue("amount") <= 0 || body.getString("merOrderId") == null) {
            return refused("1001", "订单金额或商户订单号有误");
        }
        String now = now();
        JSONObject bill = new JSONObject();
        bill.put("orderId", now.substring(0, 8) + serial.incrementAndGet());
        bill.put("billNo", "B" + bill.getString("orderId"));
        bill.put("billDate", now.substring(0, 8));
        bill.put("billQRCode", "https://qr.ums.example/bill/" + bill.getString("billNo"));
        bill.put("orderState", "0");
        bill.put("orderAmt", body.getString("amount"));
        bill.put("payType", "CSCANB");
        for (String key : new String[]{"merOrderId", "billsMID", "billsTID"}) {
            bill.put(key, body.getString(key));
        }
        UmsHost.ORDERS.put(bill.getString("orderId"), bill);
        JSONObject a = StubServer.obj("errCode", "0000");
        a.putAll(bill);
        a.put("currencyCode", "156");
        a.put("billsMercName", merchant.getString("name"));
        return a;
    }

    /** A QR bill's state: no payer scans codes here, so a bill the host holds stays unpaid. */
    private static JSONObject qrBillStatus(JSONObject body) {
        for (JSONObject order : UmsHost.ORDERS.values()) {
            if (String.valueOf(body.getString("billNo")).equals(order.getString("billNo"))) {
                return refused("1021", "账单未支付");
            }
        }
        return refused("1003", "账单不存在");
    }

    /** The terminal's paid trades (voided ones left out): how many, how much, and the slip's lines. */
    private static JSONObject summary(JSONObject body) throws IOException {
        if (UmsHost.merchant(body.getString("billsMID"), body.getString("billsTID")) == null) {
            return refused("1099", "该终端未开通此交易");
        }
        int count = 0;
        long total = 0;
        StringBuilder slip = new StringBuilder("交易统计 终端" + body.getString("billsTID"));
        for (JSONObject order : UmsHost.ORDERS.values()) {
            if ("1".equals(order.getString("orderState")) && order.getString("msgType") == null && body.getString("billsTID").equals(order.getString("billsTID"))) {
                count++;
                total += order.getLongValue("orderAmt");
                slip.append("\r\n").append(order.getString("voucherNo")).append(' ').append(order.getString("orderAmt"));
            }
        }
        JSONObject a = StubServer.obj("errCode", "0000");
        a.put("totalCountSuccess", String.valueOf(count));
        a.put("totalAmountSuccess", String.valueOf(total));
        a.put("paperSalesSlipDetail", slip.toString());
        return a;
    }

    private static JSONObject paidOrder(String orderId, String merOrderId, String mid) {
        for (JSONObject order : UmsHost.ORDERS.values()) {
            boolean same = orderId != null ? orderId.equals(order.getString("orderId")) : merOrderId != null && merOrderId.equals(order.getString("merOrderId"));
            if (same && String.valueOf(mid).equals(order.getString("billsMID")) && order.getString("voucherNo") != null && order.getString("msgType") == null) {
                return order;
            }
        }
        return null;
    }

    private static JSONObject refused(String code, String why) {
        JSONObject a = StubServer.obj("errCode", code);
        a.put("errInfo", why);
        return a;
    }

    private static String now() {
        return new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
    }
}
