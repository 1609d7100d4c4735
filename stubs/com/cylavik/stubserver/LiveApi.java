// Stand-in for the live-show servers (the live video "video/" service of the IM SDK, the live REST
// API "live/" of the seller's rooms, the mosaic configuration, and the room list of the TRTC cloud
// "trtc/room"): answers from stubs/server/live.json and keeps what the app changes in memory
// (calls answered, room status, heartbeats, buyers asking for the mic, voice links, the car explained,
// blacklist, bookings).
package com.cylavik.stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

class LiveApi {

    /** Status of each room as the app reported it (updateLiveRoomStatus / live/status/update / live/stop). */
    static final Map<String, String> roomStatus = new ConcurrentHashMap<>();
    /** Rooms whose call was answered, with the anchor who answered. */
    static final Map<String, String> answered = new ConcurrentHashMap<>();
    /** Heartbeats received, each the form the app sent. */
    static final List<Map<String, String>> heartbeats = new CopyOnWriteArrayList<>();
    /** Buyers asking for the mic (sdk/user/applyVoiceConnection), by room, in the order they asked. */
    static final Map<String, List<JSONObject>> micQueue = new ConcurrentHashMap<>();
    /** Buyers linked by voice, by room. */
    static final Map<String, List<String>> voiceLinks = new ConcurrentHashMap<>();
    /** The car explained in each room. */
    static final Map<String, String> explained = new ConcurrentHashMap<>();
    /** Buyers on the blacklist (im uid). */
    static final Map<String, Boolean> blacklist = new ConcurrentHashMap<>();
    /** Rooms entered over TRTC (their member list asked). */
    static final java.util.Set<String> roomsAsked = ConcurrentHashMap.newKeySet();
    /** Offline bookings submitted (reserve id -> store). */
    static final Map<String, String> offlineBookings = new ConcurrentHashMap<>();
    /** The anchor asked not to see the inspection room's guide again. */
    static volatile boolean guideClosed;

    static Object route(StubServer.Request r) throws IOException {
        String path = r.path.startsWith("/") ? r.path.substring(1) : r.path;
        if (path.startsWith("video/")) {
            return video(path.substring("video/".length()), r);
        }
        if (path.startsWith("live/")) {
            return live(path.substring("live/".length()), r);
        }
        if (path.equals("trtc/room")) {
            roomsAsked.add(String.valueOf(r.get("roomId")));
            return StubServer.obj("users", usersInRoom(r.get("roomId")));
        }
        return null;
    }

    private static JSONObject data() throws IOException {
        return (JSONObject) StubServer.load("live.json");
    }

    private static String scene(String requested) throws IOException {
        return requested == null || requested.isEmpty() ? data().getString("scene") : requested;
    }

    /** Who the TRTC room has in it besides the anchor: the caller of an answered call and the buyers linked by voice. */
    private static JSONArray usersInRoom(String roomId) throws IOException {
        JSONArray users = new JSONArray();
        if (roomId != null && answered.containsKey(roomId)) {
            users.addAll(data().getJSONArray("buyersInRoom"));
        }
        List<String> linked = voiceLinks.get(roomId);
        if (linked != null) {
            for (String user : linked) {
                if (!users.contains(user)) {
                    users.add(user);
                }
            }
        }
        return users;
    }

    private static List<JSONObject> queue(String scene) {
        return micQueue.computeIfAbsent(scene, k -> new CopyOnWriteArrayList<>());
    }

    private static JSONObject sign(String scene, String uid) {
        JSONObject sign = new JSONObject(true);
        sign.put("roomId", scene);
        sign.put("userSig", "sig-" + scene + "-" + uid);
        sign.put("userUid", uid);
        sign.put("streamId", "stream-" + scene);
        return sign;
    }

