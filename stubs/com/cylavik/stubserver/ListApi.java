// Stand-in backend, car lists part: the filters the lists send (sort, brand, price, keyword) applied
// to the data set, favourites, browse history, recommendations, hot search words, promotions and the
// user's subscriptions. What the app changes is kept in memory per user, so the next read shows it.
package com.cylavik.stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

class ListApi {

    /** Favourite car ids, newest first, by user. */
    static final Map<String, LinkedHashSet<String>> favourites = new ConcurrentHashMap<>();
    /** Visited car ids, by user (the detail part records a visit with visited()). */
    static final Map<String, LinkedHashSet<String>> history = new ConcurrentHashMap<>();
    /** Recommended cars the user removed, by user. */
    private static final Map<String, Set<String>> removed = new ConcurrentHashMap<>();
    /** Subscriptions by user: group id -> {groupId, groupName, subscribe:[{key, items}]}. */
    private static final Map<String, Map<String, JSONObject>> groups = new ConcurrentHashMap<>();
    /** The cars each user's subscription list has shown, by user: the others are new to the user. */
    private static final Map<String, Set<String>> shown = new ConcurrentHashMap<>();
    private static int nextGroup = 1;
    private static final int MAX_GROUPS = 5;

    static Object route(StubServer.Request r) throws IOException {
        String path = r.path.startsWith("/") ? r.path.substring(1) : r.path;
        String user = user(r);
        switch (path) {
            case "exposure/exclusive":
                return page(without(StubServer.cars(null), removed.get(user)), r.getInt("page", 1), r.getInt("pageSize", 20));
            case "exposure/favouriteLists":
                // cars to like: on their own page (isMore) a list with its blocks, under an empty favourites
                // or history list a flow with the quick-sale courts' block among the cars
                JSONObject liked = page(StubServer.cars(r.get("city_id")), r.getInt("page", 1), r.getInt("page_size", 20));
                return "false".equals(r.get("isMore")) ? flow(liked, r) : blocks(liked, r);
            case "customer/UserCarsList/deleteRecommendCar":
                removed.computeIfAbsent(user, k -> ConcurrentHashMap.newKeySet()).addAll(ids(r.get("clueIds")));
                return StubServer.NO_DATA;
            case "customer/UserCarsList/updateLooked":
                return StubServer.NO_DATA;
            case "exposure/recommendLists":
                return recommend(r);
            case "customer/list/nativelistpage":
                return promotion(r);
            // a list page by its number; page 322 is today's new cars (the cars marked new)
            case "customer/list/pageList":
                return "322".equals(r.get("pageId")) ? page(newCars(), r.getInt("page", 1), r.getInt("pageSize", 20)) : null;
            case "exposure/search/hotwords":
                return hotWords(r);
            // the hot-search page's words; a word's cars are the car list asked with its mixKey
            case "exposure/search/hotSearchList":
                return StubServer.load("lists_hot_search.json");
            // the advanced filter page: its rows, and the number of cars for what is chosen
            case "customer/list2/filterdetail":
                return StubServer.load("lists_filter.json");
            case "customer/list/sourcecount":
                return StubServer.obj("totalCount", filter(StubServer.cars(r.get("city_id")), r).size());
            // favourites and browse history
            case "customer/collection/add/v2":
                return toggle(favourites, user, r.get("id"), true);
            case "customer/collection/cancel":
                return toggle(favourites, user, r.get("id"), false);
            case "customer/collection/list":
                return page(byIds(favourites.get(user)), r.getInt("page", 1), r.getInt("pageSize", 20));
            case "exposure/visitedHistory/getVisitedList":
                return page(byIds(history.get(user)), r.getInt("page", 1), r.getInt("pageSize", 20));
            case "exposure/visitedHistory/cancel":
                return toggle(history, user, r.get("id"), false);
            // subscriptions
            case "newSubscribe/template/v2":
                return StubServer.load("lists_subscribe_template.json");
            case "newSubscribe/condition/v2":
                return condition(group(user, r.get("groupId")));
            case "newSubscribe/updateSubscribe/v2":
                return updateSubscribe(user, r.get("groupId"), r.get("subscribe"));
            // the filter editor's save: its choices as one JSON object (brands as minorCategoryId)
            case "newSubscribe/updateSubscribe":
                return updateByParam(user, r.get("param"));
            case "newSubscribe/updateGroupName/v2":
                return rename(group(user, r.get("groupId")), r.get("groupName"));
            case "newSubscribe/deleteSubscribe/v2":
                return mine(user).remove(String.valueOf(r.get("groupId"))) == null ? new StubServer.Failure(-1, "订阅不存在") : StubServer.NO_DATA;
            case "newSubscribe/checkFullGroup/v2":
                // a user holds at most MAX_GROUPS subscriptions; "1" asks the app to replace one
                JSONObject check = StubServer.obj("flag", mine(user).size() >= MAX_GROUPS ? "1" : "0");
                check.put("title", "订阅已满");
                check.put("message", "最多可添加" + MAX_GROUPS + "个订阅，请先删除已有订阅");
                return check;
            case "newSubscribe/getSubscribeList/v2":
                return subscribeList(user, r.getInt("page", 1), r.getInt("page_size", 6));
            case "newSubscribe/getSubscribByGroupId/v2":
                return subscribeCars(group(user, r.get("groupId")), r);
            default:
                return null;
        }
    }

