// Stand-in for the car-detail part of the app's backend: the detail of each car of
// cars.json, the subscription offered after favouriting (favourites and subscriptions themselves are
// kept by ListApi), bidding with its captcha, rank and records, auto-bid, the inspection report and
// the equipment list, the deposit some cars ask of bidders and the detail's guide bar. What the app
// sends (a bid, an auto-bid, a closed guide) is kept in memory and shows on the next read.
package com.cylavik.stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.imageio.ImageIO;

public class DetailApi {

    /** Bids of each car, oldest first. */
    static final Map<String, List<Bid>> bids = new ConcurrentHashMap<>();
    /** Auto-bid ceilings, by car and user. */
    static final Map<String, Map<String, Integer>> autoBids = new ConcurrentHashMap<>();
    /** Captcha answers, by image key. */
    private static final Map<String, String> captchas = new ConcurrentHashMap<>();
    /** Reports of wrong pictures from the gallery, by car. */
    static final Map<String, List<JSONObject>> pictureFeedback = new ConcurrentHashMap<>();
    /** Cars whose bid rank each user has queried (a user may query RANK_QUERIES cars). */
    static final Map<String, Set<String>> rankQueries = new ConcurrentHashMap<>();
    static final int RANK_QUERIES = 3;
    /** Users who passed the captcha, by car ("car:phone"). */
    private static final Set<String> verified = ConcurrentHashMap.newKeySet();
    /** Guide bars a user closed ("phone:tipId"). */
    private static final Set<String> closedGuides = ConcurrentHashMap.newKeySet();

    static final class Bid {
        final String phone;
        final int price;
        final long time;

        Bid(String phone, int price) {
            this.phone = phone;
            this.price = price;
            this.time = System.currentTimeMillis();
        }
    }

    static Object route(StubServer.Request r) throws IOException {
        try {
            return answer(r);
        } catch (Refused e) {
            return e.failure;
        }
    }

    private static Object answer(StubServer.Request r) throws IOException {
        String path = r.path.startsWith("/") ? r.path.substring(1) : r.path;
        switch (path) {
            case "apicenter/customer/detail/info":
            case "apicenter/customer/detail/dynamicData":
                return detail(r);
            case "customer/collection/add/v2":
                return collect(r);
            case "apicenter/customer/detail/bidentry":
                return bidEntry(r);
            case "apicenter/customer/detail/getPriceInfo":
                return priceInfo(r);
            case "apicenter/order/cpatchaCheck":
                return captcha();
            case "customer/order/bid":
                return placeBid(r);
            case "customer/order/getBidSequence":
                return rank(r);
            case "customer/order/queryRank":
                return queryRank(r);
            case "apicenter/detail/getBidList":
                return records(r);
            case "apicenter/customer/detail/typedCarImages":
                return typedImages(r);
            case "apicenter/customer/detail/carImageDetail":
                return imageDetail(r);
            case "apicenter/customer/detail/carPictures":
                return carPictures(r);
            case "apicenter/customer/detail/vehicleConfigInfo":
                return vehicleConfig(r);
            case "detail/maintenance.html":
                return maintenancePage(r);
            case "apicenter/customer/detail/evaluate":
                return examReport(r);
            case "customer/order/autoBid":
                return autoBid(r);
            case "customer/order/autoBid/detail":
                return autoBidDetail(r);
            case "customer/order/stopAutoBid":
                return stopAutoBid(r);
            case "apicenter/coupon/getUseCouponList": {
                // a clue the user holds a trade for: its dealt price decides (OrderApi); else the car's current price
                Object trade = OrderApi.route(r);
                return trade instanceof StubServer.Failure ? usableCoupons(r) : trade;
            }
            case "apicenter/customer/detail/pictureFeedback":
                return pictureFeedback(r);
            case "apicenter/live/room/status":
                return liveRoom(r.get("liveRoomId"));
            case "apicenter/user/authInfo":
                return authInfo(r.get("userId"));
            case "apicenter/customer/detail/getEvaluateDesc":
                // the grades the report's summary explains (its info icon)
                return StubServer.load("evaluate_desc.json");
            case "watchman/jupiter/maintenance/queryType":
                return maintenanceQuery(r);
            case "apicenter/im/clickTipsAction":
                // action 2: the user closed the tip
                if ("2".equals(r.get("action"))) {
                    closedGuides.add(r.phone() + ":" + r.get("tipId"));
                }
                return StubServer.NO_DATA;
            default:
                return null;
        }
    }

    /** The ids of a user id that a sign-in gave out (StubServer.userIdOf); the dealer is the user. */
    private static Object authInfo(String userId) {
        for (String phone : StubServer.sessions.values()) {
            String id = StubServer.userIdOf(phone);
            if (id.equals(userId)) {
                JSONObject data = StubServer.obj("userId", id);
                data.put("gzUserIdString", id);
                return data;
            }
        }
        return new StubServer.Failure(-1, "用户不存在");
    }

    /** A request refused before its handler's work; route answers with its failure. */
    private static final class Refused extends IOException {
        final StubServer.Failure failure;

        Refused(int code, String message) {
            super(message);
            failure = new StubServer.Failure(code, message);
        }
    }

    /**
     * The car the request names in param (its id or clue id); with signedIn the user must be
     * signed in first. Refused with -100 or 2001 otherwise.
     */
    private static JSONObject carOf(StubServer.Request r, String param, boolean signedIn) throws IOException {
        if (signedIn && r.phone() == null) {
            throw new Refused(-100, "请先登录");
        }
        JSONObject car = car(r.get(param));
        if (car == null) {
            throw new Refused(2001, "车源不存在");
        }
        return car;
    }

    /** The car of cars.json with this id or clue id, or null. */
    static JSONObject car(String id) throws IOException {
        JSONArray all = StubServer.cars(null);
        for (int i = 0; i < all.size(); i++) {
            JSONObject car = all.getJSONObject(i);
            if (car.getString("id").equals(id) || car.getString("clue_id").equals(id)) {
                return car;
            }
        }
        return null;
    }

    /** The starting price in yuan, from the list's display ("7.80万"). */
    static int startPrice(JSONObject car) {
        String shown = car.getString("current_price_display").replace("万", "");
        return (int) Math.round(Double.parseDouble(shown) * 10000);
    }

    static int currentPrice(JSONObject car) {
        int price = startPrice(car);
        for (Bid bid : bids.getOrDefault(car.getString("id"), new ArrayList<>())) {
            price = Math.max(price, bid.price);
        }
        return price;
    }

    static String wan(int yuan) {
        return String.format("%.2f万", yuan / 10000.0);
    }