    private static Object video(String api, StubServer.Request r) throws IOException {
        JSONObject data = data();
        switch (api) {
            case "getLiveCallData": {
                String uid = r.get("deviceId") == null || r.get("deviceId").isEmpty() ? data.getString("anchorUid") : r.get("deviceId");
                String scene = scene(r.get("broadcastid"));
                JSONObject call = new JSONObject(true);
                call.put("roomId", scene);
                call.put("storeId", "s100");
                JSONObject reply = new JSONObject(true);
                reply.put("callData", call);
                reply.put("signData", sign(scene, uid));
                return reply;
            }
            case "answerLive": {
                // the SDK sends the room under userToken and the anchor under userId
                String scene = scene(r.get("userToken"));
                String anchor = r.get("userId") == null ? data.getString("anchorUid") : r.get("userId");
                answered.put(scene, anchor);
                JSONObject reply = new JSONObject(true);
                reply.put("roomId", scene);
                reply.put("signature", "sig-" + scene + "-" + anchor);
                reply.put("imUid", anchor);
                return reply;
            }
            case "callInfo":
                return data.getJSONObject("callInfo");
            case "getLiveAnchorConfig":
                return data.getJSONObject("anchorConfig");
            case "anchorAppHeartBeat":
                heartbeats.add(new ConcurrentHashMap<>(r.params));
                return StubServer.NO_DATA;
            case "updateLiveRoomStatus":
                roomStatus.put(scene(r.get("pkId")), String.valueOf(r.get("updateStatus")));
                return StubServer.obj("result", true);
            case "queryLiveInfo": {
                String scene = scene(r.get("broadcastid"));
                JSONObject reply = new JSONObject(true);
                reply.put("roomId", scene);
                reply.put("status", "0".equals(roomStatus.get(scene)) ? 5 : 1);
                reply.put("onlineNum", usersInRoom(scene).size());
                reply.put("onlineSalesNum", 1);
                reply.put("voiceConningList", new JSONArray());
                return reply;
            }
            case "getVoiceConnCount":
                return StubServer.obj("nowVoiceNum", queue(scene(r.get("broadcastid"))).size());
            case "queryVoiceConnList":
                return StubServer.obj("connList", new JSONArray(new java.util.ArrayList<>(queue(scene(r.get("broadcastid"))))));
            case "sdk/user/applyVoiceConnection": {
                // a buyer asks for the mic (phaseStatus 1) or takes the request back (any other)
                List<JSONObject> queue = queue(scene(r.get("roomId")));
                queue.removeIf(a -> a.getString("imUid").equals(r.get("imUid")));
                if ("1".equals(r.get("phaseStatus"))) {
                    JSONObject apply = new JSONObject(true);
                    apply.put("connId", "conn-" + r.get("imUid"));
                    apply.put("imUid", r.get("imUid"));
                    JSONArray buyers = data.getJSONArray("buyers");
                    for (int i = 0; i < buyers.size(); i++) {
                        if (buyers.getJSONObject(i).getString("im_uid").equals(r.get("imUid"))) {
                            apply.put("userNickname", buyers.getJSONObject(i).getString("user_name"));
                        }
                    }
                    apply.put("clueId", r.get("clueId"));
                    apply.put("applyTime", new java.text.SimpleDateFormat("HH:mm").format(new java.util.Date()));
                    queue.add(apply);
                }
                return StubServer.obj("result", true);
            }
            case "anchorApplyVoiceConn": {
                String scene = scene(r.get("appid"));
                String user = r.get("devid");
                if (user == null || user.isEmpty()) {
                    return new StubServer.Failure(-1, "用户不在房间");
                }
                queue(scene).removeIf(a -> a.getString("imUid").equals(user));
                voiceLinks.computeIfAbsent(scene, k -> new CopyOnWriteArrayList<>()).add(user);
                JSONObject reply = new JSONObject(true);
                reply.put("resultStatus", 1);
                reply.put("toastMessage", "连麦成功");
                reply.put("voiceStatusDes", "连麦中");
                return reply;
            }
            case "getLiveStopNotice":
                return StubServer.obj("noticeMsg", "确定结束直播吗？");
            case "sdk/getLiveRoomMosaicConfig":
                return data.getJSONObject("mosaic");
            default:
                return null;
        }
    }

