// Stand-in for the order apis of the app's backend (part of StubServer): the signed-in user's
// orders from stubs/server/orders.json, one copy per login, so that what the user does to an order
// (cancelling a bid) stays and shows on the next read.
package com.cylavik.stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

final class OrderApi {

    /** The orders of each login (token -> orders). */
    private static final Map<String, JSONArray> orders = new ConcurrentHashMap<>();

    /** The contracts each user had sent (user -> mails). */
    static final Map<String, JSONArray> contracts = new ConcurrentHashMap<>();

    private OrderApi() {
    }

    static Object route(StubServer.Request r) throws IOException {
        String path = r.path.startsWith("/") ? r.path.substring(1) : r.path;
        if (!path.startsWith("apicenter/order/") && !path.startsWith("apicenter/trade/")
                && !path.equals("customer/UserCarsList/dealOrderPhone") && !path.equals("apicenter/contract/send")
                && !path.equals("apicenter/coupon/getUseCouponList")) {
            return null;
        }
        JSONArray mine = r.phone() == null ? new JSONArray() : orders.computeIfAbsent(r.token, t -> copyOrders());
        if (path.startsWith("apicenter/trade/") || path.startsWith("apicenter/coupon/")) {
            return trade(r, path, mine);
        }
        if (path.equals("apicenter/contract/send")) {
            // a contract is sent to a mail address: kept per user, as the mail it would become
            String address = r.get("email") == null ? "" : r.get("email").trim();
            if (address.isEmpty()) {
                return new StubServer.Failure(1, "请输入邮箱");
            }
            if (!address.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
                return new StubServer.Failure(2, "邮箱格式不正确");
            }
            JSONObject mail = StubServer.obj("email", address);
            mail.put("title", r.get("title"));
            mail.put("url", r.get("url"));
            contracts.computeIfAbsent(r.userKey(), k -> new JSONArray()).add(mail);
            return StubServer.NO_DATA;
        }
        switch (path) {
            case "apicenter/order/orderList":
                return list(r, select(mine, "tab", r.get("tabKey")), r.get("tabKey"));
            case "apicenter/order/historyOrderList": {
                JSONArray types = ((JSONObject) StubServer.load("orders.json")).getJSONArray("history");
                String type = r.get("type") == null || r.get("type").isEmpty() ? types.getJSONObject(0).getString("type") : r.get("type");
                JSONObject data = list(r, select(mine, "history", type), null);
                data.put("type", type);
                data.put("tab", types);
                return data;
            }
            case "apicenter/order/orderInfo":
            case "apicenter/order/historyOrderDetail":
                return detail(find(mine, r.get("orderId")));
            case "apicenter/order/orderStatusTracking": {
                JSONObject order = find(mine, r.get("orderId"));
                if (order == null) {
                    return new StubServer.Failure(1, "订单不存在");
                }
                JSONObject track = StubServer.obj("order", order.getJSONArray("track"));
                track.put("status", "pending");
                return track;
            }
            case "apicenter/order/cancelBidMessage": {
                JSONObject order = findBy(mine, "bidId", r.get("bidId"));
                if (order == null || !"1".equals(order.getString("tab"))) {
                    return new StubServer.Failure(1, "该出价不能取消");
                }
                JSONObject message = StubServer.obj("msg", "取消出价将扣除200元保证金，确定取消吗？");
                message.put("deductAmount", 200);
                return message;
            }
            case "apicenter/order/cancelBid": {
                JSONObject order = findBy(mine, "bidId", r.get("bidId"));
                if (order == null || !"1".equals(order.getString("tab"))) {
                    return new StubServer.Failure(1, "该出价不能取消");
                }
                // the order leaves the bidding tab for the failed ones, with nothing left to do
                order.put("tab", "3");
                order.put("history", "fail");
                order.put("statusDisplay", "已取消出价");
                order.put("buttonList", new JSONArray());
                order.getJSONObject("status").put("title", "已取消出价");
                order.getJSONObject("status").put("text", "已扣除保证金" + r.get("deductAmount") + "元");
                return StubServer.NO_DATA;
            }
            case "apicenter/order/orderBrief": {
                JSONObject order = find(mine, r.get("orderId"));
                if (order == null || !order.getString("tab").equals(r.get("tabKey"))) {
                    return StubServer.obj("action", "delete");
                }
                JSONObject brief = StubServer.obj("action", "update");
                order = JSONObject.parseObject(order.toJSONString());
                brief.put("info", order);
                return brief;
            }
            case "customer/UserCarsList/dealOrderPhone": {
                JSONObject order = find(mine, r.get("orderId"));
                if (order == null) {
                    return new StubServer.Failure(1, "订单不存在");
                }
                return StubServer.obj("phone", ((JSONObject) StubServer.load("orders.json")).getString("phone"));
            }
            default:
                return null;
        }
    }

