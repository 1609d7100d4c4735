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

    private OrderApi() {
    }

    static Object route(StubServer.Request r) throws IOException {
        String path = r.path.startsWith("/") ? r.path.substring(1) : r.path;
        if (!path.startsWith("apicenter/order/") && !path.equals("customer/UserCarsList/dealOrderPhone")) {
            return null;
        }
        JSONArray mine = r.phone() == null ? new JSONArray() : orders.computeIfAbsent(r.token, t -> copyOrders());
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
        for (String key : new String[]{"status", "feeFundLists", "deposit", "buttonList"}) {
            data.put(key, order.get(key));
        }
        data.put("contactPhone", ((JSONObject) StubServer.load("orders.json")).getString("phone"));
        return data;
    }
}