    /** The user's place among the bidders of a car (1 = highest), or 0 when the user has no bid. */
    static int rankOf(String carId, String phone) {
        if (phone == null) {
            return 0;
        }
        Map<String, Integer> best = new ConcurrentHashMap<>();
        for (Bid bid : bids.getOrDefault(carId, new ArrayList<>())) {
            best.merge(bid.phone, bid.price, Math::max);
        }
        Integer mine = best.get(phone);
        if (mine == null) {
            return 0;
        }
        int rank = 1;
        for (int price : best.values()) {
            rank += price > mine ? 1 : 0;
        }
        return rank;
    }

    private static Object detail(StubServer.Request r) throws IOException {
        JSONObject car = carOf(r, "id", false);
        String id = car.getString("id");
        String phone = r.phone();
        int price = currentPrice(car);
        ListApi.visited(r, id);
        JSONObject data = new JSONObject(true);

        JSONObject banner = new JSONObject();
        JSONObject imageList = new JSONObject();
        JSONArray groups = new JSONArray();
        JSONObject group = new JSONObject();
        group.put("title", "外观");
        group.put("type", 1);
        JSONArray pictures = new JSONArray();
        for (int i = 0; i < VIEWS.length; i++) {
            JSONObject picture = StubServer.obj("imgUrl", picture(car, VIEWS[i]));
            picture.put("linkAppUrl", "syvetec://openapi/openImgList?clueId=" + car.getString("clue_id") + "&type=1&section=0");
            pictures.add(picture);
        }
        group.put("pictures", pictures);
        groups.add(group);
        imageList.put("list", groups);
        banner.put("imageList", imageList);
        JSONObject live = liveOf(car);
        if (live != null) {
            // a car explained in a seller's live room: the banner's entry to the room
            JSONObject entry = StubServer.obj("title", live.getString("title"));
            entry.put("iconUrl", car.getString("image_url"));
            entry.put("linkUrl", "https://m.auction.example/live/" + live.getString("room"));
            // the room's float window over the page: its React component and parameters are the query
            entry.put("windowUrl", "https://m.auction.example/live/window?componentName=liveRoom&roomId=" + live.getString("room"));
            banner.put("liveGifInfo", entry);
        }
        data.put("banner", banner);

        JSONObject generics = new JSONObject();
        generics.put("carId", id);
        generics.put("clueId", car.getString("clue_id"));
        generics.put("referId", r.get("referId"));
        generics.put("frequencyTime", "60");
        generics.put("isMyFavorite", ListApi.favourites.getOrDefault(phone != null ? phone : r.userKey(), new java.util.LinkedHashSet<>()).contains(id));
        generics.put("autoStatus", autoStatus(id, phone));
        JSONObject deposit = depositOf(car);
        generics.put("balanceEnough", deposit == null);
        if (deposit != null) {
            // a reserved car shows the guide before the bid; on the others the bid is refused (9000)
            generics.put("rechargeAbTest", deposit.getBooleanValue("reserved") ? "1" : "0");
            JSONObject guide = new JSONObject();
            guide.put("title", "保证金不足");
            guide.put("subTitle", "本车出价需保证金" + deposit.getIntValue("amount") + "元");
            guide.put("buttonText", "去充值");
            guide.put("buttonUrl", RECHARGE_URL);
            guide.put("tipIcon", JSONArray.parseArray("[{\"name\":\"未成交全额退还\"},{\"name\":\"成交后抵扣车款\"}]"));
            generics.put("bidGuideBO", guide);
        }
        // on sale: no mask over the pictures (1-3 are ordered, sold, withdrawn)
        generics.put("saleStatus", 0);
        if (live != null) {
            generics.put("liveRoomId", live.getString("room"));
        }
        JSONObject share = new JSONObject();
        share.put("title", car.getString("title"));
        share.put("text", car.getString("license_year_display") + " " + car.getString("road_display") + " " + wan(price));
        share.put("url", "https://m.auction.example/detail/" + id);
        share.put("city", car.getString("city"));
        share.put("img", car.getString("image_url"));
        generics.put("share", share);
        data.put("generics", generics);

        JSONArray segments = new JSONArray();
        JSONObject core = new JSONObject();
        core.put("title", car.getString("title"));
        core.put("tags", JSONArray.parseArray("[\"" + car.getString("emission_standard") + "\",\"" + car.getString("city") + "\"]"));
        JSONArray keys = new JSONArray();
        keys.add(keyInfo("上牌时间", car.getString("license_year_display")));
        keys.add(keyInfo("表显里程", car.getString("road_display")));
        keys.add(keyInfo("车况评级", car.getString("evaluate_level_score")));
        core.put("carKeyInfo", keys);
        segments.add(segment("1", "核心信息", 1, core));

        JSONObject ranking = new JSONObject();
        int rank = rankOf(id, phone);
        ranking.put("currentPriceDisplay", wan(price));
        ranking.put("bidTime", car.getLongValue("hidden_bid_time"));
        ranking.put("bidTimeText", "距结束");
        ranking.put("bidHistory", bids.getOrDefault(id, List.of()).size() + "次出价");
        if (rank > 0) {
            ranking.put("myBidText", "我的出价");
            ranking.put("myBid", wan(myBest(id, phone)));
            ranking.put("currentRankingText", "当前排名");
            ranking.put("currentRanking", String.valueOf(rank));
        }
        segments.add(segment("2", "出价", 2, ranking));

        JSONObject basic = new JSONObject();
        basic.put("subTitle", "基本信息");
        JSONArray list = new JSONArray();
        list.add(label("车牌所在地", car.getString("car_number_short")));
        list.add(label("车辆所在地", car.getString("city")));
        list.add(label("排放标准", car.getString("emission_standard")));
        basic.put("list", list);
        segments.add(segment("5", "基本信息", 5, basic));
        JSONObject own = ((JSONObject) StubServer.load("cardetail.json")).getJSONObject(id);
        serviceSections(segments, car, own);

        // the inspection report's summary: its grade and one conclusion per checked part
        JSONObject carInfo = new JSONObject();
        carInfo.put("levelScore", car.getString("evaluate_level_score"));
        JSONArray conclusions = new JSONArray();
        JSONObject findings = own.getJSONObject("report");
        for (String part : findings.keySet()) {
            JSONObject conclusion = StubServer.obj("title", part);
            conclusion.put("content", findings.getString(part));
            conclusions.add(conclusion);
        }
        carInfo.put("formatConclusion", conclusions);
        segments.add(segment("6", "检测报告", 6, StubServer.obj("carInfo", carInfo)));
        moreSections(car, own, data, segments);
        data.put("segment", segments);

        JSONObject bottomBar = new JSONObject();
        JSONArray buttons = new JSONArray();
        buttons.add(button("出价", "2"));
        buttons.add(button("自动出价", "1"));
        bottomBar.put("bidButton", buttons);
        data.put("bottomBar", bottomBar);
        return data;
    }