    /** Whether the id is a city of the trade's city table (letter to cities). */
    private static boolean city(JSONObject rules, int id) {
        for (Object group : rules.getJSONObject("cities").values()) {
            if (findBy((JSONArray) group, "id", String.valueOf(id)) != null) {
                return true;
            }
        }
        return false;
    }

    /**
     * The trade-info form of a dealt order: its trade, activities, coupons and fees, and the
     * submit, which keeps the transfer way, addresses and amounts on the order's trade.
     */
    private static Object trade(StubServer.Request r, String path, JSONArray mine) throws IOException {
        JSONObject rules = ((JSONObject) StubServer.load("orders.json")).getJSONObject("trade");
        switch (path) {
            case "apicenter/trade/transactionInfo": {
                JSONObject order = findBy(mine, "tradeId", r.get("tradeId"));
                if (order == null || order.getJSONObject("trade") == null) {
                    return new StubServer.Failure(1, "交易单不存在");
                }
                return order.getJSONObject("trade");
            }
            case "apicenter/trade/activityList":
                return StubServer.obj("activityList", rules.getJSONArray("activities"));
            case "apicenter/trade/couponList": {
                int total = 0;
                for (int i = 0; i < rules.getJSONArray("coupons").size(); i++) {
                    if (rules.getJSONArray("coupons").getJSONObject(i).getIntValue("minPrice") <= r.getInt("transactionPrice", 0)) {
                        total++;
                    }
                }
                return StubServer.obj("total", total);
            }
            case "apicenter/coupon/getUseCouponList": {
                // the user's unused coupons that the clue's dealt price reaches
                JSONObject trade = null;
                for (int i = 0; i < mine.size() && trade == null; i++) {
                    JSONObject t = mine.getJSONObject(i).getJSONObject("trade");
                    trade = t != null && t.getString("clueId").equals(r.get("clueId")) ? t : null;
                }
                if (trade == null) {
                    return new StubServer.Failure(1, "车源不存在");
                }
                JSONArray usable = new JSONArray();
                for (Object coupon : rules.getJSONArray("coupons")) {
                    if (((JSONObject) coupon).getIntValue("minPrice") <= trade.getIntValue("transactionPrice")) {
                        usable.add(coupon);
                    }
                }
                JSONObject list = StubServer.obj("bigTitle", "优惠券"); // CouponEntity reads its title from bigTitle
                list.put("coupons", usable);
                return list;
            }
            case "apicenter/trade/carLicenseCities":
                return rules.getJSONObject("cities");
            case "apicenter/trade/deliveryCities":
                // the car is delivered from its licence city to any city of the table
                return city(rules, r.getInt("fromCityId", -1)) ? rules.getJSONObject("cities") : new StubServer.Failure(1, "上牌地不存在");
            case "apicenter/trade/deliverSetMeals":
                if (!city(rules, r.getInt("carLicenseAddress", -1)) || !city(rules, r.getInt("deliveryAddress", -1))) {
                    return new StubServer.Failure(1, "上牌地/交付地不存在");
                }
                return StubServer.obj("deliverSetMealDItemList", rules.getJSONArray("setMeals"));
            case "apicenter/trade/couponAmount": {
                JSONObject coupon = findBy(rules.getJSONArray("coupons"), "couponCode", r.get("couponInfo"));
                if (coupon == null || coupon.getIntValue("minPrice") > r.getInt("transactionPrice", 0)) {
                    return new StubServer.Failure(1, "优惠券不可用");
                }
                return StubServer.obj("serFeeDiscByCoupon", Math.min(coupon.getIntValue("amount"), r.getInt("tradeServiceFee", 0)));
            }
            case "apicenter/trade/carFee": {
                // self transfer (1) leaves a transfer deposit; the performance fee is a share of the price
                JSONObject fee = StubServer.obj("transServiceType", r.getInt("transServiceType", 0));
                fee.put("carTransfer", r.getInt("transServiceType", 0) == 1 ? rules.getIntValue("selfTransferDeposit") : 0);
                fee.put("deliverPerformanceAmount", r.getInt("transactionPrice", 0) * rules.getIntValue("performanceRatePercent") / 100);
                return fee;
            }
            case "apicenter/trade/saleOrderFee": {
                // logistics only when the car goes to a delivery city other than its licence city
                boolean moved = r.getInt("deliveryAddress", 0) != r.getInt("carLicenseAddress", 0);
                JSONObject fee = StubServer.obj("logisticsAmount", moved ? rules.getIntValue("logisticsAmount") : 0);
                fee.put("transServiceAmount", rules.getIntValue("transServiceAmount"));
                return fee;
            }
            case "apicenter/trade/submitTransactionInfo": {
                JSONObject sent = JSONObject.parseObject(r.body);
                JSONObject order = sent == null ? null : findBy(mine, "tradeId", sent.getString("tradeId"));
                if (order == null || order.getJSONObject("trade") == null) {
                    return new StubServer.Failure(1, "交易单不存在");
                }
                int type = sent.getIntValue("transServiceType");
                if (type != 1 && type != 2) {
                    return new StubServer.Failure(2, "请选择过户方式");
                }
                JSONObject trade = order.getJSONObject("trade");
                for (String key : new String[]{"transServiceType", "depositBuyer", "deliverPerformanceAmount", "logisticsAmount",
                        "transServiceAmount", "activityInfo", "activityAmount", "couponInfo", "couponAmount", "couponAfterAmount"}) {
                    trade.put(key, sent.get(key));
                }
                trade.put("tradeOrderExt", JSONObject.parseObject(sent.getString("tradeOrderExt")));
                return StubServer.NO_DATA;
            }
            default:
                return null;
        }
    }