    private static Object live(String api, StubServer.Request r) throws IOException {
        JSONObject data = data();
        switch (api) {
            case "booking/info":
            case "checkcar/reservation":
                return data.getJSONObject("booking");
            case "booking/submitOffline":
                offlineBookings.put(String.valueOf(r.get("reserveId")), String.valueOf(r.get("storeId")));
                return StubServer.NO_DATA;
            case "buyer/list": {
                JSONArray buyers = data.getJSONArray("buyers");
                for (int i = 0; i < buyers.size(); i++) {
                    JSONObject buyer = buyers.getJSONObject(i);
                    buyer.put("blacklist_flag", Boolean.TRUE.equals(blacklist.get(buyer.getString("im_uid"))) ? 1 : 0);
                }
                JSONObject reply = new JSONObject(true);
                reply.put("page_num", 1);
                reply.put("page_size", buyers.size());
                reply.put("total", buyers.size());
                reply.put("list", buyers);
                return reply;
            }
            case "buyer/blacklist":
                blacklist.put(String.valueOf(r.get("imUid")), "blacklist".equals(r.get("action")));
                return StubServer.obj("code", 0);
            case "buyer/sync":
                return StubServer.obj("result_msg", "已同步");
            case "car/list": {
                String scene = scene(r.get("sceneId"));
                JSONArray cars = data.getJSONArray("cars");
                for (int i = 0; i < cars.size(); i++) {
                    JSONObject car = cars.getJSONObject(i);
                    car.put("car_status", car.getString("clue_id").equals(explained.get(scene)) ? 1 : 0);
                }
                return StubServer.obj("carList", cars);
            }
            case "car/explain":
            case "car/explain/update":
                explained.put(scene(r.get("sceneId")), String.valueOf(r.get("clueId")));
                return StubServer.NO_DATA;
            case "car/init": {
                String clue = explained.get(scene(r.get("sceneId")));
                JSONArray cars = data.getJSONArray("cars");
                for (int i = 0; i < cars.size(); i++) {
                    if (cars.getJSONObject(i).getString("clue_id").equals(clue)) {
                        return cars.getJSONObject(i);
                    }
                }
                return cars.getJSONObject(0);
            }
            case "car/receivePrice":
                return StubServer.obj(String.valueOf(r.get("clueId")), "15.80万");
            case "voice/validUser": {
                // 1 the buyer still waits for the mic, 2 the buyer has left the queue
                for (List<JSONObject> queue : micQueue.values()) {
                    for (JSONObject apply : queue) {
                        if (apply.getString("connId").equals(r.get("connId"))) return 1;
                    }
                }
                return 2;
            }
            case "stop":
                roomStatus.put(scene(r.get("sceneId")), "0");
                return StubServer.NO_DATA;
            case "status/update": {
                roomStatus.put(scene(r.get("sceneId")), String.valueOf(r.get("status")));
                JSONObject reply = new JSONObject(true);
                reply.put("updateStatusResult", true);
                reply.put("updateStatusMessage", "");
                return reply;
            }
            case "notice":
            case "system/notice":
            case "faqs":
                return data.getJSONObject("faq");
            case "token/verify":
                return StubServer.obj("loginStatus", r.token != null && StubServer.sessions.containsKey(r.token));
            case "gpt/buttons":
                return new JSONArray();
            case "car/query":
            case "checkcar/info":
                return data.getJSONObject("checkcar");
            case "guide/status": {
                JSONObject reply = new JSONObject(true);
                reply.put("operationGuidanceStatus", !guideClosed);
                reply.put("closeOperationGuidanceContent", "不再提示");
                return reply;
            }
            case "guide/close":
                if ("true".equals(r.get("noMoreShow"))) guideClosed = true;
                return StubServer.obj("result", true); // the room's callback takes a non-null data
            case "credit/tags":
            case "chat/tools":
            case "car/price":
            case "car/vin":
            case "checkcar/insurance":
                return data.getJSONObject("checkcarPages");
            case "checkcar/closeStatus":
                return new JSONObject();
            default:
                return null;
        }
    }
}