    /** Where deposits are paid: a web page outside the app. */
    private static final String RECHARGE_URL = "https://m.auction.example/deposit/recharge";

    /**
     * The deposit a car asks of its bidders (cardetail.json), or null. No user holds a deposit
     * here: it is paid on the recharge page, outside the app, and the stand-in cashier completes
     * no payment; so every user's balance falls short of it.
     */
    private static JSONObject depositOf(JSONObject car) throws IOException {
        return ((JSONObject) StubServer.load("cardetail.json")).getJSONObject(car.getString("id")).getJSONObject("deposit");
    }

    /** The live room a car is explained in (cardetail.json "live": room, title, status), or null. */
    private static JSONObject liveOf(JSONObject car) throws IOException {
        return ((JSONObject) StubServer.load("cardetail.json")).getJSONObject(car.getString("id")).getJSONObject("live");
    }

    /** The detail's guide bar (scene 64): the car's guide (cardetail.json "guide"), unless the user closed it. */
    static Object guide(StubServer.Request r) throws IOException {
        JSONObject car = car(r.get("clueId"));
        JSONObject guide = car == null ? null
                : ((JSONObject) StubServer.load("cardetail.json")).getJSONObject(car.getString("id")).getJSONObject("guide");
        return guide == null || closedGuides.contains(r.phone() + ":" + guide.getString("id")) ? StubServer.NO_DATA : guide;
    }

    /** A live room's status: the car's room as cardetail.json gives it (1 live); a room no car has is closed (0). */
    private static Object liveRoom(String room) throws IOException {
        JSONObject reply = StubServer.obj("liveRoomID", room);
        reply.put("roomStatus", 0);
        JSONObject cars = (JSONObject) StubServer.load("cardetail.json");
        for (String id : cars.keySet()) {
            JSONObject live = cars.getJSONObject(id).getJSONObject("live");
            if (live != null && live.getString("room").equals(room)) {
                reply.put("roomStatus", live.getIntValue("status"));
            }
        }
        return reply;
    }

    /** "-1" never set up, "1" running, "0" stopped (the user has bids but no ceiling now). */
    private static String autoStatus(String carId, String phone) {
        if (phone != null && autoBids.getOrDefault(carId, Map.of()).containsKey(phone)) {
            return "1";
        }
        return phone != null && rankOf(carId, phone) > 0 && autoBids.containsKey(carId) ? "0" : "-1";
    }

    private static int myBest(String carId, String phone) {
        int best = 0;
        for (Bid bid : bids.getOrDefault(carId, List.of())) {
            if (bid.phone.equals(phone)) {
                best = Math.max(best, bid.price);
            }
        }
        return best;
    }

    private static JSONObject segment(String id, String title, int template, Object data) {
        JSONObject segment = new JSONObject();
        segment.put("id", id);
        segment.put("title", title);
        segment.put("template", template);
        segment.put("data", data);
        return segment;
    }

    /**
     * The detail's sections of templates 3, 4, 7, 8, 9 and 10, from the car's data in cardetail.json:
     * its services (with the page that explains them), its fees (with the page of the fee rules) and
     * the coupons its price qualifies for, its shop records (with their page), its equipment (each
     * group opening the equipment list at that group), the emission-standard query and the
     * auction tabs' special.
     */
    private static void serviceSections(JSONArray segments, JSONObject car, JSONObject own) throws IOException {
        String clue = car.getString("clue_id");

        JSONObject services = StubServer.obj("title", "服务保障");
        services.put("iconUrl", StubServer.baseUrl + "img/services.png");
        services.put("linkUrl", StubServer.baseUrl + "h5/services.html");
        JSONArray content = new JSONArray();
        for (Object service : own.getJSONArray("services")) {
            content.add(StubServer.obj("text", service));
        }
        services.put("content", content);
        segments.add(segment("3", "服务保障", 3, services));

        JSONArray concessions = new JSONArray();
        JSONArray rows = new JSONArray();
        JSONObject fees = own.getJSONObject("fees");
        for (String fee : fees.keySet()) {
            JSONObject row = StubServer.obj("text", fee + " " + fees.getString(fee));
            row.put("linkUrl", StubServer.baseUrl + "h5/fees.html");
            rows.add(row);
        }
        JSONObject feeList = StubServer.obj("title", "费用");
        feeList.put("list", rows);
        concessions.add(feeList);
        JSONArray chips = new JSONArray();
        for (Object coupon : couponsFor(car)) {
            JSONObject chip = StubServer.obj("text", ((JSONObject) coupon).getString("title"));
            chip.put("textColor", "#FF5A00");
            chip.put("textBackgroundColor", "#FFF1E8");
            chips.add(chip);
        }
        if (!chips.isEmpty()) {
            JSONObject couponList = StubServer.obj("title", "优惠");
            couponList.put("showType", "horizontal");
            couponList.put("list", chips);
            concessions.add(couponList);
        }
        segments.add(segment("4", "费用优惠", 4, StubServer.obj("list", concessions)));

        JSONObject records = own.getJSONObject("maintenance");
        JSONObject maintenance = StubServer.obj("title", "维保记录");
        maintenance.put("description", records.size() + "条4S店记录，最近一次" + java.util.Collections.max(records.keySet()));
        maintenance.put("btnText", "查看报告");
        maintenance.put("maintenanceReportUrl", StubServer.baseUrl + "detail/maintenance.html?id=" + car.getString("id"));
        segments.add(segment("7", "维保记录", 7, maintenance));

        JSONObject config = StubServer.obj("linkAppUrl", "syvetec://openapi/openCarConfig?clueId=" + clue);
        JSONArray groups = configGroups(own);
        for (int i = 0; i < groups.size(); i++) {
            JSONObject group = groups.getJSONObject(i);
            group.put("linkAppUrl", "syvetec://openapi/openCarConfig?clueId=" + clue + "&position=" + i);
            group.put("exceptionCount", group.getString("exceptionCount") + "项缺失");
            for (Object item : group.getJSONArray("data")) {
                // the card draws the value in the colour sent: what the car lacks greyed
                ((JSONObject) item).put("statusTextColor", "无".equals(((JSONObject) item).getString("statusText")) ? "#999999" : "#333333");
            }
        }
        config.put("list", groups);
        segments.add(segment("8", "车辆配置", 8, config));

        JSONObject tools = StubServer.obj("text", "排放标准查询");
        tools.put("url", StubServer.baseUrl + "h5/emission.html");
        segments.add(segment("9", "常用工具", 9, tools));

        for (Object item : (JSONArray) StubServer.load("auction_tabs.json")) {
            JSONObject tab = (JSONObject) item;
            if ("h5".equals(tab.getString("type"))) {
                JSONObject activity = StubServer.obj("id", tab.getString("key"));
                activity.put("title", tab.getString("name"));
                activity.put("pictureUrl", StubServer.baseUrl + "img/" + tab.getString("auction_tab") + ".png");
                activity.put("linkUrl", tab.getString("url"));
                segments.add(segment("10", "活动", 10, activity));
            }
        }
    }