    private static JSONArray copyOrders() {
        try {
            return ((JSONObject) StubServer.load("orders.json")).getJSONArray("orders");
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static JSONObject list(StubServer.Request r, JSONArray all, String key) {
        int page = Math.max(1, r.getInt("page", 1));
        JSONObject data = new JSONObject();
        data.put("key", key);
        data.put("subType", r.get("subType"));
        data.put("labelInfo", new JSONArray());
        data.put("list", StubServer.slice(all, page, Math.max(1, r.getInt("pageSize", 10))));
        return data;
    }

    private static JSONArray select(JSONArray all, String field, String value) {
        JSONArray out = new JSONArray();
        for (int i = 0; i < all.size(); i++) {
            if (all.getJSONObject(i).getString(field) != null && all.getJSONObject(i).getString(field).equals(value)) {
                out.add(all.get(i));
            }
        }
        return out;
    }

    private static JSONObject find(JSONArray all, String orderId) {
        return findBy(all, "orderId", orderId);
    }

    private static JSONObject findBy(JSONArray all, String field, String value) {
        JSONArray found = select(all, field, value);
        return found.isEmpty() ? null : found.getJSONObject(0);
    }

    private static Object detail(JSONObject order) throws IOException {
        if (order == null) {
            return new StubServer.Failure(1, "订单不存在");
        }
        JSONObject data = new JSONObject();
        // a copy: the same objects twice in one reply would be sent as references
        data.put("carInfo", JSONObject.parseObject(order.toJSONString()));
        for (String key : new String[]{"status", "feeFundLists", "deposit", "dealerDeposit", "buttonList", "otherList"}) {
            data.put(key, order.get(key));
        }
        data.put("contactPhone", ((JSONObject) StubServer.load("orders.json")).getString("phone"));
        return data;
    }
}