    /** A visit to a car's detail page, kept in the user's browse history. */
    static void visited(StubServer.Request r, String carId) {
        if (carId != null) {
            LinkedHashSet<String> set = history.computeIfAbsent(user(r), k -> new LinkedHashSet<>());
            synchronized (set) {
                set.remove(carId);
                set.add(carId);
            }
        }
    }

    private static String user(StubServer.Request r) {
        return r.phone() != null ? r.phone() : r.userKey();
    }

    // ---- filters of the car lists

    /**
     * The cars that match what the list sends: keyword, brand, price, mileage ("road", 万公里), a
     * quick-sale court's activity (the cars of its city); sorted by "order".
     */
    static JSONArray filter(JSONArray cars, StubServer.Request r) throws IOException {
        String keyword = keyword(r.get("query"));
        JSONObject court = court(r.get("activity_id"));
        String hotBrands = hotWordBrands(mixKey(r));
        Set<String> brands = brandIds(hotBrands != null ? hotBrands : r.get("brandId"));
        double[] price = range(r.get("price"));
        double[] road = range(r.get("road"));
        JSONArray out = new JSONArray();
        for (int i = 0; i < cars.size(); i++) {
            JSONObject car = cars.getJSONObject(i);
            if ((keyword == null || car.getString("title").contains(keyword))
                    && (brands.isEmpty() || brands.contains(brandOf(car)))
                    && (price == null || inRange(number(car.getString("current_price_display")), price))
                    && (road == null || inRange(number(car.getString("road_display")), road))
                    && (court == null || court.getString("cityId").equals(car.getString("city_id")))) {
                out.add(car);
            }
        }
        if ("1".equals(r.get("order"))) {
            out.sort(Comparator.comparingDouble(c -> number(((JSONObject) c).getString("current_price_display"))));
        } else if ("2".equals(r.get("order"))) {
            out.sort(Comparator.comparingDouble(c -> number(((JSONObject) c).getString("road_display"))));
        }
        return out;
    }

    /** The brand ids of the hot word with that mixKey, or null when it is no hot word's. */
    private static String hotWordBrands(String mixKey) throws IOException {
        JSONObject word = hotWord(mixKey);
        return word == null ? null : word.getString("brandId");
    }

    /** The hot word with that mixKey ({name, desc, mixKey, brandId}), or null. */
    private static JSONObject hotWord(String mixKey) throws IOException {
        JSONArray words = ((JSONObject) StubServer.load("lists_hot_search.json")).getJSONArray("hotSearchList");
        for (int i = 0; mixKey != null && i < words.size(); i++) {
            if (mixKey.equals(words.getJSONObject(i).getString("mixKey"))) {
                return words.getJSONObject(i);
            }
        }
        return null;
    }

    /** The hot word a list shows: the hot-search page sends it as mixKey, a hot-car list page as mix_key. */
    private static String mixKey(StubServer.Request r) {
        return r.get("mixKey") != null ? r.get("mixKey") : r.get("mix_key");
    }