    /** A car's shop records page (the maintenance section's report): each visit of cardetail.json, oldest first. */
    private static Object maintenancePage(StubServer.Request r) throws IOException {
        JSONObject car = carOf(r, "id", false);
        JSONObject records = ((JSONObject) StubServer.load("cardetail.json")).getJSONObject(car.getString("id")).getJSONObject("maintenance");
        StringBuilder html = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>维保记录</title></head><body><h1>")
                .append(car.getString("title")).append("</h1>");
        for (String date : new java.util.TreeSet<>(records.keySet())) {
            html.append("<p>").append(date).append(" ").append(records.getString(date)).append("</p>");
        }
        return new StubServer.Raw("text/html; charset=utf-8", html.append("</body></html>").toString().getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    private static JSONObject keyInfo(String name, String value) {
        JSONObject info = new JSONObject();
        info.put("name", name);
        info.put("value", value);
        // the value's colour (the strip draws the value in the colour the server sends)
        info.put("color", "#333333");
        return info;
    }

    private static JSONObject label(String name, String value) {
        JSONObject info = new JSONObject();
        info.put("name", name);
        info.put("val", value);
        return info;
    }

    private static JSONObject button(String text, String type) {
        JSONObject button = new JSONObject();
        button.put("buttonText", text);
        button.put("buttonType", type);
        button.put("buttonStatus", true);
        return button;
    }

    /**
     * Adds a favourite (kept by ListApi); while the user has no subscription, status 0 offers one
     * for cars like it: its brand in its city.
     */
    private static Object collect(StubServer.Request r) throws IOException {
        JSONObject car = car(r.get("id"));
        if (r.phone() == null) {
            return new StubServer.Failure(-100, "请先登录");
        }
        Object added = ListApi.route(r);
        JSONObject subscribed = (JSONObject) ListApi.route(new StubServer.Request("newSubscribe/getSubscribeList/v2", new java.util.HashMap<>(), r.token, null));
        if (car == null || !(added instanceof JSONObject) || subscribed.getIntValue("showType") == 1) {
            return added;
        }
        JSONObject data = (JSONObject) added;
        data.put("status", 0);
        data.put("title", "订阅同类车源，新车上拍第一时间通知您");
        JSONArray conditions = new JSONArray();
        JSONObject brand = new JSONObject();
        brand.put("key", "brandId");
        brand.put("id", ListApi.brandOf(car));
        brand.put("desc", car.getString("title").split(" ")[0]);
        conditions.add(brand);
        JSONObject city = new JSONObject();
        city.put("key", "siteId");
        city.put("id", car.getString("city_id"));
        city.put("desc", car.getString("city"));
        conditions.add(city);
        data.put("subscribe", conditions);
        return data;
    }

    private static Object bidEntry(StubServer.Request r) throws IOException {
        JSONObject car = carOf(r, "clueId", false);
        String id = car.getString("id");
        int price = currentPrice(car);
        JSONObject data = new JSONObject();
        data.put("title", car.getString("title"));
        data.put("clueId", car.getString("clue_id"));
        data.put("referId", r.get("referId"));
        data.put("cityId", car.getString("city_id"));
        data.put("cityDomain", car.getString("city"));
        // the lowest bid the page accepts: the current price
        data.put("amount", String.valueOf(price));
        if (((JSONObject) StubServer.load("cardetail.json")).getJSONObject(id).getBooleanValue("fixedStep")) {
            // a car bid in fixed steps (the bid page's +1000): the entry gives the next step's amount
            data.put("fixedAmount", String.valueOf(price + 1000));
        }
        data.put("referencePrice", wan(startPrice(car)));
        data.put("recommendPriceText", "建议出价");
        data.put("recommendPrice", wan(price + 1000));
        data.put("autoStatus", autoStatus(id, r.phone()));
        // the auto-bid rules, as autoBid applies them
        data.put("bidRules", "最高出价需高于当前价200元<br/>他人出价后，系统为您加价1000元，直到您的最高出价<br/>可随时停止自动出价");
        int rank = rankOf(id, r.phone());
        data.put("currentSequence", rank > 0 ? String.valueOf(rank) : "");
        data.put("currentSequenceText", rank > 0 ? "当前排名第" + rank : "暂未出价");
        long mine = bids.getOrDefault(id, List.of()).stream().filter(b -> b.phone.equals(r.phone())).count();
        if (mine > 0) {
            // the row that opens the bid records
            data.put("sequenceTitle", "出价记录");
            data.put("sequenceText", "已出价" + mine + "次");
        }
        JSONObject options = new JSONObject();
        options.put("title", "交付方式");
        JSONArray buttons = new JSONArray();
        buttons.add(option("1", "self", "到店自提", "0"));
        JSONObject delivery = option("2", "delivery", "物流配送", "1");
        // delivery is bought under the logistics agreement, signed once (customer/protocol/agree)
        delivery.put("protocolTitle", "物流服务协议");
        delivery.put("protocolUrl", car.getString("image_url").replaceAll("[^/]*$", "logistics_protocol.png"));
        buttons.add(delivery);
        options.put("buttons", buttons);
        JSONObject logistic = new JSONObject();
        logistic.put("title", "配送城市");
        logistic.put("defaultDisplay", "请选择配送城市");
        logistic.put("listTip", "选择配送城市");
        options.put("logistic", logistic);
        data.put("optionButtons", options);
        JSONObject deposit = depositOf(car);
        if (deposit != null) {
            JSONObject tip = new JSONObject();
            tip.put("title", "保证金不足");
            tip.put("content", "本车出价需保证金" + deposit.getIntValue("amount") + "元，请先充值");
            tip.put("confirmText", "去充值");
            tip.put("linkUrl", RECHARGE_URL);
            data.put("rechargeTip", tip);
        }
        JSONArray coupons = couponsFor(car);
        if (!coupons.isEmpty()) {
            JSONObject line = new JSONObject();
            line.put("text", coupons.size() + "张服务费券可用");
            line.put("isOpenCouponDialog", true);
            JSONObject promotion = new JSONObject();
            promotion.put("title", "优惠券");
            promotion.put("list", list(line));
            data.put("promotions", list(promotion));
        }
        return data;
    }

    /** The service-fee coupons (the trade rules' coupons of orders.json) that the car's current price qualifies for. */
    private static JSONArray couponsFor(JSONObject car) throws IOException {
        JSONArray all = ((JSONObject) StubServer.load("orders.json")).getJSONObject("trade").getJSONArray("coupons");
        JSONArray usable = new JSONArray();
        for (int i = 0; i < all.size(); i++) {
            JSONObject rule = all.getJSONObject(i);
            if (rule.getIntValue("minPrice") <= currentPrice(car)) {
                JSONObject coupon = new JSONObject();
                coupon.put("id", i + 1);
                coupon.put("title", rule.getString("title"));
                coupon.put("amount", rule.getIntValue("amount"));
                coupon.put("couponCode", rule.getString("couponCode"));
                coupon.put("status", 2);
                coupon.put("noticeForUse", list("成交价满" + rule.getIntValue("minPrice") + "元可用"));
                usable.add(coupon);
            }
        }
        return usable;
    }

    /** The bid page's coupon sheet: the signed-in dealer's coupons usable on this car. */
    private static Object usableCoupons(StubServer.Request r) throws IOException {
        JSONObject car = carOf(r, "clueId", true);
        JSONObject data = new JSONObject();
        data.put("bigTitle", "可用优惠券");
        data.put("coupons", couponsFor(car));
        return data;
    }

    private static JSONObject option(String id, String key, String text, String hasCity) {
        JSONObject button = new JSONObject();
        button.put("id", id);
        button.put("key", key);
        button.put("text", text);
        button.put("status", "1");
        button.put("hasCity", hasCity);
        button.put("isChosen", "0");
        return button;
    }

    /** What the buyer pays for a bid: the price, the service fee, and delivery when a city is given. */
    private static Object priceInfo(StubServer.Request r) throws IOException {
        int price;
        try {
            price = Integer.parseInt(r.get("bidPrice"));
        } catch (RuntimeException e) {
            price = 0;
        }
        if (price <= 0) {
            return new StubServer.Failure(1001, "请输入出价金额");
        }
        JSONObject car = car(r.get("clueId"));
        if (car != null && tooLow(car, price)) {
            return new StubServer.Failure(1003, "出价需高于当前价" + wan(currentPrice(car)));
        }
        int fee = Math.max(500, price / 100);
        int freight = r.get("cityId") == null || r.get("cityId").isEmpty() ? 0 : 800;
        JSONObject data = new JSONObject();
        data.put("title", "费用明细");
        JSONArray items = new JSONArray();
        items.add(item("车辆出价", price + "元"));
        items.add(item("服务费", fee + "元"));
        if (freight > 0) {
            items.add(item("物流费", freight + "元"));
        }
        data.put("detailPriceList", items);
        // the total in the page's price colour (the sheet draws it in the colour sent)
        data.put("amount", item("合计", (price + fee + freight) + "元").fluentPut("color", "#FF6A00"));
        return data;
    }

    private static JSONObject item(String name, String value) {
        JSONObject item = new JSONObject();
        item.put("name", name);
        item.put("value", value);
        return item;
    }

    /** A new 4-digit captcha drawn on a PNG, sent as base64 with the key to answer it under. */
    private static Object captcha() throws IOException {
        String code = String.format("%04d", new Random().nextInt(10000));
        String key = UUID.randomUUID().toString().replace("-", "");
        captchas.put(key, code);
        // what the user reads off the image
        System.out.println("stand-in backend: captcha " + key + " is " + code);
        BufferedImage image = new BufferedImage(120, 40, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, 120, 40);
        g.setColor(Color.DARK_GRAY);
        g.setFont(new Font(Font.MONOSPACED, Font.BOLD, 28));
        g.drawString(code, 20, 30);
        g.dispose();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        JSONObject data = new JSONObject();
        data.put("title", "请输入验证码");
        data.put("subTitle", "为保障交易安全，请完成验证");
        data.put("button", "确定");
        data.put("image", "data:image/png;base64," + Base64.getEncoder().encodeToString(png.toByteArray()));
        data.put("imageKey", key);
        return data;
    }

    /**
     * Records a bid of the signed-in user. The first bid of a user on a car asks for the captcha
     * (code 1005001); a bid must be above the current price. A car asking a deposit is refused with
     * 9000 (arrears): no user holds one here.
     */
    private static Object placeBid(StubServer.Request r) throws IOException {
        JSONObject car = carOf(r, "id", true);
        if (depositOf(car) != null) {
            return new StubServer.Failure(9000, "保证金不足");
        }
        String phone = r.phone();
        String id = car.getString("id");
        String pass = id + ":" + phone;
        String key = r.get("imageKey");
        if (key != null && !key.isEmpty()) {
            String answer = captchas.remove(key);
            if (answer == null || !answer.equals(r.get("imageCode"))) {
                return new StubServer.Failure(1005002, "验证码错误");
            }
            verified.add(pass);
        }
        if (!verified.contains(pass)) {
            return new StubServer.Failure(1005001, "请完成验证");
        }
        int price;
        try {
            price = Integer.parseInt(r.get("price"));
        } catch (RuntimeException e) {
            return new StubServer.Failure(1001, "请输入出价金额");
        }
        if (tooLow(car, price)) {
            return new StubServer.Failure(1003, "出价需高于当前价" + wan(currentPrice(car)));
        }
        bids.computeIfAbsent(id, k -> new CopyOnWriteArrayList<>()).add(new Bid(phone, price));
        int rank = rankOf(id, phone);
        JSONObject state = new JSONObject();
        state.put("user_bid_status", "3");
        state.put("price", String.valueOf(price));
        state.put("current_price_display", wan(currentPrice(car)));
        state.put("current_sequence", String.valueOf(rank));
        state.put("current_sequence_text", "当前排名第" + rank);
        state.put("sequence_title", "当前排名");
        state.put("sequence_text", String.valueOf(rank));
        state.put("count", String.valueOf(bids.get(id).size()));
        JSONObject data = new JSONObject();
        data.put("display", "出价成功");
        data.put("waitingtime", "0");
        data.put("state", state);
        data.put("bidId", id + ":" + bids.get(id).size());
        data.put("showBidRankingButton", 1);
        data.put("bidRankingNum", rankQueriesLeft(phone, id));
        data.put("bidOffset", 1000);
        return new StubServer.Said(data, "出价成功");
    }

    /** How many more cars the user may query a rank for (a car already queried costs nothing). */
    private static int rankQueriesLeft(String phone, String carId) {
        Set<String> queried = rankQueries.getOrDefault(phone, Set.of());
        return queried.contains(carId) ? RANK_QUERIES - queried.size() + 1 : RANK_QUERIES - queried.size();
    }

    /**
     * The rank of the user's bid (bidId "car:n", the n-th bid on the car) among the car's bidders
     * now; each user may query the ranks of RANK_QUERIES cars.
     */
    private static Object queryRank(StubServer.Request r) throws IOException {
        String phone = r.phone();
        if (phone == null) {
            return new StubServer.Failure(-100, "请先登录");
        }
        String bidId = r.get("bidId") == null ? "" : r.get("bidId");
        int cut = bidId.lastIndexOf(':');
        List<Bid> carBids = cut < 0 ? null : bids.get(bidId.substring(0, cut));
        int index;
        try {
            index = Integer.parseInt(bidId.substring(cut + 1)) - 1;
        } catch (RuntimeException e) {
            index = -1;
        }
        if (carBids == null || index < 0 || index >= carBids.size() || !carBids.get(index).phone.equals(phone)) {
            return new StubServer.Failure(2002, "出价不存在");
        }
        String carId = bidId.substring(0, cut);
        Set<String> queried = rankQueries.computeIfAbsent(phone, k -> ConcurrentHashMap.newKeySet());
        if (!queried.contains(carId) && queried.size() >= RANK_QUERIES) {
            return new StubServer.Failure(2003, "查询次数已用完");
        }
        queried.add(carId);
        JSONObject data = new JSONObject();
        data.put("title", "出价排名");
        data.put("message", "您在本车的出价当前排名第" + rankOf(carId, phone));
        data.put("buttonText", "知道了");
        data.put("tip", "排名随其他车商出价实时变化");
        data.put("queryCountTip", "您还可以查询" + (RANK_QUERIES - queried.size()) + "辆车");
        return data;
    }

    /** A bid must beat the current price (the first bid may equal the starting price). */
    static boolean tooLow(JSONObject car, int price) {
        boolean first = bids.getOrDefault(car.getString("id"), List.of()).isEmpty();
        return first ? price < currentPrice(car) : price <= currentPrice(car);
    }

    private static Object rank(StubServer.Request r) throws IOException {
        JSONObject car = carOf(r, "id", false);
        int rank = rankOf(car.getString("id"), r.phone());
        JSONObject data = new JSONObject();
        data.put("current_sequence", rank > 0 ? String.valueOf(rank) : "");
        data.put("current_sequence_text", rank > 0 ? "当前排名第" + rank : "暂未出价");
        data.put("sequence_title", "当前排名");
        data.put("sequence_text", rank > 0 ? String.valueOf(rank) : "-");
        return data;
    }

    /**
     * Sets (or changes) the user's auto-bid ceiling; the backend then bids for the user at once
     * when someone else leads and the ceiling allows.
     */
    private static Object autoBid(StubServer.Request r) throws IOException {
        JSONObject car = carOf(r, "id", true);
        if (depositOf(car) != null) {
            return new StubServer.Failure(9000, "保证金不足");
        }
        String phone = r.phone();
        int ceiling;
        try {
            ceiling = Integer.parseInt(r.get("end_price"));
        } catch (RuntimeException e) {
            ceiling = 0;
        }
        if (ceiling < currentPrice(car) + 200) {
            return new StubServer.Failure(1003, "最高出价需高于当前价200元");
        }
        String id = car.getString("id");
        autoBids.computeIfAbsent(id, k -> new ConcurrentHashMap<>()).put(phone, ceiling);
        if (rankOf(id, phone) != 1) {
            int next = bids.getOrDefault(id, List.of()).isEmpty() ? startPrice(car) : currentPrice(car) + 1000;
            bids.computeIfAbsent(id, k -> new CopyOnWriteArrayList<>()).add(new Bid(phone, Math.min(next, ceiling)));
        }
        return StubServer.obj("status", 1);
    }

    private static Object autoBidDetail(StubServer.Request r) throws IOException {
        JSONObject car = carOf(r, "id", false);
        String id = car.getString("id");
        Integer ceiling = r.phone() == null ? null : autoBids.getOrDefault(id, Map.of()).get(r.phone());
        int rank = rankOf(id, r.phone());
        JSONObject data = new JSONObject();
        data.put("status", ceiling == null ? (rank > 0 ? 0 : -1) : 1);
        data.put("title", ceiling == null ? "自动出价已停止" : "自动出价中");
        data.put("bid_start_title", "起拍价");
        data.put("start_price_text", wan(startPrice(car)));
        data.put("end_price_text", ceiling == null ? "" : wan(ceiling));
        data.put("current_price_title", "当前价");
        data.put("current_price_text", wan(currentPrice(car)));
        data.put("sequence_title", "当前排名");
        data.put("sequence_text", rank > 0 ? "第" + rank + "名" : "暂未出价");
        data.put("current_sequence_title", "出价次数");
        data.put("current_sequence_text", String.valueOf(bids.getOrDefault(id, List.of()).size()));
        data.put("ratio", ceiling == null ? 0 : Math.min(100, currentPrice(car) * 100 / ceiling));
        data.put("refresh_cycle", 60);
        data.put("expire_time", car.getLongValue("hidden_bid_time"));
        data.put("button_text_list", ceiling == null ? List.of("重新开启") : List.of("停止自动出价", "修改"));
        return data;
    }

    private static Object stopAutoBid(StubServer.Request r) throws IOException {
        JSONObject car = carOf(r, "id", true);
        autoBids.getOrDefault(car.getString("id"), new ConcurrentHashMap<>()).remove(r.phone());
        return StubServer.obj("status", 1);
    }

    private static JSONArray list(Object item) {
        JSONArray list = new JSONArray();
        list.add(item);
        return list;
    }

    /** The car's pictures: the outside views (type 1) and the inside (type 2), with their captions. */
    private static final String[] VIEWS = {"front", "side", "back"};
    private static final String[] VIEW_NAMES = {"左前45°", "正侧", "正后"};
    private static final String[] INSIDE = {"dashboard", "seats"};
    private static final String[] INSIDE_NAMES = {"中控台", "前排座椅"};

    private static String picture(JSONObject car, String view) {
        return car.getString("image_url").replace(".png", "_" + view + ".png");
    }

    private static JSONArray pictureList(JSONObject car, String[] views, String[] names) {
        JSONArray list = new JSONArray();
        for (int i = 0; i < views.length; i++) {
            JSONObject info = new JSONObject();
            info.put("imageUrl", picture(car, views[i]));
            info.put("position", names[i]);
            info.put("desc", "");
            info.put("imageIndex", i);
            list.add(info);
        }
        return list;
    }

    /** The picture browser's tabs: each type with its groups of pictures. */
    private static Object typedImages(StubServer.Request r) throws IOException {
        JSONObject car = carOf(r, "clueId", false);
        JSONObject data = new JSONObject();
        data.put("carId", car.getString("id"));
        JSONObject generics = new JSONObject();
        generics.put("carId", car.getString("id"));
        generics.put("clueId", car.getString("clue_id"));
        generics.put("autoStatus", autoStatus(car.getString("id"), r.phone()));
        data.put("generics", generics);
        JSONArray tabs = new JSONArray();
        tabs.add(imageTab("外观", 1, pictureList(car, VIEWS, VIEW_NAMES)));
        tabs.add(imageTab("内饰", 2, pictureList(car, INSIDE, INSIDE_NAMES)));
        data.put("imageData", tabs);
        return data;
    }

    private static JSONObject imageTab(String title, int type, JSONArray pictures) {
        JSONObject group = new JSONObject();
        group.put("title", title);
        group.put("list", pictures);
        JSONObject tab = new JSONObject();
        tab.put("title", title);
        tab.put("type", type);
        tab.put("pictures", list(group));
        return tab;
    }

    /**
     * The redesigned detail's picture pages (the list, scene "all", and one at a time, "single"):
     * every tab of the car's pictures either way, with the inspection report's entry and the bid
     * buttons of the detail's bottom bar.
     */
    private static Object carPictures(StubServer.Request r) throws IOException {
        JSONObject car = carOf(r, "clueId", false);
        JSONObject data = new JSONObject();
        data.put("carId", car.getString("id"));
        data.put("clueId", car.getString("clue_id"));
        JSONObject generics = new JSONObject();
        generics.put("carId", car.getString("id"));
        generics.put("clueId", car.getString("clue_id"));
        generics.put("autoStatus", autoStatus(car.getString("id"), r.phone()));
        data.put("generics", generics);
        JSONArray tabs = new JSONArray();
        tabs.add(pictureTab("外观", 1, pictureList(car, VIEWS, VIEW_NAMES)));
        tabs.add(pictureTab("内饰", 2, pictureList(car, INSIDE, INSIDE_NAMES)));
        data.put("tabs", tabs);
        data.put("count", VIEWS.length + INSIDE.length);
        JSONObject report = StubServer.obj("title", "检测报告");
        report.put("linkAppUrl", "syvetec://openapi/examReport?clueId=" + car.getString("clue_id"));
        data.put("evaluatorInfo", report);
        JSONArray buttons = new JSONArray();
        buttons.add(button("出价", "2"));
        data.put("bottomBar", StubServer.obj("bidButton", buttons));
        return data;
    }

    private static JSONObject pictureTab(String name, int group, JSONArray images) {
        JSONObject tab = StubServer.obj("name", name);
        tab.put("group", group);
        tab.put("groupCnt", images.size());
        tab.put("images", images);
        return tab;
    }

    /** One type's pictures for the zoomable picture page. */
    private static Object imageDetail(StubServer.Request r) throws IOException {
        JSONObject car = carOf(r, "clueId", false);
        boolean inside = "2".equals(r.get("type"));
        JSONObject group = new JSONObject();
        group.put("title", inside ? "内饰" : "外观");
        group.put("list", inside ? pictureList(car, INSIDE, INSIDE_NAMES) : pictureList(car, VIEWS, VIEW_NAMES));
        JSONObject data = new JSONObject();
        data.put("title", car.getString("title"));
        data.put("pictures", list(group));
        return data;
    }

    /** A report of a wrong picture (JSON body): kept with its car; one with no problem named is refused. */
    private static Object pictureFeedback(StubServer.Request r) throws IOException {
        JSONObject report = r.body == null || r.body.isEmpty() ? new JSONObject() : JSON.parseObject(r.body);
        JSONObject car = car(report.getString("sourceId"));
        if (car == null) {
            throw new Refused(2001, "车源不存在");
        }
        if (isBlank(report.getString("feedbackType")) && isBlank(report.getString("feedbackOther"))) {
            throw new Refused(1001, "请选择问题");
        }
        pictureFeedback.computeIfAbsent(car.getString("id"), k -> new CopyOnWriteArrayList<>()).add(report);
        return StubServer.NO_DATA;
    }

    private static boolean isBlank(String s) {
        return s == null || s.trim().isEmpty();
    }

    /** The car's equipment by group, from cardetail.json (group: name: value). */
    private static Object vehicleConfig(StubServer.Request r) throws IOException {
        JSONObject car = carOf(r, "clueId", false);
        return StubServer.obj("list", configGroups(((JSONObject) StubServer.load("cardetail.json")).getJSONObject(car.getString("id"))));
    }

    /** The car's equipment groups (own: its cardetail.json entry), each with its items and how many it lacks ("无"). */
    private static JSONArray configGroups(JSONObject own) {
        JSONArray groups = new JSONArray();
        JSONObject config = own.getJSONObject("config");
        for (String group : config.keySet()) {
            JSONObject g = new JSONObject();
            g.put("title", group);
            JSONArray items = new JSONArray();
            int missing = 0;
            JSONObject values = config.getJSONObject(group);
            for (String name : values.keySet()) {
                JSONObject item = new JSONObject();
                item.put("name", name);
                item.put("statusText", values.getString(name));
                missing += "无".equals(values.getString(name)) ? 1 : 0;
                items.add(item);
            }
            g.put("data", items);
            g.put("exceptionCount", String.valueOf(missing));
            groups.add(g);
        }
        return groups;
    }

    /** A finding's picture: the outside view that shows the part, opened by the picture page. */
    private static JSONObject faultPicture(JSONObject car, String part, String finding) {
        int view = Math.max(0, java.util.Arrays.asList("发动机舱", "外观内饰", "车身骨架").indexOf(part)) % VIEWS.length;
        JSONObject image = StubServer.obj("imageUrl", picture(car, VIEWS[view]));
        image.put("position", VIEW_NAMES[view]);
        image.put("desc", finding);
        image.put("linkAppUrl", "syvetec://openapi/openImgDetail?clueId=" + car.getString("clue_id") + "&type=1&index=" + view);
        return image;
    }

    /** The inspection report: one result per checked part, from cardetail.json (part: finding); a fault comes with its picture. */
    private static Object examReport(StubServer.Request r) throws IOException {
        JSONObject car = carOf(r, "clueId", false);
        JSONObject carInfo = new JSONObject();
        carInfo.put("name", car.getString("title"));
        carInfo.put("conclusion", "车况评级 " + car.getString("evaluate_level_score"));
        JSONArray results = new JSONArray();
        JSONObject report = ((JSONObject) StubServer.load("cardetail.json")).getJSONObject(car.getString("id")).getJSONObject("report");
        for (String part : report.keySet()) {
            String finding = report.getString(part);
            boolean fault = !"无异常".equals(finding);
            JSONObject child = new JSONObject();
            child.put("name", finding);
            child.put("is_exception", fault ? 1 : 0);
            JSONArray images = new JSONArray();
            if (fault) {
                images.add(faultPicture(car, part, finding));
            }
            child.put("imagesUrl", images);
            JSONObject group = new JSONObject();
            group.put("name", part);
            group.put("items", list(child));
            group.put("exception_count", fault ? 1 : 0);
            group.put("pointsNum", group.getJSONArray("items").size());
            group.put("errorDisplay", fault ? "1项异常" : "");
            JSONObject result = new JSONObject();
            result.put("name", part);
            result.put("conclusion", finding);
            result.put("isException", fault ? 1 : 0);
            result.put("errorNumber", fault ? "1" : "0");
            result.put("allItems", list(group));
            results.add(result);
        }
        JSONObject data = new JSONObject();
        data.put("carInfo", carInfo);
        data.put("result", results);
        return data;
    }

    /** The bids of a car, newest first; the bidder is shown masked, the user's own as "我". */
    private static Object records(StubServer.Request r) throws IOException {
        JSONObject car = carOf(r, "id", false);
        List<Bid> all = bids.getOrDefault(car.getString("id"), List.of());
        JSONArray list = new JSONArray();
        for (int i = all.size() - 1; i >= 0; i--) {
            Bid bid = all.get(i);
            JSONObject record = new JSONObject();
            record.put("bid_amount", wan(bid.price));
            record.put("bid_person", bid.phone.equals(r.phone()) ? "我" : bid.phone.substring(0, 3) + "****");
            record.put("sequence", String.valueOf(i + 1));
            record.put("display_text", new java.text.SimpleDateFormat("HH:mm:ss").format(new java.util.Date(bid.time)));
            list.add(record);
        }
        JSONObject data = new JSONObject();
        data.put("bidTitle", "出价记录");
        data.put("count", String.valueOf(all.size()));
        data.put("price", wan(currentPrice(car)));
        data.put("hidden_bid_time", car.getLongValue("hidden_bid_time"));
        data.put("totalPage", "1");
        data.put("list", list);
        return data;
    }

    /**
     * The detail's other rows: the banner's inside pictures, service and label, the
     * query tools (template 12), the report by part with the bottom tabs (template 21, for cars
     * whose cardetail.json has "reportTabs": the app shows the report's summary, template 6, as its
     * overview, 121, and each part as a category, 221), and the generics' footer tip with the
     * service phone and the more menu's 问题反馈 page.
     */
    private static void moreSections(JSONObject car, JSONObject own, JSONObject data, JSONArray segments) throws IOException {
        String clueId = car.getString("clue_id");
        JSONObject banner = data.getJSONObject("banner");
        JSONObject inside = StubServer.obj("title", "内饰");
        inside.put("type", 2);
        JSONArray pictures = new JSONArray();
        for (String view : INSIDE) {
            JSONObject picture = StubServer.obj("imgUrl", picture(car, view));
            picture.put("linkAppUrl", "syvetec://openapi/openImgList?clueId=" + clueId + "&type=2&section=0");
            pictures.add(picture);
        }
        inside.put("pictures", pictures);
        banner.getJSONObject("imageList").getJSONArray("list").add(inside);
        JSONObject service = StubServer.obj("title", "检测报告");
        service.put("subTitle", "车况评级 " + car.getString("evaluate_level_score"));
        service.put("linkUrl", "syvetec://openapi/examReport?clueId=" + clueId);
        service.put("backgroundImage", StubServer.baseUrl + "img/service.png");
        banner.put("service", service);
        if (own.getString("carLabel") != null) {
            banner.put("carLabel", StubServer.obj("backgroundImage", own.getString("carLabel")));
        }

        JSONObject generics = data.getJSONObject("generics");
        String phone = ((JSONObject) StubServer.load("home_phone.json")).getString("callPhone");
        generics.put("bottomTip", "如有疑问，请致电客服 " + phone);
        generics.put("bottomPhone", phone);
        generics.put("reportUrl", StubServer.baseUrl + "h5/feedback.html?clueId=" + clueId);

        JSONArray tools = new JSONArray();
        JSONObject maintenance = StubServer.obj("text", "维保查询");
        maintenance.put("title", "maintenanceQuery");
        maintenance.put("iconUrl", StubServer.baseUrl + "img/tool_maintenance.png");
        maintenance.put("id", 1);
        tools.add(maintenance);
        JSONObject emission = StubServer.obj("text", "环保查询");
        emission.put("iconUrl", StubServer.baseUrl + "img/tool_emission.png");
        emission.put("url", StubServer.baseUrl + "h5/emission.html");
        emission.put("id", 2);
        tools.add(emission);
        segments.add(segment("12", "查询工具", 12, StubServer.obj("list", tools)));

        if (!own.getBooleanValue("reportTabs")) {
            return;
        }
        // the summary's faults and its link to the whole report (template 6's data, which the app shows as 121)
        JSONObject report = own.getJSONObject("report");
        JSONArray faults = new JSONArray();
        for (String part : report.keySet()) {
            if (!"无异常".equals(report.getString(part))) {
                faults.add(report.getString(part));
            }
        }
        for (int i = 0; i < segments.size(); i++) {
            if (segments.getJSONObject(i).getIntValue("template") == 6) {
                JSONObject carInfo = segments.getJSONObject(i).getJSONObject("data").getJSONObject("carInfo");
                carInfo.put("errorLabelList", faults);
                carInfo.put("generalCondition", report.size() + "项检测，" + faults.size() + "项异常");
                carInfo.put("linkAppUrl", "syvetec://openapi/examReport?clueId=" + clueId);
                // the grade's icon, as the grades' explanation (evaluate_desc.json) shows it
                carInfo.put("iconUrl", StubServer.baseUrl + "img/grade_" + car.getString("evaluate_level_score").toLowerCase() + ".png");
            }
        }
        JSONArray categories = new JSONArray();
        JSONArray tabs = new JSONArray();
        int id = 0;
        for (String part : report.keySet()) {
            String finding = report.getString(part);
            boolean fault = !"无异常".equals(finding);
            JSONObject category = StubServer.obj("id", ++id);
            category.put("name", part);
            category.put("errorNumber", fault ? "1项异常" : finding);
            JSONArray items = new JSONArray();
            JSONArray points = new JSONArray();
            if (fault) {
                JSONObject item = StubServer.obj("title", "异常");
                item.put("content", finding);
                items.add(item);
                // the fault's picture, as the whole report shows it
                points.add(faultPicture(car, part, finding));
            }
            category.put("errItemList", items);
            category.put("newErrorPoint", points);
            categories.add(category);
            JSONObject tab = StubServer.obj("id", id);
            tab.put("name", part);
            tab.put("content", fault ? "1项异常" : finding);
            tabs.add(tab);
        }
        JSONObject byPart = StubServer.obj("carError", categories);
        byPart.put("navigationList", tabs);
        segments.add(segment("21", "检测详情", 21, byPart));
    }

    /** The query tools' maintenance query, answered with the query page for the car. */
    private static Object maintenanceQuery(StubServer.Request r) throws IOException {
        JSONObject car = carOf(r, "clueId", true);
        return StubServer.obj("h5Url", StubServer.baseUrl + "h5/maintenance_query.html?clueId=" + car.getString("clue_id"));
    }
}
