// Stand-in for the inspection SDK's backend (the jian-j / cars-* hosts and the host's SaasSDK.HOST):
// work orders, their check configuration and the reports the SDK sends, from
// stubs/server/inspection_*.json and from what the SDK submits (held in memory and read back); the
// storage of its cloud upload SDK (stubs/uploader: a file posted to storage/upload, its key and its
// bytes in Base64, is served at storage/file/<key>).
package com.cylavik.stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

class InspectionApi {

    /** Reports the SDK submitted, by clue id (the submit body's reportDO, as queryReport reads it back). */
    static final Map<Integer, JSONObject> reports = new ConcurrentHashMap<>();
    /** Videos of a work order, by clue id. */
    static final Map<Integer, JSONArray> videos = new ConcurrentHashMap<>();
    /** Evaluation failures committed, by clue id. */
    static final Map<Integer, JSONObject> failures = new ConcurrentHashMap<>();
    /** When each report was submitted, by clue id. */
    static final Map<Integer, String> submitted = new ConcurrentHashMap<>();
    /** The upload SDK's stored files, by key. */
    static final Map<String, byte[]> stored = new ConcurrentHashMap<>();

    static Object route(StubServer.Request r) throws IOException {
        String path = r.path.startsWith("/") ? r.path.substring(1) : r.path;
        if (path.startsWith("storage/file/")) {
            byte[] bytes = stored.get(path.substring("storage/file/".length()));
            return bytes == null ? null : new StubServer.Raw("application/octet-stream", bytes);
        }
        if (path.startsWith("maintenance/")) {
            return maintenancePage(path.substring("maintenance/".length()));
        }
        switch (path) {
            case "storage/upload": {
                if (r.get("key") == null || r.get("data") == null) {
                    return new StubServer.Failure(1, "文件为空");
                }
                stored.put(r.get("key"), java.util.Base64.getDecoder().decode(r.get("data")));
                return StubServer.obj("key", r.get("key"));
            }
            case "cars-task/external/evaluate/intention/skip/link":
                return new JSONObject();
            case "cars-config/external/v2/detect/release/module/info": {
                // every work order offers the evaluation-failure reasons (stubs/server/inspection_evaluate.json)
                JSONObject order = order(r.getInt("clue_id", 0));
                if (order != null) {
                    order.put("evaluate_result", StubServer.load("inspection_evaluate.json"));
                }
                return order;
            }
            case "cars-config/internal/v2/module/scene/info": {
                JSONObject order = order(r.getInt("clue_id", 0));
                if (order == null) {
                    return null;
                }
                JSONObject scene = new JSONObject();
                for (String key : new String[]{"scene_id", "biz_code", "task_id", "clue_id"}) {
                    scene.put(key, order.get(key));
                }
                return scene;
            }
            case "cars-config/external/detect/enum/release/info":
                return new JSONObject();
            case "cars-config/external/v2/detect/release/item/info":
                return config(r.getInt("clue_id", 0));
            case "cars-evaluate/external/sdk/queryReport":
                return report(r.getInt("clue_id", 0), r.getInt("task_id", 0));
            case "cars-evaluate/external/sdk/report/diff/v1/info":
                return diff(r.getInt("clue_id", 0));
            case "cars-config/external/v2/detect/image":
                return new JSONObject();
            case "cars-evaluate/external/sdk/queryUpdateField":
                return new JSONObject();
            case "cars-evaluate/external/sdk/queryNonNeedPhotoItem":
                return StubServer.obj("clue_id", r.getInt("clue_id", 0));
            case "cars-evaluate/evaluate/car/vin/check":
                return vinCheck(r.get("vin"));
            case "jian-service/v1/clienta/GeTask/carInfoByVin": {
                JSONObject car = car(r.get("vin"));
                return car == null ? new StubServer.Failure(1, "未识别的VIN码") : car;
            }
            case "cars-evaluate/external/sdk/previewReport":
                return preview(JSON.parseObject(r.body));
            case "cars-evaluate/external/sdk/submitReport": {
                JSONObject submit = JSON.parseObject(r.body);
                int clueId = submit.getIntValue("clue_id");
                JSONObject report = submit.getJSONObject("reportDO");
                if (order(clueId) == null || report == null) {
                    return new StubServer.Failure(1, "工单不存在");
                }
                JSONObject evaluation = report.getJSONObject("pre_evaluate");
                JSONObject ext = submit.getJSONObject("ext");
                if (evaluation != null && evaluation.getIntValue("result") > 0) {
                    failures.put(clueId, evaluation); // the evaluation failed, with its reason
                } else if (ext != null && ext.getIntValue("differ") == 1 && reports.containsKey(clueId)) {
                    confirmRecheck(reports.get(clueId), recheck(clueId), report);
                } else {
                    reports.put(clueId, report);
                    submitted.put(clueId, LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")));
                }
                return StubServer.obj("showTip", "提交成功");
            }
            case "cars-evaluate/external/video/findByClueIdAndTaskId": {
                int clueId = r.getInt("clue_id", 0);
                JSONObject list = new JSONObject();
                list.put("clue_id", clueId);
                list.put("task_id", r.getInt("task_id", 0));
                list.put("min_time", 5);
                list.put("max_time", 20);
                list.put("video_list", videos.getOrDefault(clueId, new JSONArray()));
                return list;
            }
            case "cars-evaluate/external/video/submit": {
                JSONObject body = JSON.parseObject(r.body);
                videos.computeIfAbsent(body.getIntValue("clue_id"), k -> new JSONArray()).addAll(body.getJSONArray("video_list"));
                return Boolean.TRUE;
            }
            case "cars-task/external/cloudTask/nativeDetail": {
                JSONObject order = order(JSON.parseObject(r.body).getIntValue("clue_id"));
                JSONObject check = order == null ? null : order.getJSONObject("cloud_check");
                return check == null ? new StubServer.Failure(1, "暂无云检测任务") : check;
            }
            case "cars-report/external/report/history/info":
                return StubServer.obj("condition_infos", history(r.getInt("clue_id", 0), r.get("vin")));
            case "inspection/report.html":
                return reportPage(r.getInt("clue_id", 0));
            case "cars-evaluate/external/sdk/queryShowButton":
                return StubServer.obj("show_submit_button", reports.containsKey(r.getInt("clue_id", 0)) ? 0 : 1);
            case "opl-car-source/carsReport/config/itemsAndResults": {
                JSONObject data = new JSONObject();
                data.put("item_info_list", items(r.getInt("itemId", 0)));
                data.put("imageConfig", photos());
                return data;
            }
            case "opl-car-evaluate/carImage/standard/configList":
                return photos();
            case "jian-service/v1/clienta/GeTask/getCarById": {
                // the model's fuel types (0: every car's items, 1: fuel, 2: electric), which pick the condition items
                for (Object car : ((JSONObject) StubServer.load("inspection_cars.json")).values()) {
                    if (((JSONObject) car).getJSONObject("history").getIntValue("carId") == r.getInt("id", 0)) {
                        return StubServer.obj("fuel_type_group", ((JSONObject) car).getJSONArray("fuel_type_group"));
                    }
                }
                return new StubServer.Failure(1, "车型不存在");
            }
            case "jian-service/v1/clienta/GeTask/carsByTag":
                return carsByTag(r.getInt("tag_id", 0));
            case "jian-service/v1/clienta/GeTask/autoHomeConfig":
                return compare(r.get("car_ids"));
            case "jian-service/v1/utils/maintenance":
                return maintenance(r.get("vin"), r.get("road_haul"));
            case "cars-config/external/v2/detect/getDetectExplanation": {
                JSONArray explanations = ((JSONObject) StubServer.load("inspection_explanations.json")).getJSONArray(r.get("detect_item_id"));
                JSONObject knowledge = new JSONObject();
                knowledge.put("detectItemId", r.getInt("detect_item_id", 0));
                knowledge.put("explanations", explanations == null ? new JSONArray() : explanations);
                return knowledge;
            }
            case "cars-evaluate/external/condition/reminder/info/v2":
                return reminder(JSON.parseObject(r.body).getIntValue("clue_id"));
            case "jian-service/v1/clienta/GeTask/images":
                return images(r.getInt("tag_id", 0), r.getInt("car_id", 0));
            case "cars-evaluate/evaluate/checkIllegalCar":
                return illegal(r.get("car_number"));
            case "cars-evaluate/evaluate/getEmissionInfo":
                return emission(r.get("announce_code"));
            case "cars-evaluate/external/sdk/insurance/exception/list":
                return insuranceExceptions(r.get("vin"));
            case "jian-service/user/loginInfo":
                return "host-token".equals(r.get("token")) ? StubServer.obj("user", "host") : new StubServer.Failure(401, "token无效");
            default:
                return null;
        }
    }

    /**
     * The report held for a work order, read back; asked with the recheck's task id, the recheck's
     * findings stand in it. An evaluation failure recorded for the work order comes with it.
     */
    private static JSONObject report(int clueId, int taskId) throws IOException {
        JSONObject held = reports.get(clueId);
        JSONObject report = held == null ? new JSONObject() : JSON.parseObject(held.toJSONString());
        JSONObject recheck = recheck(clueId);
        if (held != null && recheck != null && taskId == recheck.getIntValue("recheck_task_id")) {
            license(report).putAll(recheck.getJSONObject("license"));
            for (Object item : recheck.getJSONArray("detect_items_v2")) {
                replaceItem(report, (JSONObject) item);
            }
        }
        if (failures.containsKey(clueId)) {
            report.put("clue_id", clueId);
            report.put("pre_evaluate", failures.get(clueId));
        }
        return report;
    }

    /** A recheck of the work order (another inspector's findings), if there is one. */
    private static JSONObject recheck(int clueId) throws IOException {
        JSONObject order = order(clueId);
        return order == null ? null : order.getJSONObject("recheck");
    }

    /** Where the recheck's findings differ from the report held: licence fields by key, check items by id. */
    private static Object diff(int clueId) throws IOException {
        JSONObject report = reports.get(clueId);
        JSONObject recheck = recheck(clueId);
        if (report == null || recheck == null) {
            return new StubServer.Failure(1, "暂无复检差异");
        }
        JSONArray baseDiffs = new JSONArray();
        for (Map.Entry<String, Object> field : recheck.getJSONObject("license").entrySet()) {
            Object held = license(report).get(field.getKey());
            if (!same(held, field.getValue())) {
                JSONObject diff = StubServer.obj("key", field.getKey());
                diff.put("remark", "复检：" + field.getValue());
                baseDiffs.add(diff);
            }
        }
        JSONArray itemDiffs = new JSONArray();
        for (Object found : recheck.getJSONArray("detect_items_v2")) {
            JSONObject item = (JSONObject) found;
            JSONObject held = findItem(report, item.getIntValue("id"));
            if (held == null || !resultIds(held).equals(resultIds(item))) {
                JSONObject diff = StubServer.obj("id", item.getIntValue("id"));
                diff.put("remark", "复检：" + resultNames(item));
                itemDiffs.add(diff);
            }
        }
        JSONObject diff = new JSONObject();
        diff.put("clue_id", clueId);
        diff.put("recheck_task_id", recheck.getIntValue("recheck_task_id"));
        diff.put("car_title", order(clueId).getString("car_title"));
        diff.put("base_diff_infos", baseDiffs);
        diff.put("item_diff_infos", itemDiffs);
        diff.put("item_num", baseDiffs.size() + itemDiffs.size());
        return diff;
    }

    /** The diff confirmed: the rechecked licence fields and check items of the report take the values sent. */
    private static void confirmRecheck(JSONObject held, JSONObject recheck, JSONObject sent) {
        if (recheck == null) {
            return;
        }
        for (String key : recheck.getJSONObject("license").keySet()) {
            license(held).put(key, license(sent).get(key));
        }
        for (Object found : recheck.getJSONArray("detect_items_v2")) {
            JSONObject item = findItem(sent, ((JSONObject) found).getIntValue("id"));
            if (item != null) {
                replaceItem(held, item);
            }
        }
    }

    private static boolean same(Object a, Object b) {
        if (a instanceof Number && b instanceof Number) {
            return new BigDecimal(a.toString()).compareTo(new BigDecimal(b.toString())) == 0;
        }
        return a != null && a.equals(b);
    }

    private static JSONObject license(JSONObject report) {
        JSONObject base = report.getJSONObject("base_info");
        if (base == null) {
            report.put("base_info", base = new JSONObject());
        }
        JSONObject license = base.getJSONObject("license");
        if (license == null) {
            base.put("license", license = new JSONObject());
        }
        return license;
    }

    private static JSONObject findItem(JSONObject report, int id) {
        JSONArray items = report.getJSONArray("detect_items_v2");
        for (Object item : items == null ? new JSONArray() : items) {
            if (((JSONObject) item).getIntValue("id") == id) {
                return (JSONObject) item;
            }
        }
        return null;
    }

    private static void replaceItem(JSONObject report, JSONObject item) {
        JSONArray items = report.getJSONArray("detect_items_v2");
        if (items == null) {
            report.put("detect_items_v2", items = new JSONArray());
        }
        items.remove(findItem(report, item.getIntValue("id")));
        items.add(item);
    }

    private static List<Integer> resultIds(JSONObject item) {
        List<Integer> ids = new ArrayList<>();
        JSONArray results = item.getJSONArray("results");
        for (Object result : results == null ? new JSONArray() : results) {
            ids.add(((JSONObject) result).getIntValue("id"));
        }
        return ids;
    }

    /** The names the check configuration gives the item's results. */
    private static String resultNames(JSONObject item) throws IOException {
        StringBuilder names = new StringBuilder();
        for (Object config : items(item.getIntValue("id"))) {
            for (Object result : ((JSONObject) config).getJSONArray("result_list")) {
                if (resultIds(item).contains(((JSONObject) result).getIntValue("id"))) {
                    names.append(names.length() == 0 ? "" : "、").append(((JSONObject) result).getString("name"));
                }
            }
        }
        return names.toString();
    }

    /**
     * The car's shop records by VIN, with their summary: the last visit's mileage, and a high risk
     * of a turned-back odometer when the mileage now shown is below it (both in 10,000 km).
     */
    private static Object maintenance(String vin, String roadHaul) throws IOException {
        JSONObject car = car(vin);
        JSONArray records = car == null ? null : car.getJSONArray("maintenance");
        if (records == null) {
            return new StubServer.Failure(1, "未查询到该车保养记录");
        }
        JSONObject last = records.getJSONObject(records.size() - 1);
        JSONObject summary = new JSONObject();
        summary.put("car_brand", car.getString("name"));
        summary.put("total_mileage", last.getDoubleValue("mileage"));
        summary.put("last_time_to_shop", last.getString("date"));
        boolean turnedBack = roadHaul != null && Double.parseDouble(roadHaul) < last.getDoubleValue("mileage");
        summary.put("level", turnedBack ? "高" : "低");
        JSONObject maintenance = new JSONObject();
        maintenance.put("summary", summary);
        maintenance.put("records", records);
        maintenance.put("report_url", StubServer.obj("wap_url", StubServer.baseUrl + "maintenance/" + vin));
        return maintenance;
    }

    /** The check configuration; a work order's own "config" replaces the keys it names (its parts, its gauge points). */
    private static JSONObject config(int clueId) throws IOException {
        JSONObject config = (JSONObject) StubServer.load("inspection_config.json");
        JSONObject order = order(clueId);
        if (order != null && order.containsKey("config")) {
            config.putAll(order.getJSONObject("config"));
        }
        return config;
    }

    private static JSONObject order(int clueId) throws IOException {
        JSONObject order = ((JSONObject) StubServer.load("inspection_orders.json")).getJSONObject(String.valueOf(clueId));
        if (order != null && reports.containsKey(clueId)) {
            for (Object module : order.getJSONArray("module_list")) {
                ((JSONObject) module).put("status", "AUDITING");
            }
        }
        return order;
    }

    /**
     * The other work orders whose submitted report has this VIN, newest first: when it was
     * submitted, its mileage and registration, its recheck, and its findings under the red lines.
     */
    private static JSONArray history(int clueId, String vin) throws IOException {
        JSONArray list = new JSONArray();
        for (Map.Entry<Integer, JSONObject> report : reports.entrySet()) {
            if (report.getKey() != clueId && vin != null && vin.equals(valueOf(report.getValue(), "vin"))) {
                JSONObject base = new JSONObject();
                base.put("clue_id", report.getKey());
                base.put("car_name", order(report.getKey()).getString("car_title"));
                JSONObject conclusion = report.getValue().getJSONObject("detect_conclusion");
                base.put("remark", conclusion == null ? null : conclusion.getString("remark"));
                base.put("created_at", submitted.get(report.getKey()));
                if (valueOf(report.getValue(), "road_haul") != null) {
                    base.put("road_haul", valueOf(report.getValue(), "road_haul") + "万公里");
                }
                base.put("license_date", licenseDate(report.getValue()));
                base.put("report_url", StubServer.baseUrl + "inspection/report.html?clue_id=" + report.getKey());
                JSONObject recheck = recheck(report.getKey());
                base.put("recheck_task_id", recheck == null ? 0 : recheck.getIntValue("recheck_task_id"));
                JSONArray redLines = new JSONArray();
                for (Map.Entry<JSONObject, List<JSONObject>> line : redLines(findings(report.getKey(), report.getValue())).entrySet()) {
                    JSONObject info = StubServer.obj("red_line_name", line.getKey().getString("red_name"));
                    info.put("red_key", line.getKey().getString("red_key"));
                    info.put("detect_items", line.getValue());
                    redLines.add(info);
                }
                JSONObject condition = StubServer.obj("base_info", base);
                condition.put("red_line_infos", redLines);
                list.add(0, condition);
            }
        }
        return list;
    }

    /** A submitted report's page (the history's 查看报告): the car, when it was submitted, its mileage and its findings part by part. */
    private static Object reportPage(int clueId) throws IOException {
        JSONObject report = reports.get(clueId);
        if (report == null) {
            return null;
        }
        StringBuilder html = new StringBuilder("<h1>")
                .append(order(clueId).getString("car_title")).append("</h1><p>").append(submitted.get(clueId))
                .append(valueOf(report, "road_haul") == null ? "" : " " + valueOf(report, "road_haul") + "万公里").append("</p>");
        for (Map.Entry<String, List<JSONObject>> part : findings(clueId, report).entrySet()) {
            html.append("<h2>").append(part.getKey()).append("</h2>");
            for (JSONObject finding : part.getValue()) {
                html.append("<p>").append(finding.getString("item_name")).append("：").append(finding.getString("result_name")).append("</p>");
            }
        }
        return page("检测报告", html);
    }

    /** A car's shop records page (the records' report_url): each visit's date, kind, mileage and work. */
    private static Object maintenancePage(String vin) throws IOException {
        JSONObject car = car(vin);
        if (car == null || car.getJSONArray("maintenance") == null) {
            return null;
        }
        StringBuilder html = new StringBuilder("<h1>").append(car.getString("name")).append("</h1>");
        for (Object record : car.getJSONArray("maintenance")) {
            JSONObject visit = (JSONObject) record;
            html.append("<p>").append(visit.getString("date")).append(" ").append(visit.getString("type")).append(" ")
                    .append(visit.getDoubleValue("mileage")).append("万公里：").append(visit.getString("content")).append("</p>");
        }
        return page("保养记录", html);
    }

    /** An HTML page of this title around the body. */
    private static StubServer.Raw page(String title, CharSequence body) {
        return new StubServer.Raw("text/html; charset=utf-8", ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title
                + "</title></head><body>" + body + "</body></html>").getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    /** The photos of the check configuration, every group's in order. */
    private static JSONArray photos() throws IOException {
        JSONArray photos = new JSONArray();
        JSONObject config = (JSONObject) StubServer.load("inspection_config.json");
        for (Object group : config.getJSONObject("photo_data").getJSONArray("photo_info_list")) {
            photos.addAll(((JSONObject) group).getJSONArray("photo_list"));
        }
        return photos;
    }

    /** The check items of the configuration with this id. */
    private static JSONArray items(int itemId) throws IOException {
        JSONArray found = new JSONArray();
        for (JSONObject item : checkItems((JSONObject) StubServer.load("inspection_config.json"))) {
            if (item.getIntValue("id") == itemId) {
                found.add(item);
            }
        }
        return found;
    }

    /** Every check item of a configuration, part by part and group by group. */
    private static List<JSONObject> checkItems(JSONObject config) {
        List<JSONObject> items = new ArrayList<>();
        for (Object part : config.getJSONObject("item_data").getJSONArray("item_info_list")) {
            items.addAll(partItems((JSONObject) part));
        }
        return items;
    }

    /** The check items of one part of a configuration, group by group. */
    private static List<JSONObject> partItems(JSONObject part) {
        List<JSONObject> items = new ArrayList<>();
        for (Object group : part.getJSONArray("child_node_list")) {
            for (Object item : ((JSONObject) group).getJSONArray("item_list")) {
                items.add((JSONObject) item);
            }
        }
        return items;
    }

    /**
     * A report's findings, by part of the work order's configuration: each result it holds that
     * the configuration doesn't count as normal, with the item's and the result's names.
     */
    private static Map<String, List<JSONObject>> findings(int clueId, JSONObject report) throws IOException {
        Map<String, List<JSONObject>> byPart = new LinkedHashMap<>();
        for (Object part : config(clueId).getJSONObject("item_data").getJSONArray("item_info_list")) {
            for (JSONObject item : partItems((JSONObject) part)) {
                JSONObject held = findItem(report, item.getIntValue("id"));
                if (held == null) {
                    continue;
                }
                for (Object found : item.getJSONArray("result_list")) {
                    JSONObject result = (JSONObject) found;
                    if (result.getIntValue("is_normal") == 0 && resultIds(held).contains(result.getIntValue("id"))) {
                        JSONObject finding = StubServer.obj("item_id", item.getIntValue("id"));
                        finding.put("item_name", item.getString("name"));
                        finding.put("result_id", result.getIntValue("id"));
                        finding.put("result_name", result.getString("name"));
                        byPart.computeIfAbsent(((JSONObject) part).getString("name"), k -> new ArrayList<>()).add(finding);
                    }
                }
            }
        }
        return byPart;
    }

    /** The findings that cross a red line of stubs/server/inspection_reminders.json (an item's results named there), by red line. */
    private static Map<JSONObject, List<JSONObject>> redLines(Map<String, List<JSONObject>> findings) throws IOException {
        Map<JSONObject, List<JSONObject>> crossed = new LinkedHashMap<>();
        for (Object found : ((JSONObject) StubServer.load("inspection_reminders.json")).getJSONArray("red_lines")) {
            JSONObject line = (JSONObject) found;
            for (List<JSONObject> part : findings.values()) {
                for (JSONObject finding : part) {
                    for (Object rule : line.getJSONArray("items")) {
                        if (((JSONObject) rule).getIntValue("item_id") == finding.getIntValue("item_id")
                                && ((JSONObject) rule).getJSONArray("result_ids").contains(finding.getInteger("result_id"))) {
                            crossed.computeIfAbsent(line, k -> new ArrayList<>()).add(finding);
                        }
                    }
                }
            }
        }
        return crossed;
    }

    /** The models of a series, newest year first, with the values of their configuration (names from the first model). */
    private static Object carsByTag(int tagId) throws IOException {
        Map<Integer, JSONArray> byYear = new java.util.TreeMap<>(java.util.Collections.reverseOrder());
        JSONArray names = null;
        for (Object found : ((JSONObject) StubServer.load("inspection_cars.json")).values()) {
            JSONObject car = (JSONObject) found;
            if (car.getIntValue("tag") != tagId) {
                continue;
            }
            JSONObject model = new JSONObject();
            model.put("car_id", car.getJSONObject("history").getIntValue("carId"));
            model.put("car_name", car.getString("model"));
            model.put("config", configValues(car));
            model.put("has_features", 0);
            model.put("fuel_type_group", car.getJSONArray("fuel_type_group"));
            byYear.computeIfAbsent(car.getJSONArray("year_list").getJSONObject(0).getIntValue("year"), y -> new JSONArray()).add(model);
            if (names == null) {
                names = new JSONArray();
                for (Object config : car.getJSONArray("config")) {
                    names.add(((JSONObject) config).getString("name"));
                }
            }
        }
        if (names == null) {
            return new StubServer.Failure(1, "车系不存在");
        }
        JSONArray years = new JSONArray();
        for (Map.Entry<Integer, JSONArray> year : byYear.entrySet()) {
            JSONObject type = StubServer.obj("year", year.getKey());
            type.put("car_model_list", year.getValue());
            years.add(type);
        }
        JSONObject cars = StubServer.obj("year_list", years);
        cars.put("car_config_name", names);
        return cars;
    }

    /** The configuration of the models asked for ("101,102"), side by side (type 1: text). */
    private static Object compare(String carIds) throws IOException {
        JSONArray names = new JSONArray();
        JSONArray configs = new JSONArray();
        for (String id : carIds == null ? new String[0] : carIds.split(",")) {
            for (Object found : ((JSONObject) StubServer.load("inspection_cars.json")).values()) {
                JSONObject car = (JSONObject) found;
                if (String.valueOf(car.getJSONObject("history").getIntValue("carId")).equals(id.trim())) {
                    if (names.isEmpty()) {
                        for (Object config : car.getJSONArray("config")) {
                            JSONObject name = StubServer.obj("name", ((JSONObject) config).getString("name"));
                            name.put("type", "1");
                            names.add(name);
                        }
                    }
                    JSONObject values = StubServer.obj("car_name", car.getString("name"));
                    values.put("config", configValues(car));
                    configs.add(values);
                }
            }
        }
        if (configs.isEmpty()) {
            return new StubServer.Failure(1, "车型不存在");
        }
        JSONObject compare = StubServer.obj("car_config_name", names);
        compare.put("configs", configs);
        return compare;
    }

    private static JSONArray configValues(JSONObject car) {
        JSONArray values = new JSONArray();
        for (Object config : car.getJSONArray("config")) {
            values.add(((JSONObject) config).getString("value"));
        }
        return values;
    }

    private static JSONObject car(String vin) throws IOException {
        return vin == null ? null : ((JSONObject) StubServer.load("inspection_cars.json")).getJSONObject(vin);
    }

    /** status 1: the VIN is new; 2: another work order already holds it (the SDK shows the message). */
    private static JSONObject vinCheck(String vin) throws IOException {
        JSONObject check = new JSONObject();
        for (Map.Entry<Integer, JSONObject> report : reports.entrySet()) {
            if (vin != null && vin.equals(valueOf(report.getValue(), "vin"))) {
                check.put("status", 2);
                check.put("msg", "该VIN码已在工单" + report.getKey() + "中检测");
                return check;
            }
        }
        check.put("status", 1);
        return check;
    }

    /** A field of the licence part of a report's base info. */
    private static String valueOf(JSONObject report, String field) {
        JSONObject base = report.getJSONObject("base_info");
        JSONObject license = base == null ? null : base.getJSONObject("license");
        return license == null ? null : license.getString(field);
    }

    private static String licenseDate(JSONObject report) {
        return valueOf(report, "license_year") == null ? null : valueOf(report, "license_year") + "/" + valueOf(report, "license_month");
    }

    /** The report as it would stand: its base info, its findings part by part and those that cross a red line. */
    private static JSONObject preview(JSONObject report) throws IOException {
        JSONObject preview = new JSONObject();
        int clueId = report.getIntValue("clue_id");
        preview.put("clue_id", clueId);
        JSONObject order = order(clueId);
        JSONObject base = new JSONObject();
        base.put("car_name", order == null ? null : order.getString("car_title"));
        base.put("license_date", licenseDate(report));
        if (valueOf(report, "road_haul") != null) {
            base.put("road_haul", Double.valueOf(valueOf(report, "road_haul")));
        }
        preview.put("base_info", base);
        Map<String, List<JSONObject>> findings = findings(clueId, report);
        JSONArray conditions = new JSONArray();
        for (Map.Entry<String, List<JSONObject>> part : findings.entrySet()) {
            JSONObject condition = StubServer.obj("name", part.getKey());
            condition.put("item_list", part.getValue());
            conditions.add(condition);
        }
        preview.put("car_condition_list", conditions);
        JSONArray redLines = new JSONArray();
        for (Map.Entry<JSONObject, List<JSONObject>> line : redLines(findings).entrySet()) {
            JSONObject redLine = StubServer.obj("red_name", line.getKey().getString("red_name"));
            redLine.put("item_list", line.getValue());
            redLines.add(redLine);
        }
        preview.put("red_line_list", redLines);
        return preview;
    }

    /**
     * The condition reminders of stubs/server/inspection_reminders.json (items that ask for each
     * other's photo, items with a repair remark, items that results of others mark abnormal), kept to
     * the items the work order's configuration holds.
     */
    private static Object reminder(int clueId) throws IOException {
        if (order(clueId) == null) {
            return new StubServer.Failure(1, "工单不存在");
        }
        List<Integer> held = new ArrayList<>();
        for (JSONObject item : checkItems(config(clueId))) {
            held.add(item.getIntValue("id"));
        }
        JSONObject rules = (JSONObject) StubServer.load("inspection_reminders.json");
        JSONArray relations = new JSONArray();
        for (Object found : rules.getJSONArray("damage_relation")) {
            JSONObject group = (JSONObject) found;
            JSONArray pairs = new JSONArray();
            for (Object pair : group.getJSONArray("relation_info")) {
                JSONArray related = new JSONArray();
                for (Object id : ((JSONObject) pair).getJSONArray("item_id_set")) {
                    if (held.contains(id)) {
                        related.add(id);
                    }
                }
                if (held.contains(((JSONObject) pair).getInteger("item_id")) && !related.isEmpty()) {
                    JSONObject kept = StubServer.obj("item_id", ((JSONObject) pair).getInteger("item_id"));
                    kept.put("item_id_set", related);
                    pairs.add(kept);
                }
            }
            if (!pairs.isEmpty()) {
                JSONObject kept = StubServer.obj("type", group.getString("type"));
                kept.put("relation_info", pairs);
                relations.add(kept);
            }
        }
        JSONArray disassemble = new JSONArray();
        for (Object item : rules.getJSONArray("disassemble")) {
            if (held.contains(((JSONObject) item).getInteger("item_id"))) {
                disassemble.add(item);
            }
        }
        JSONArray checks = new JSONArray();
        for (Object found : rules.getJSONArray("damage_relation_check")) {
            List<Integer> ids = new ArrayList<>();
            for (String side : new String[]{"condition_items", "related_items"}) {
                for (Object item : ((JSONObject) found).getJSONArray(side)) {
                    ids.add(((JSONObject) item).getInteger("item_id"));
                }
            }
            if (held.containsAll(ids)) {
                checks.add(found);
            }
        }
        JSONObject reminder = StubServer.obj("damage_relation", relations);
        reminder.put("disassemble", disassemble);
        reminder.put("damage_relation_check", checks);
        return reminder;
    }

    /** The pictures of a series' model (its outside, centre console and details). */
    private static Object images(int tagId, int carId) throws IOException {
        for (Object found : ((JSONObject) StubServer.load("inspection_cars.json")).values()) {
            JSONObject car = (JSONObject) found;
            if (car.getIntValue("tag") == tagId && car.getJSONObject("history").getIntValue("carId") == carId) {
                return car.getJSONObject("images");
            }
        }
        return new StubServer.Failure(1, "车型不存在");
    }

    /**
     * The check items whose result the insurance records of the car with this VIN decide (the
     * results the report must hold), which the confirm page asks for again; none for a car without records.
     */
    private static JSONObject insuranceExceptions(String vin) throws IOException {
        JSONObject car = car(vin);
        JSONArray items = new JSONArray();
        for (Object found : car == null || car.getJSONArray("insurance") == null ? new JSONArray() : car.getJSONArray("insurance")) {
            JSONObject item = StubServer.obj("id", ((JSONObject) found).getIntValue("item_id"));
            JSONArray results = new JSONArray();
            for (Object id : ((JSONObject) found).getJSONArray("result_ids")) {
                results.add(StubServer.obj("id", id));
            }
            item.put("results", results);
            items.add(item);
        }
        return StubServer.obj("exception_item_list", items);
    }

    /**
     * The emission standard of the model whose licence brand (品牌型号, its announce code) is this one;
     * 0, which is no standard, for a code unknown here.
     */
    private static JSONObject emission(String announceCode) throws IOException {
        for (Object found : ((JSONObject) StubServer.load("inspection_cars.json")).values()) {
            JSONObject car = (JSONObject) found;
            if (announceCode != null && announceCode.equals(car.getString("license_brand"))) {
                return StubServer.obj("emission", car.getIntValue("emission"));
            }
        }
        return StubServer.obj("emission", 0);
    }

    /** The violation check of the car with this plate: illegal when the car carries a finding; a plate unknown here has no record. */
    private static Object illegal(String carNumber) throws IOException {
        JSONObject check = StubServer.obj("is_illegal_car", 0);
        check.put("check_result", "该车无违法记录");
        for (Object found : ((JSONObject) StubServer.load("inspection_cars.json")).values()) {
            JSONObject car = (JSONObject) found;
            if (carNumber != null && carNumber.equals(car.getString("car_number")) && car.getString("illegal") != null) {
                check.put("is_illegal_car", 1);
                check.put("check_result", car.getString("illegal"));
            }
        }
        return check;
    }
}
