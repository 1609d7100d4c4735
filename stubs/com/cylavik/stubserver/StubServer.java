// Stand-in for the app's backend (the api.auction.example / api.backend.example hosts): a small HTTP
// server on 127.0.0.1 that answers the REST calls of the app's start path from the JSON files in
// stubs/server/ and from what the app sends. Point the app at it with the system property
// "cylavik.api.base" set to the URL start() returns.
package com.cylavik.stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import javax.imageio.ImageIO;

public class StubServer {

    private static HttpServer server;
    static String baseUrl;
    static File dataDir;

    /** Reply of a known api that has nothing to show (data null). */
    static final Object NO_DATA = new Object();
    /** How far the server's clock is ahead of this machine's, in milliseconds. */
    public static volatile long clockSkew;

    /** Codes sent by sendPhoneCode, by phone. */
    private static final Map<String, String> codes = new ConcurrentHashMap<>();
    /** Logged-in users (token -> phone). */
    static final Map<String, String> sessions = new ConcurrentHashMap<>();
    /** Tags picked on the first run, by device id. */
    private static final Map<String, Map<String, String>> picks = new ConcurrentHashMap<>();
    /** Whether the user accepted the trade protocol, by token. */
    private static final Map<String, Boolean> protocolAccepted = new ConcurrentHashMap<>();

