// Stand-in backend, main shell part: sign-in captcha check, the sign-in SDK's SSO host (account/*), the user's settings switches
// (kept in memory by token, so a reopened page reads back what was saved), and the start-up checks
// over home. Called from StubServer.partRoute; null for a path that is not this part's.
package com.cylavik.stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

final class MainApi {

    /** The switches each user saved ("0" off, "1" on), by user and switch code. */
    private static final Map<String, Map<String, String>> switches = new ConcurrentHashMap<>();

    /** The users the popup campaign was delivered to: each signed-in user gets it once. */
    private static final Set<String> popupDelivered = ConcurrentHashMap.newKeySet();

    private MainApi() {
    }

    /** The users the member alert was delivered to: each signed-in user gets it once. */
    private static final Set<String> alertDelivered = ConcurrentHashMap.newKeySet();

    /**
     * Keeps the member alert (user_center.json's alertInfo) on a signed-in user's page once, on the
     * first page that carries no popup campaign (the two dialogs would pile); other pages go without it.
     */
    static void alert(StubServer.Request r, JSONObject page) {
        Object alert = page.remove("alertInfo");
        if (r.phone() != null && !page.containsKey("popInfo") && alertDelivered.add(r.userKey())) {
            page.put("alertInfo", alert);
        }
    }

    /** Adds the popup campaign (main_popup.json) as popInfo to the first user center page of a signed-in user. */
    static void popup(StubServer.Request r, JSONObject page) throws IOException {
        if (r.phone() != null && popupDelivered.add(r.userKey())) {
            page.put("popInfo", StubServer.load("main_popup.json"));
        }
    }

    /**
     * The notice poll (notifyCommon): the message centre's red dot while it holds unread messages, the
     * subscription tab's while a subscription matches cars its list has not shown the user yet.
     */
    static Object notifications(StubServer.Request r) throws IOException {
        JSONObject messages = StubServer.obj("redDotFlag", MessageApi.unreadTotal() > 0 ? 1 : 0);
        messages.put("text", "");
        JSONObject data = new JSONObject();
        data.put("unreadMessageCount", messages);
        data.put("subscribeNotify", StubServer.obj("redDotFlag", ListApi.hasNewSubscribedCars(r) ? 1 : 0));
        return data;
    }

    /** The guard check before a code is sent: no captcha here (status 0), a one-time guard token. */
    private static Object guard(String phone) {
        if (phone == null || !phone.matches("1\\d{10}")) {
            return new StubServer.Failure(1001, "手机号格式不正确");
        }
        JSONObject data = new JSONObject();
        data.put("status", 0);
        data.put("token", java.util.UUID.randomUUID().toString());
        data.put("captchaType", "none");
        return data;
    }

    /** The SSO's user for a sign-in answer (or a session token): the same user and token the app's own sign-in gives. */
    private static Object ssoUser(Object answer) {
        if (answer instanceof StubServer.Failure) {
            return answer;
        }
        String token = answer instanceof JSONObject ? ((JSONObject) answer).getString("pai_token") : (String) answer;
        String phone = StubServer.sessions.get(token);
        JSONObject user = new JSONObject();
        String id = StubServer.userIdOf(phone);
        user.put("chd_user_id", id);
        user.put("user_id", id);
        user.put("phone", phone);
        user.put("phone_with_mask", phone.substring(0, 3) + "****" + phone.substring(7));
        user.put("access_token", token);
        user.put("expires_in", 30L * 24 * 3600);
        return user;
    }