    /** The quick-sale court whose page is the activity of that id, as {title, cityId}; null for none. */
    private static JSONObject court(String activityId) throws IOException {
        JSONArray cities = ((JSONObject) StubServer.load("baomai_court.json")).getJSONArray("cityList");
        for (int i = 0; activityId != null && i < cities.size(); i++) {
            JSONArray courts = cities.getJSONObject(i).getJSONArray("data");
            for (int k = 0; k < courts.size(); k++) {
                if (activityId.equals(courts.getJSONObject(k).getString("id"))) {
                    JSONObject court = StubServer.obj("title", courts.getJSONObject(k).getString("title"));
                    court.put("cityId", cities.getJSONObject(i).getString("id"));
                    return court;
                }
            }
        }
        return null;
    }

    /** The keyword of a search: sent Base64-encoded; a plain word is taken as it is. */
    private static String keyword(String query) {
        if (query == null || query.trim().isEmpty()) {
            return null;
        }
        try {
            return new String(Base64.getDecoder().decode(query.trim()), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return query.trim();
        }
    }

    /** brandId is a plain id list ("1,3"), or the brand popup's JSON array of {brandId, tagId}. */
    private static Set<String> brandIds(String value) {
        Set<String> ids = new LinkedHashSet<>();
        if (value == null || value.isEmpty() || "-1".equals(value)) {
            return ids;
        }
        if (value.startsWith("[")) {
            JSONArray array = JSON.parseArray(value);
            for (int i = 0; i < array.size(); i++) {
                ids.add(array.getJSONObject(i).getString("brandId"));
            }
        } else {
            ids.addAll(ids(value));
        }
        return ids;
    }

    /** The brand id of a car: the brand of the options whose name starts its title. */
    static String brandOf(JSONObject car) throws IOException {
        String title = car.getString("title");
        for (Map.Entry<String, String> brand : brands().entrySet()) {
            if (title.startsWith(brand.getValue())) {
                return brand.getKey();
            }
        }
        return "";
    }

    /** Brand id -> name, from the brand list of the filter options. */
    static Map<String, String> brands() throws IOException {
        return names(false);
    }

    /** "brandId,tagId" -> the name the brand filter gives that choice: the series', for 不限 (-1) the brand's. */
    private static Map<String, String> series() throws IOException {
        return names(true);
    }

    private static Map<String, String> names(boolean series) throws IOException {
        Map<String, String> out = new LinkedHashMap<>();
        JSONArray options = (JSONArray) StubServer.load("options.json");
        for (int i = 0; i < options.size(); i++) {
            JSONObject option = options.getJSONObject(i);
            if ("brand".equals(option.getString("fieldName"))) {
                JSONObject value = option.getJSONObject("filterValue");
                for (Object letter : value.getJSONObject("common").values()) {
                    addBrands((JSONArray) letter, out, series);
                }
                addBrands(value.getJSONArray("hot"), out, series);
            }
        }
        return out;
    }

    private static void addBrands(JSONArray list, Map<String, String> out, boolean series) {
        for (int i = 0; list != null && i < list.size(); i++) {
            JSONObject brand = list.getJSONObject(i);
            JSONArray tags = series ? brand.getJSONArray("tagList") : null;
            for (int k = 0; tags != null && k < tags.size(); k++) {
                String tag = tags.getJSONObject(k).getString("id");
                out.put(brand.getString("id") + "," + tag, "-1".equals(tag) ? brand.getString("name") : tags.getJSONObject(k).getString("name"));
            }
            if (!series) {
                out.put(brand.getString("id"), brand.getString("name"));
            }
        }
    }

    /** "5-10" -> {5, 10}; "20-" -> {20, max}; null for none. */
    private static double[] range(String value) {
        if (value == null || !value.contains("-")) {
            return null;
        }
        String[] ends = value.split("-", -1);
        try {
            return new double[]{ends[0].isEmpty() ? 0 : Double.parseDouble(ends[0]),
                    ends[1].isEmpty() ? Double.MAX_VALUE : Double.parseDouble(ends[1])};
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static boolean inRange(double v, double[] range) {
        return v >= range[0] && v <= range[1];
    }

    /** The number a display text starts with ("7.80万" -> 7.8). */
    private static double number(String text) {
        String digits = text == null ? "" : text.replaceAll("^[^0-9.]*([0-9.]*).*$", "$1");
        return digits.isEmpty() ? 0 : Double.parseDouble(digits);
    }

    private static List<String> ids(String value) {
        List<String> out = new ArrayList<>();
        for (String id : String.valueOf(value).split(",")) {
            if (!id.trim().isEmpty() && !"null".equals(id.trim())) {
                out.add(id.trim());
            }
        }
        return out;
    }

    // ---- lists

    private static JSONArray newCars() throws IOException {
        JSONArray all = StubServer.cars(null), out = new JSONArray();
        for (int i = 0; i < all.size(); i++) {
            if ("1".equals(all.getJSONObject(i).getString("is_new"))) {
                out.add(all.get(i));
            }
        }
        return out;
    }

    static JSONObject page(JSONArray cars, int page, int size) {
        page = Math.max(1, page);
        size = Math.max(1, size);
        JSONObject data = new JSONObject();
        data.put("list", StubServer.slice(cars, page, size));
        data.put("ad", new JSONArray());
        data.put("currentPage", page);
        data.put("totalNum", cars.size());
        data.put("totalPage", (cars.size() + size - 1) / size);
        data.put("empty", cars.isEmpty() ? "1" : "0");
        return data;
    }

    /**
     * A list's first page with its two blocks among the cars: the hot cities (two cities with cars
     * other than the asked one, each switching the auction list to its city) and the hot words (two
     * other than the word the list shows, each opening its cars).
     */
    static JSONObject blocks(JSONObject data, StubServer.Request r) throws IOException {
        JSONArray ads = new JSONArray();
        if (r.getInt("page", 1) <= 1) {
            JSONObject city = StubServer.obj("title", "热门城市"), word = StubServer.obj("title", "热门搜索");
            JSONArray cities = new JSONArray(), words = new JSONArray();
            Set<String> withCars = new LinkedHashSet<>();
            List<String> asked = ids(city(r));
            String shown = mixKey(r);
            for (Object car : StubServer.cars(null)) {
                withCars.add(((JSONObject) car).getString("city_id"));
            }
            for (Object o : (JSONArray) StubServer.load("cities.json")) {
                JSONObject c = (JSONObject) o;
                if (cities.size() < 2 && withCars.contains(c.getString("id")) && !asked.contains(c.getString("id"))) {
                    JSONObject item = StubServer.obj("cityName", c.getString("name"));
                    item.put("value", c.getString("name"));
                    item.put("adUrl", "syvetec://openapi/openHome?tabCode=auction&city_id=" + c.getString("id")
                            + "&city_name=" + c.getString("name") + "&city_domain=" + c.getString("domain"));
                    cities.add(item);
                }
            }
            for (Object o : ((JSONObject) StubServer.load("lists_hot_search.json")).getJSONArray("hotSearchList")) {
                JSONObject w = (JSONObject) o;
                if (words.size() < 2 && !w.getString("mixKey").equals(shown)) {
                    JSONObject item = StubServer.obj("value", w.getString("name"));
                    item.put("adUrl", "syvetec://openapi/activityList?mixKey=" + w.getString("mixKey") + "&title=" + w.getString("name"));
                    words.add(item);
                }
            }
            city.put("content", cities);
            word.put("content", words);
            // a third of the way down and two thirds (a place counts the cars and the blocks before it)
            int cars = data.getJSONArray("list").size();
            ads.add(ad("city", cars / 3, city));
            ads.add(ad("search", 2 * cars / 3 + 1, word));
        }
        data.put("ad", ads);
        return data;
    }

    /** A page of cars shown as a flow (showType 1), its first with a block of two quick-sale courts, the asked city's first. */
    private static JSONObject flow(JSONObject data, StubServer.Request r) throws IOException {
        JSONArray ads = new JSONArray();
        if (r.getInt("page", 1) <= 1) {
            JSONObject block = StubServer.obj("title", "快卖场");
            JSONArray content = new JSONArray();
            for (JSONObject court : courts(city(r)).subList(0, 2)) {
                JSONObject item = StubServer.obj("value", court.getString("title"));
                item.put("desc", court.getString("addressText"));
                item.put("adUrl", court.getString("uri"));
                content.add(item);
            }
            block.put("content", content);
            ads.add(ad("operation", data.getJSONArray("list").size() / 3, block));
        }
        data.put("ad", ads);
        data.put("showType", 1);
        return data;
    }

    /** The quick-sale courts, those of the given city first. */
    static List<JSONObject> courts(String city) throws IOException {
        List<JSONObject> out = new ArrayList<>();
        int first = 0;
        for (Object c : ((JSONObject) StubServer.load("baomai_court.json")).getJSONArray("cityList")) {
            for (Object court : ((JSONObject) c).getJSONArray("data")) {
                out.add(((JSONObject) c).getString("id").equals(city) ? first++ : out.size(), (JSONObject) court);
            }
        }
        return out;
    }

    /** The city a list asks for: city_id, or cityId as the auction lists send it. */
    static String city(StubServer.Request r) {
        return r.get("city_id") != null ? r.get("city_id") : r.get("cityId");
    }

    /** One block of a list: its type, its place among the list's rows and its body (as text). */
    private static JSONObject ad(String type, int position, JSONObject body) {
        JSONObject ad = StubServer.obj("type", type);
        ad.put("position", position);
        ad.put("body", body.toJSONString());
        return ad;
    }

    private static JSONArray without(JSONArray cars, Set<String> ids) {
        JSONArray out = new JSONArray();
        for (int i = 0; i < cars.size(); i++) {
            JSONObject car = cars.getJSONObject(i);
            if (ids == null || !(ids.contains(car.getString("id")) || ids.contains(car.getString("clue_id")))) {
                out.add(car);
            }
        }
        return out;
    }

    /** The cars of the given ids (car id or clue id), newest first, marked as favourites where they are. */
    private static JSONArray byIds(LinkedHashSet<String> ids) throws IOException {
        JSONArray out = new JSONArray();
        if (ids == null) {
            return out;
        }
        List<String> order;
        synchronized (ids) {
            order = new ArrayList<>(ids);
        }
        JSONArray all = StubServer.cars(null);
        for (int k = order.size() - 1; k >= 0; k--) {
            for (int i = 0; i < all.size(); i++) {
                JSONObject car = all.getJSONObject(i);
                if (order.get(k).equals(car.getString("id")) || order.get(k).equals(car.getString("clue_id"))) {
                    out.add(car);
                }
            }
        }
        return out;
    }

    private static Object toggle(Map<String, LinkedHashSet<String>> store, String user, String idList, boolean add) {
        LinkedHashSet<String> set = store.computeIfAbsent(user, k -> new LinkedHashSet<>());
        List<String> ids = ids(idList);
        if (ids.isEmpty()) {
            return new StubServer.Failure(-1, "参数错误");
        }
        synchronized (set) {
            for (String id : ids) {
                set.remove(id);
                if (add) {
                    set.add(id);
                }
            }
        }
        JSONObject data = new JSONObject();
        data.put("status", 1);
        data.put("isCollect", add ? 1 : 0);
        return data;
    }

    /**
     * The recommended cars in groups, each a tab of the block: all the other cars, those in the
     * source car's city, those within a fifth of its price.
     */
    private static Object recommend(StubServer.Request r) throws IOException {
        LinkedHashSet<String> source = new LinkedHashSet<>(ids(r.get("source_id")));
        JSONArray cars = without(StubServer.cars(null), source), sources = byIds(source);
        JSONArray city = new JSONArray(), price = new JSONArray();
        JSONObject car = sources.isEmpty() ? null : sources.getJSONObject(0);
        double at = car == null ? 0 : number(car.getString("current_price_display"));
        for (int i = 0; car != null && i < cars.size(); i++) {
            JSONObject other = cars.getJSONObject(i);
            if (car.getString("city_id").equals(other.getString("city_id"))) {
                city.add(other);
            }
            if (Math.abs(number(other.getString("current_price_display")) - at) <= at / 5) {
                price.add(other);
            }
        }
        JSONArray list = new JSONArray();
        list.add(recommendGroup("recommend", "为你推荐", cars));
        list.add(recommendGroup("same_city", "同城车源", city));
        list.add(recommendGroup("same_price", "同价位", price));
        JSONObject data = new JSONObject();
        data.put("empty", cars.isEmpty() ? "1" : "0");
        data.put("totalNum", String.valueOf(cars.size()));
        data.put("totalPage", 1);
        data.put("currentPage", 1);
        data.put("list", list);
        return data;
    }

    private static JSONObject recommendGroup(String key, String name, JSONArray cars) {
        JSONObject group = new JSONObject();
        group.put("key", key);
        group.put("name", name);
        group.put("list", cars);
        group.put("ad", new JSONArray());
        return group;
    }

    private static Object promotion(StubServer.Request r) throws IOException {
        JSONObject data = new JSONObject();
        JSONObject court = court(r.get("activityId")), word = hotWord(r.get("mixKey"));
        // a quick-sale court's page is named after the court, a hot word's after the word
        data.put("activityTitle", court != null ? court.getString("title") : word != null ? word.getString("name") : "限时特惠");
        data.put("bannerImg", StubServer.start() + "img/promotion.png");
        data.put("bannerLink", "");
        // the title bar's menu: a link the app opens (the browse history, as the home page's entry)
        data.put("menuText", "浏览历史");
        data.put("menuLink", "syvetec://openapi/browseHistoryList");
        return data;
    }

    /** Hot words in batches of four, from the brands and models of the data set. */
    private static Object hotWords(StubServer.Request r) throws IOException {
        List<String> words = new ArrayList<>();
        JSONArray cars = StubServer.cars(null);
        for (int i = 0; i < cars.size(); i++) {
            String[] parts = cars.getJSONObject(i).getString("title").split(" ");
            words.add(parts.length > 1 ? parts[0] + " " + parts[1] : parts[0]);
        }
        int batches = (words.size() + 3) / 4;
        int batch = Math.floorMod(r.getInt("batchNum", 1) - 1, batches) + 1;
        JSONArray tags = new JSONArray();
        for (String word : words.subList((batch - 1) * 4, Math.min(words.size(), batch * 4))) {
            JSONObject tag = new JSONObject();
            tag.put("word", word);
            tag.put("type", 0);
            tag.put("query", word);
            tags.add(tag);
        }
        JSONObject data = new JSONObject();
        data.put("batchNum", batch);
        data.put("maxBatchNum", batches);
        data.put("words", tags);
        return data;
    }

    // ---- subscriptions

    private static Map<String, JSONObject> mine(String user) {
        return groups.computeIfAbsent(user, k -> new LinkedHashMap<>());
    }

    private static JSONObject group(String user, String groupId) {
        return mine(user).get(String.valueOf(groupId));
    }

    private static synchronized Object updateSubscribe(String user, String groupId, String subscribe) {
        JSONArray conditions;
        try {
            conditions = JSON.parseArray(subscribe);
        } catch (RuntimeException e) {
            conditions = null;
        }
        if (conditions == null || conditions.isEmpty()) {
            return new StubServer.Failure(-1, "请选择订阅条件");
        }
        JSONObject group = groupId == null || groupId.isEmpty() ? null : group(user, groupId);
        if (group == null) {
            group = new JSONObject();
            group.put("groupId", String.valueOf(nextGroup++));
            group.put("groupName", "我的订阅" + (mine(user).size() + 1));
            mine(user).put(group.getString("groupId"), group);
        }
        group.put("subscribe", conditions);
        JSONObject data = new JSONObject();
        data.put("groupId", group.getString("groupId"));
        data.put("groupName", group.getString("groupName"));
        // as checkFullGroup: "1" once the user's subscriptions are full
        data.put("flag", mine(user).size() >= MAX_GROUPS ? "1" : "0");
        return data;
    }

    /**
     * {"groupId": id, key: "a,b", ...} -> the conditions form [{key, items}] of updateSubscribe; the
     * brands (minorCategoryId) and the series (tagId, as "brandId,tagId") make one brandId item.
     */
    private static Object updateByParam(String user, String param) throws IOException {
        JSONObject chosen;
        try {
            chosen = JSON.parseObject(param);
        } catch (RuntimeException e) {
            chosen = null;
        }
        JSONArray conditions = new JSONArray();
        JSONArray brands = new JSONArray();
        for (Map.Entry<String, Object> e : chosen == null ? new JSONObject().entrySet() : chosen.entrySet()) {
            String[] items = String.valueOf(e.getValue()).split(",");
            if ("minorCategoryId".equals(e.getKey())) {
                brands.addAll(Arrays.asList(items));
            } else if ("tagId".equals(e.getKey())) {
                for (String id : series().keySet()) {
                    if (Arrays.asList(items).contains(id.substring(id.indexOf(',') + 1))) {
                        brands.add(id);
                    }
                }
            } else if (!"groupId".equals(e.getKey())) {
                JSONObject c = new JSONObject();
                c.put("key", e.getKey());
                c.put("items", JSON.toJSON(items));
                conditions.add(c);
            }
        }
        if (!brands.isEmpty()) {
            JSONObject c = new JSONObject();
            c.put("key", "brandId");
            c.put("items", brands);
            conditions.add(c);
        }
        return updateSubscribe(user, chosen == null ? null : chosen.getString("groupId"), conditions.toJSONString());
    }

    private static Object rename(JSONObject group, String name) {
        if (group == null || name == null || name.trim().isEmpty()) {
            return new StubServer.Failure(-1, group == null ? "订阅不存在" : "请输入名称");
        }
        group.put("groupName", name.trim());
        return StubServer.NO_DATA;
    }

    /** The template with only the group's choices in each item (empty lists for no group). */
    private static Object condition(JSONObject group) throws IOException {
        JSONObject template = (JSONObject) StubServer.load("lists_subscribe_template.json");
        Map<String, List<String>> chosen = chosen(group);
        for (String part : new String[]{"list1", "list2", "more"}) {
            JSONArray items = template.getJSONArray(part);
            for (int i = 0; items != null && i < items.size(); i++) {
                JSONObject item = items.getJSONObject(i);
                List<String> ids = chosen.get(item.getString("key"));
                JSONArray kept = new JSONArray();
                if ("brandId".equals(item.getString("key")) && ids != null) {
                    Map<String, String> brands = brands(), series = series();
                    for (String id : ids) {
                        String brand = id.split(",")[0];
                        JSONObject in = new JSONObject();
                        in.put("id", id);
                        in.put("desc", series.getOrDefault(id, brands.getOrDefault(brand, brand)));
                        kept.add(in);
                    }
                } else {
                    JSONArray all = item.getJSONArray("items");
                    for (int k = 0; all != null && ids != null && k < all.size(); k++) {
                        if (ids.contains(all.getJSONObject(k).getString("id"))) {
                            kept.add(all.getJSONObject(k));
                        }
                    }
                }
                item.put("items", kept);
            }
        }
        return template;
    }

    /** key -> chosen ids of a group. */
    private static Map<String, List<String>> chosen(JSONObject group) {
        Map<String, List<String>> out = new LinkedHashMap<>();
        JSONArray conditions = group == null ? null : group.getJSONArray("subscribe");
        for (int i = 0; conditions != null && i < conditions.size(); i++) {
            JSONObject c = conditions.getJSONObject(i);
            List<String> items = new ArrayList<>();
            JSONArray array = c.getJSONArray("items");
            for (int k = 0; array != null && k < array.size(); k++) {
                items.add(array.getString(k));
            }
            out.put(c.getString("key"), items);
        }
        return out;
    }

    /** The group's conditions as the lists show them: {key, id, value, desc}. */
    private static JSONArray conditionItems(JSONObject group) throws IOException {
        JSONArray out = new JSONArray();
        JSONObject named = (JSONObject) condition(group);
        for (String part : new String[]{"list1", "list2", "more"}) {
            JSONArray items = named.getJSONArray(part);
            for (int i = 0; items != null && i < items.size(); i++) {
                JSONArray in = items.getJSONObject(i).getJSONArray("items");
                for (int k = 0; k < in.size(); k++) {
                    JSONObject c = new JSONObject();
                    c.put("key", items.getJSONObject(i).getString("key"));
                    c.put("id", in.getJSONObject(k).getString("id"));
                    c.put("value", in.getJSONObject(k).getString("id"));
                    c.put("desc", in.getJSONObject(k).getString("desc"));
                    out.add(c);
                }
            }
        }
        return out;
    }

    /** The cars of the data set that match a group's conditions (city, brand, price, mileage). */
    private static JSONArray matching(JSONObject group) throws IOException {
        Map<String, List<String>> chosen = chosen(group);
        JSONArray all = StubServer.cars(null);
        JSONArray out = new JSONArray();
        for (int i = 0; i < all.size(); i++) {
            JSONObject car = all.getJSONObject(i);
            boolean ok = !chosen.containsKey("siteId") || chosen.get("siteId").contains(car.getString("city_id"));
            if (ok && chosen.containsKey("brandId")) {
                boolean brand = false;
                for (String id : chosen.get("brandId")) {
                    brand |= id.split(",")[0].equals(brandOf(car));
                }
                ok = brand;
            }
            if (ok && chosen.containsKey("price")) {
                ok = inAnyRange(chosen.get("price"), car.getString("current_price_display"));
            }
            if (ok && chosen.containsKey("road")) {
                ok = inAnyRange(chosen.get("road"), car.getString("road_display"));
            }
            if (ok) {
                out.add(car);
            }
        }
        return out;
    }

    /** Whether a car's shown value lies in one of the chosen ranges (option ids). */
    private static boolean inAnyRange(List<String> ids, String shown) {
        for (String id : ids) {
            double[] range = range(id);
            if (range != null && inRange(number(shown), range)) {
                return true;
            }
        }
        return false;
    }

    /** Whether a subscription of the user matches a car the subscription list has not shown the user yet. */
    static boolean hasNewSubscribedCars(StubServer.Request r) throws IOException {
        Set<String> seen = shown.getOrDefault(user(r), Collections.emptySet());
        for (JSONObject group : new ArrayList<>(mine(user(r)).values())) {
            JSONArray cars = matching(group);
            for (int i = 0; i < cars.size(); i++) {
                if (!seen.contains(cars.getJSONObject(i).getString("id"))) {
                    return true;
                }
            }
        }
        return false;
    }

    private static Object subscribeList(String user, int page, int size) throws IOException {
        List<JSONObject> all = new ArrayList<>(mine(user).values());
        JSONArray detail = new JSONArray();
        for (int i = (Math.max(1, page) - 1) * size; i < Math.min(all.size(), Math.max(1, page) * size); i++) {
            JSONObject group = all.get(i);
            JSONArray cars = matching(group);
            for (int k = 0; k < cars.size(); k++) {
                shown.computeIfAbsent(user, u -> ConcurrentHashMap.newKeySet()).add(cars.getJSONObject(k).getString("id"));
            }
            JSONObject bean = new JSONObject();
            bean.put("groupId", group.getString("groupId"));
            bean.put("groupName", group.getString("groupName"));
            bean.put("subscribe", conditionItems(group));
            bean.put("list", StubServer.slice(cars, 1, 3));
            bean.put("newSubscribeCarNum", cars.size());
            bean.put("totalCarNum", cars.size());
            detail.add(bean);
        }
        JSONObject data = new JSONObject();
        data.put("detail", detail);
        data.put("queryCondition", suggested(user));
        // 1: the groups with their cars; 2: none yet, the page shows its add-a-subscription header
        data.put("showType", all.isEmpty() ? 2 : 1);
        return data;
    }

    /** The conditions suggested to a user without subscriptions: the city and the brand of the car seen last (else the first car). */
    private static JSONArray suggested(String user) throws IOException {
        JSONArray seen = byIds(history.get(user));
        JSONObject car = (seen.isEmpty() ? StubServer.cars(null) : seen).getJSONObject(0);
        String brand = brandOf(car);
        JSONArray out = new JSONArray();
        for (String[] c : new String[][]{{"siteId", car.getString("city_id"), car.getString("city")}, {"brandId", brand, brands().get(brand)}}) {
            JSONObject item = new JSONObject();
            item.put("key", c[0]);
            item.put("id", c[1]);
            item.put("value", c[1]);
            item.put("desc", c[2]);
            out.add(item);
        }
        return out;
    }

    private static Object subscribeCars(JSONObject group, StubServer.Request r) throws IOException {
        if (group == null) {
            return new StubServer.Failure(-1, "订阅不存在");
        }
        JSONArray cars = filter(matching(group), r);
        int page = Math.max(1, r.getInt("page", 1));
        int size = Math.max(1, r.getInt("pageSize", r.getInt("page_size", 20)));
        JSONObject data = new JSONObject();
        data.put("groupName", group.getString("groupName"));
        data.put("list", StubServer.slice(cars, page, size));
        data.put("ad", new JSONArray());
        data.put("subscribe", conditionItems(group));
        data.put("queryCondition", new JSONArray());
        data.put("showType", 1);
        return data;
    }
}