    /**
     * Starts the server once (on a free port) and returns its base URL, e.g.
     * "http://127.0.0.1:40123/".
     */
    public static synchronized String start() throws IOException {
        if (server == null) {
            dataDir = findDataDir();
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            server.createContext("/", StubServer::handle);
            server.start();
            baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        }
        return baseUrl;
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    /** Runs the server alone, e.g. to point a device or a manual run at it. */
    public static void main(String[] args) throws IOException {
        System.out.println("stand-in backend at " + start());
    }

    /** stubs/server, found from the "cylavik.stub.data" property or upwards from the working dir. */
    private static File findDataDir() {
        String configured = System.getProperty("cylavik.stub.data");
        if (configured != null) {
            return new File(configured);
        }
        for (File dir = new File(System.getProperty("user.dir")).getAbsoluteFile(); dir != null; dir = dir.getParentFile()) {
            File candidate = new File(dir, "stubs/server");
            if (candidate.isDirectory()) {
                return candidate;
            }
        }
        return new File("stubs/server");
    }

    /** Requests being answered, and when the last answer went out: a test host waits for both to rest. */
    private static final AtomicInteger answering = new AtomicInteger();
    private static volatile long lastAnswer;

    /** True when no request is being answered and none was answered in the last given milliseconds. */
    public static boolean resting(long millis) {
        return answering.get() == 0 && System.currentTimeMillis() - lastAnswer >= millis;
    }

    /** While a test host holds answers (a screen launching), requests wait, at most a second. */
    private static final Object held = new Object();
    private static boolean holding;

    /**
     * Holds or lets go the answers: a device's network answers after a new screen's first frame, so a
     * host that draws that frame only when it steps its clock holds them until then.
     */
    public static void hold(boolean on) {
        synchronized (held) {
            holding = on;
            held.notifyAll();
        }
    }

    private static void waitWhileHeld() {
        synchronized (held) {
            try {
                for (long end = System.currentTimeMillis() + 1000; holding && System.currentTimeMillis() < end; ) {
                    held.wait(Math.max(1, end - System.currentTimeMillis()));
                }
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    private static void handle(HttpExchange exchange) throws IOException {
        answering.incrementAndGet();
        try {
            waitWhileHeld();
            answer(exchange);
        } finally {
            lastAnswer = System.currentTimeMillis();
            answering.decrementAndGet();
        }
    }

    private static void answer(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            Map<String, String> params = parseForm(exchange.getRequestURI().getRawQuery());
            String raw = null;
            Map<String, String> form = new HashMap<>();
            if ("POST".equals(exchange.getRequestMethod())) {
                String type = exchange.getRequestHeaders().getFirst("Content-Type");
                // a gzip-encoded body (the monitor client's GzipRequestInterceptor) is read unpacked
                byte[] body = readAll("gzip".equals(exchange.getRequestHeaders().getFirst("Content-Encoding"))
                        ? new java.util.zip.GZIPInputStream(exchange.getRequestBody()) : exchange.getRequestBody());
                raw = new String(body, StandardCharsets.UTF_8);
                if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
                    form = parseForm(new String(body, StandardCharsets.UTF_8));
                    params.putAll(form);
                }
            }
            if (path.startsWith("/img/")) {
                sendImage(exchange, path);
                return;
            }
            if (exchange.getRequestHeaders().containsKey("security_version") && !SignCheck.valid(exchange.getRequestURI().getRawQuery(), form)) {
                send(exchange, 200, envelope(403, "sign mismatch", null));
                return;
            }
            Request request = new Request(path, params, exchange.getRequestHeaders().getFirst("pai-token"), raw);
            Object data = route(request);
            if (data instanceof Raw) {
                sendRaw(exchange, (Raw) data);
            } else if (data == null) {
                send(exchange, 404, envelope(404, "no such api: " + path, null));
            } else if (data == NO_DATA) {
                send(exchange, 200, envelope(0, "success", null));
            } else if (data instanceof Failure) {
                send(exchange, 200, envelope(((Failure) data).code, ((Failure) data).message, null));
            } else if (data instanceof Said) {
                send(exchange, 200, envelope(0, ((Said) data).message, ((Said) data).data));
            } else {
                send(exchange, 200, envelope(0, "success", data));
            }
        } catch (Exception e) {
            send(exchange, 500, envelope(500, String.valueOf(e), null));
        }
    }

    /** The reply data for one api, or null for an api this server does not know. */
    private static Object route(Request r) throws IOException {
        String path = r.path.startsWith("/") ? r.path.substring(1) : r.path;
        switch (path) {
            // start-up configuration
            case "apicenter/customer/init/init":
                return load("init.json");
            case "apicenter/customer/init/image":
                return splashImage();
            case "apicenter/customer/init/isForceLogin":
                return obj("isForceLogin", 0);
            case "apicenter/customer/init/proofreadtime":
                // server time in seconds (a test may set the server's clock apart from the phone's)
                return String.valueOf((System.currentTimeMillis() + clockSkew) / 1000);
            case "customer/init/indeximageurl":
                return indexImage(r.get("imageId"));
            case "home/tabbar":
                return load("tabbar.json");
            case "home/paichebar":
                return load("custom_entry.json");
            // first run: tags and agreement
            case "apicenter/coldboot/getlabels":
                return load("select_tags.json");
            case "apicenter/coldboot/save":
                return saveTags(r);
            case "customer/protocol/get":
                return obj("isAccept", Boolean.TRUE.equals(protocolAccepted.get(r.userKey())) ? "1" : "0");
            case "customer/protocol/agree":
                protocolAccepted.put(r.userKey(), true);
                return obj("isAccept", "1");
            // home
            case "home/index":
                return homePage(r);
            case "home/getExclusiveConsultant":
                return load("home_phone.json");
            case "customer/geo/info":
                return locateCity(r.get("lat"), r.get("lng"));
            case "customer/list/sourcelist":
            case "customer/list/searchRecommendList":
                return carList(r);
            case "exposure/hourlyAuction":
                return hourlyList(r);
            case "subscribe/filteritems":
            case "customer/list2/filteritems":
                return load("options.json");
            case "apicenter/message/center/notifyCommon":
                return MainApi.notifications(r);
            case "apicenter/im/isShowIM":
                return load("im_entrances.json");
            case "apicenter/im/floatingWindow":
                // no floating notice in this data set but the detail's guide bar (scene 64)
                return "64".equals(r.get("scene")) ? DetailApi.guide(r) : NO_DATA;
            // other tabs
            case "home/auction/tabs":
                return load("auction_tabs.json");
            case "apicenter/order/tabTitle":
                return load("order_tabs.json");
            case "apicenter/customer/user/center":
                return userCenter(r);
            // quick-sale courts
            case "baomai/baomaicourt":
                return load("baomai_court.json");
            // login
            case "apicenter/user/sendPhoneCode":
                return sendCode(r.get("phone"));
            case "apicenter/user/login":
                return login(r.get("phone"), r.get("code"), "1".equals(r.get("isAgree")));
            case "apicenter/user/autoLogin":
                return r.phone() == null ? new Failure(-100, "请重新登录") : loginModel(r.phone(), r.token);
            case "apicenter/user/loginOut":
                if (r.token != null) {
                    sessions.remove(r.token);
                }
                return obj("status", 1);
            default:
                return partRoute(r);
        }
    }

    /** The apis of the parts, each answered by its own class beside this one (null: not its api). */
    private static Object partRoute(Request r) throws IOException {
        Object data = null;
        // main shell, sign-in, mine
        if (data == null) data = MainApi.route(r);
        // car detail
        if (data == null) data = DetailApi.route(r);
        // car lists, subscriptions
        if (data == null) data = ListApi.route(r);
        // orders, payments
        if (data == null) data = OrderApi.route(r);
        if (data == null) data = CashierApi.route(r);
        // messages, IM
        if (data == null) data = MessageApi.route(r);
        if (data == null) data = ImApi.route(r);
        // live video
        if (data == null) data = LiveApi.route(r);
        // inspection SDK
        if (data == null) data = InspectionApi.route(r);
        // web container, camera, QR, PDF, upload, share
        if (data == null) data = WebApi.route(r);
        // RN, Flutter, push, upgrade, monitoring
        if (data == null) data = PushApi.route(r);
        if (data == null) data = VersionApi.route(r);
        if (data == null) data = RnApi.route(r);
        if (data == null) data = TrackingApi.route(r);
        if (data == null) data = MonitorApi.route(r);
        return data;
    }

    private static Object splashImage() throws IOException {
        JSONObject data = (JSONObject) load("init_image.json");
        JSONObject image = data.getJSONObject("initImage");
        long now = System.currentTimeMillis() / 1000;
        // shown from an hour ago until a day from now (seconds, as the app compares them)
        image.put("startTime", String.valueOf(now - 3600));
        image.put("endTime", String.valueOf(now + 86400));
        return data;
    }

    /** The secret the app's sign library is given, derived from the image id it asks for. */
    private static Object indexImage(String imageId) {
        JSONObject data = new JSONObject();
        data.put("imgCode", UUID.nameUUIDFromBytes(String.valueOf(imageId).getBytes(StandardCharsets.UTF_8)).toString().replace("-", ""));
        SignCheck.handOut(data.getString("imgCode"));
        data.put("expireTime", System.currentTimeMillis() / 1000 + 3600);
        return data;
    }

    /** Stores the first-run picks and answers with a summary of them. */
    private static Object saveTags(Request r) throws IOException {
        Map<String, String> chosen = new HashMap<>();
        for (String key : new String[]{"boards", "carCitys", "carAges", "priceIntervals"}) {
            if (r.get(key) != null) {
                chosen.put(key, r.get(key));
            }
        }
        picks.put(r.deviceKey(), chosen);
        JSONObject tags = (JSONObject) load("select_tags.json");
        StringBuilder content = new StringBuilder();
        appendNames(content, tags.getJSONArray("boards"), "id", "name", chosen.get("boards"));
        appendNames(content, tags.getJSONArray("carCitys"), "cityId", "cityName", chosen.get("carCitys"));
        appendNames(content, tags.getJSONArray("priceIntervals"), "id", "price", chosen.get("priceIntervals"));
        appendNames(content, tags.getJSONArray("carAges"), "id", "age", chosen.get("carAges"));
        return obj("content", content.length() == 0 ? "" : "已为你推荐：" + content);
    }

    private static void appendNames(StringBuilder out, JSONArray items, String idKey, String nameKey, String ids) {
        if (ids == null || ids.isEmpty()) {
            return;
        }
        for (String id : ids.split(",")) {
            for (int i = 0; i < items.size(); i++) {
                JSONObject item = items.getJSONObject(i);
                if (id.trim().equals(item.getString(idKey))) {
                    out.append(out.length() == 0 ? "" : "、").append(item.getString(nameKey));
                }
            }
        }
    }

    private static Object homePage(Request r) throws IOException {
        JSONObject data = (JSONObject) load("home_page.json");
        long now = System.currentTimeMillis();
        data.put("timestamp", String.valueOf(now / 1000));
        // a new data version on every call: the app replaces its cached copy
        data.put("dataVersion", String.valueOf(now));
        data.put("discardLocalCache", true);
        // the auction tabs whose lists hold cars marked new: the app shows their entrance bubbles
        boolean fresh = false;
        for (Object car : cars(null)) {
            fresh |= "1".equals(((JSONObject) car).getString("is_new"));
        }
        JSONArray keys = new JSONArray();
        if (fresh) {
            for (Object tab : (JSONArray) load("auction_tabs.json")) {
                keys.add(((JSONObject) tab).getIntValue("key"));
            }
        }
        data.put("refreshAuctionTypes", keys);
        // the banner: two quick-sale courts, the asked city's first, each opening its court's cars
        JSONArray banners = new JSONArray();
        for (JSONObject court : ListApi.courts(r.get("cityId")).subList(0, 2)) {
            JSONObject banner = new JSONObject();
            banner.put("id", court.getString("id"));
            banner.put("image", baseUrl + "img/banner" + court.getString("id") + ".png");
            banner.put("imageBottom", baseUrl + "img/banner" + court.getString("id") + "_bg.png");
            banner.put("uri", court.getString("uri"));
            banners.add(banner);
        }
        data.put("banner", banners);
        return data;
    }

    /** The city nearest to the given position (the first city when there is none). */
    private static Object locateCity(String lat, String lng) throws IOException {
        JSONArray cities = (JSONArray) load("cities.json");
        JSONObject best = cities.getJSONObject(0);
        try {
            double la = Double.parseDouble(lat);
            double ln = Double.parseDouble(lng);
            double bestDistance = Double.MAX_VALUE;
            for (int i = 0; i < cities.size(); i++) {
                JSONObject city = cities.getJSONObject(i);
                double d = Math.pow(city.getDoubleValue("lat") - la, 2) + Math.pow(city.getDoubleValue("lng") - ln, 2);
                if (d < bestDistance) {
                    bestDistance = d;
                    best = city;
                }
            }
        } catch (RuntimeException e) {
            // no usable position: keep the first city
        }
        JSONObject city = new JSONObject();
        for (String key : new String[]{"id", "siteId", "name", "domain"}) {
            city.put(key, best.getString(key));
        }
        city.put("isCylavikCity", "1");
        return city;
    }

    /** One page of cars of the asked cities (all cars when the city has none). */
    static JSONArray cars(String cityIds) throws IOException {
        JSONArray all = (JSONArray) load("cars.json");
        if (cityIds == null || cityIds.isEmpty() || "-1".equals(cityIds)) {
            return all;
        }
        JSONArray matching = new JSONArray();
        for (int i = 0; i < all.size(); i++) {
            JSONObject car = all.getJSONObject(i);
            for (String id : cityIds.split(",")) {
                if (id.trim().equals(car.getString("city_id"))) {
                    matching.add(car);
                }
            }
        }
        return matching.isEmpty() ? all : matching;
    }

    private static Object carList(Request r) throws IOException {
        // a court's page lists the court's cars (ListApi.filter keeps its city) whatever city is chosen
        JSONArray cars = ListApi.filter(cars(r.get("activity_id") != null ? null : ListApi.city(r)), r);
        int page = Math.max(1, r.getInt("page", 1));
        int size = Math.max(1, r.getInt("page_size", 20));
        JSONObject data = new JSONObject();
        data.put("list", slice(cars, page, size));
        data.put("currentPage", page);
        data.put("totalNum", cars.size());
        data.put("totalPage", (cars.size() + size - 1) / size);
        data.put("showType", 0);
        return ListApi.blocks(data, r);
    }

    /**
     * The hour's auction ("auction": the cars whose bidding ends within the hour) or the next hour's
     * preview ("preview": those ending in the hour after); nextHourCount counts the preview's cars.
     */
    private static Object hourlyList(Request r) throws IOException {
        String seq = r.get("seq") == null ? "auction" : r.get("seq");
        JSONArray all = cars(r.get("city_id")), preview = new JSONArray(), hour = new JSONArray();
        for (int i = 0; i < all.size(); i++) {
            long left = all.getJSONObject(i).getLongValue("hidden_bid_time");
            if (left <= 3600) {
                hour.add(all.get(i));
            } else if (left <= 7200) {
                preview.add(all.get(i));
            }
        }
        JSONArray cars = ListApi.filter("auction".equals(seq) ? hour : preview, r);
        int page = Math.max(1, r.getInt("page", 1));
        int size = Math.max(1, r.getInt("page_size", 20));
        long now = System.currentTimeMillis() / 1000;
        JSONObject data = new JSONObject();
        data.put("seq", seq);
        data.put("list", slice(cars, page, size));
        data.put("preview_list", new JSONArray());
        data.put("totalNum", cars.size());
        data.put("totalPage", (cars.size() + size - 1) / size);
        data.put("currentTime", now);
        data.put("nextHour", now - now % 3600 + 3600);
        data.put("newCount", 0);
        data.put("nextHourCount", preview.size());
        return ListApi.blocks(data, r);
    }

    static JSONArray slice(JSONArray items, int page, int size) {
        JSONArray out = new JSONArray();
        for (int i = (page - 1) * size; i < Math.min(items.size(), page * size); i++) {
            out.add(items.get(i));
        }
        return out;
    }

    private static Object userCenter(Request r) throws IOException {
        JSONObject data = (JSONObject) load("user_center.json");
        String phone = r.phone();
        if (phone != null) {
            JSONObject person = data.getJSONObject("personInfo");
            person.put("phone", phone.length() >= 7 ? phone.substring(0, 3) + "****" + phone.substring(phone.length() - 4) : phone);
            person.put("name", "用户" + phone.substring(Math.max(0, phone.length() - 4)));
        }
        MainApi.popup(r, data); // the popup campaign rides on the user's page
        MainApi.alert(r, data); // and the member alert, once, on a later one
        return data;
    }

    /** "Sends" a 6-digit code: it is printed here instead of going out by SMS. */
    static Object sendCode(String phone) {
        if (phone == null || !phone.matches("1\\d{10}")) {
            return new Failure(1001, "手机号格式不正确");
        }
        String code = String.format("%06d", new Random().nextInt(1000000));
        codes.put(phone, code);
        System.out.println("stand-in backend: code for " + phone + " is " + code);
        return "";
    }

    /** The code last "sent" to a phone (what its owner reads in the SMS), or null. */
    public static String codeSentTo(String phone) {
        return codes.get(phone);
    }

    static Object login(String phone, String code, boolean agreed) {
        if (phone == null || code == null || !code.equals(codes.get(phone))) {
            return new Failure(1002, "验证码错误");
        }
        codes.remove(phone);
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, phone);
        if (agreed) {
            // signing in with the protocol box ticked accepts the protocol
            protocolAccepted.put(token, true);
        }
        return loginModel(phone, token);
    }

    /** The user id a sign-in gives the user of a phone number (the same for each of its sign-ins). */
    static String userIdOf(String phone) {
        return String.valueOf(Math.abs((long) phone.hashCode()));
    }

    private static Object loginModel(String phone, String token) {
        JSONObject data = new JSONObject();
        data.put("user_id", userIdOf(phone));
        data.put("is_choose_city", 1);
        data.put("pai_token", token);
        data.put("accessToken", token);
        data.put("expires_in", 30L * 24 * 3600);
        return data;
    }

    // ---- plumbing

    static Object load(String name) throws IOException {
        String text = new String(Files.readAllBytes(new File(dataDir, name).toPath()), StandardCharsets.UTF_8);
        return JSON.parse(text.replace("{base}", baseUrl));
    }

    static JSONObject obj(String key, Object value) {
        JSONObject o = new JSONObject();
        o.put(key, value);
        return o;
    }

    private static String envelope(int code, String message, Object data) {
        JSONObject reply = new JSONObject(true);
        reply.put("code", code);
        reply.put("message", message);
        reply.put("data", data);
        return JSON.toJSONString(reply, SerializerFeature.WriteMapNullValue);
    }

    private static void send(HttpExchange exchange, int status, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** A small solid-colour PNG, its colour taken from the name, for every image the data names. */
    private static void sendImage(HttpExchange exchange, String path) throws IOException {
        BufferedImage image = new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB);
        Color color = new Color(0x3060A0 ^ (path.hashCode() & 0x7F7F7F));
        for (int x = 0; x < image.getWidth(); x++) {
            for (int y = 0; y < image.getHeight(); y++) {
                image.setRGB(x, y, color.getRGB());
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        exchange.getResponseHeaders().set("Content-Type", "image/png");
        exchange.sendResponseHeaders(200, png.size());
        try (OutputStream out = exchange.getResponseBody()) {
            png.writeTo(out);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    static Map<String, String> parseForm(String raw) {
        Map<String, String> out = new HashMap<>();
        if (raw == null || raw.isEmpty()) {
            return out;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            out.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return out;
    }

    /** What one call sent: path, query and form parameters, and the login token. */
    static class Request {
        final String path;
        final Map<String, String> params;
        final String token;
        /** The request body as sent (a JSON body is not parsed into params), or null. */
        final String body;

        Request(String path, Map<String, String> params, String token, String body) {
            this.path = path;
            this.params = params;
            this.token = token == null || token.isEmpty() ? null : token;
            this.body = body;
        }

        String get(String key) {
            return params.get(key);
        }

        int getInt(String key, int fallback) {
            try {
                return Integer.parseInt(params.get(key));
            } catch (RuntimeException e) {
                return fallback;
            }
        }

        String phone() {
            return token == null ? null : sessions.get(token);
        }

        String userKey() {
            return token == null ? "guest:" + deviceKey() : token;
        }

        String deviceKey() {
            String device = params.get("deviceId");
            return device == null ? "" : device;
        }
    }

    /** A file answered as it is (a page, a document, an upload), not in the JSON envelope. */
    static class Raw {
        final String type;
        final byte[] bytes;

        Raw(String type, byte[] bytes) {
            this.type = type;
            this.bytes = bytes;
        }
    }

    private static void sendRaw(HttpExchange exchange, Raw raw) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", raw.type);
        exchange.sendResponseHeaders(200, raw.bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(raw.bytes);
        }
    }

    /** A success whose envelope carries its own message (some pages show it). */
    static class Said {
        final Object data;
        final String message;

        Said(Object data, String message) {
            this.data = data;
            this.message = message;
        }
    }

    /** A business failure: answered with HTTP 200 and this code/message in the envelope. */
    static class Failure {
        final int code;
        final String message;

        Failure(int code, String message) {
            this.code = code;
            this.message = message;
        }
    }
}