    static Object route(StubServer.Request r) throws IOException {
        String path = r.path.startsWith("/") ? r.path.substring(1) : r.path;
        switch (path) {
            case "apicenter/user/captcha":
                return captcha(r.get("phone"));
            // about page, general and notice settings: the saved switches read back
            case "apicenter/customer/init/getPermissionConfList":
                return withSwitches(r, StubServer.load("about.json"));
            case "apicenter/generalSetting/getGeneralSetting":
                return withSwitches(r, StubServer.load("general_setting.json"));
            case "apicenter/generalSetting/getMessageSetting":
                return withSwitches(r, StubServer.load("notice_setting.json"));
            case "apicenter/generalSetting/commitGeneralSetting":
                return saveSwitches(r, r.get("code"));
            case "apicenter/generalSetting/batchCommitGeneralSetting":
                return saveSwitches(r, r.get("codes"));
            // permission list and detail (the supervision config host)
            case "supervision/config/list":
                return StubServer.load("main_permissions.json");
            case "supervision/config/detail":
                return permissionDetail(r.get("permissionCode"));
            // A/B experiment groups: each user (or device) falls into A or B per experiment, stably
            case "apicenter/abtest/queryGroups":
                return abGroups(r);
            case "customer/geo/map":
                return StubServer.load("main_provinces.json");
            // the sign-in SDK's SSO host: guard check, code, sign-in and sign-out, over the same codes and sessions
            case "account/guardCaptcha":
                return guard(r.get("phone"));
            case "account/checkCaptchaAndSendLoginCode":
                return StubServer.sendCode(r.get("phone"));
            case "account/login":
                return ssoUser(StubServer.login(r.get("phone"), r.get("code"), true));
            case "account/autoLogin":
                return StubServer.sessions.containsKey(String.valueOf(r.get("token")))
                        ? ssoUser(r.get("token")) : new StubServer.Failure(-100, "请重新登录");
            case "account/logout":
                StubServer.sessions.remove(String.valueOf(r.get("token")));
                return StubServer.NO_DATA;
            default:
                return null;
        }
    }

    /** Whether a code may be sent to this phone: no slider captcha here (captchaCode 0). */
    private static Object captcha(String phone) {
        if (phone == null || !phone.matches("1\\d{10}")) {
            return new StubServer.Failure(1001, "手机号格式不正确");
        }
        JSONObject data = new JSONObject();
        data.put("bizCode", 0);
        data.put("captchaCode", 0);
        return data;
    }

    private static Object abGroups(StubServer.Request r) {
        JSONObject body = r.body == null || r.body.isEmpty() ? new JSONObject() : JSONObject.parseObject(r.body);
        JSONArray list = new JSONArray();
        String ids = body.getString("expids");
        for (String id : ids == null ? new String[0] : ids.split(",")) {
            JSONObject item = new JSONObject();
            item.put("exp_key", id.trim());
            item.put("group", ((r.userKey() + "/" + id.trim()).hashCode() & 1) == 0 ? "A" : "B");
            item.put("exp_version", "1");
            list.add(item);
        }
        return StubServer.obj("list", list);
    }

    /** What one permission of the list is used for, from the list's own entry. */
    private static Object permissionDetail(String code) throws IOException {
        JSONObject list = (JSONObject) StubServer.load("main_permissions.json");
        for (Object item : list.getJSONArray("segments").getJSONObject(1).getJSONObject("data").getJSONArray("list")) {
            JSONObject permission = (JSONObject) item;
            if (permission.getString("code").equals(code)) {
                JSONObject data = new JSONObject();
                data.put("title", permission.getString("title"));
                data.put("page_title", permission.getString("title"));
                data.put("descriptionTitle", "权限说明");
                data.put("descriptionContent", permission.getString("subTitle"));
                data.put("purposeTitle", "使用场景");
                data.put("purposeContent", permission.getString("subTitle"));
                return data;
            }
        }
        return new StubServer.Failure(1004, "没有这项权限");
    }

    private static Object saveSwitches(StubServer.Request r, String codes) {
        String state = r.get("configSwitch");
        if (codes == null || codes.isEmpty() || !("0".equals(state) || "1".equals(state))) {
            return new StubServer.Failure(1003, "参数错误");
        }
        Map<String, String> mine = switches.computeIfAbsent(r.userKey(), k -> new ConcurrentHashMap<>());
        for (String code : codes.split(",")) {
            mine.put(code.trim(), state);
            MessageApi.switches.put(code.trim(), state); // message settings read it back
        }
        return state;
    }

    /** Puts the user's saved state into every switch item ({code, tail:{mode:"switch", text}}) of a page. */
    private static Object withSwitches(StubServer.Request r, Object page) {
        Map<String, String> mine = switches.get(r.userKey());
        if (mine != null) {
            applySwitches(page, mine);
        }
        return page;
    }

    private static void applySwitches(Object node, Map<String, String> mine) {
        if (node instanceof JSONArray) {
            for (Object item : (JSONArray) node) {
                applySwitches(item, mine);
            }
        } else if (node instanceof JSONObject) {
            JSONObject item = (JSONObject) node;
            JSONObject tail = item.getJSONObject("tail");
            if (tail != null && "switch".equals(tail.getString("mode")) && mine.containsKey(item.getString("code"))) {
                tail.put("text", mine.get(item.getString("code")));
            }
            for (Object value : item.values()) {
                applySwitches(value, mine);
            }
        }
    }
}
