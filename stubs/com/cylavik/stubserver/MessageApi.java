// Stand-in backend, message centre part: the message groups with their unread counts, the messages of
// a group (paged), clearing unread groups, and each group's notification settings. Data from
// stubs/server/message_center.json; what the app changes (unread cleared, a switch committed) is kept
// in memory and shows on the next read.
package com.cylavik.stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

class MessageApi {

    private static JSONObject data;
    /** Unread count per group id. */
    private static final Map<String, Integer> unread = new ConcurrentHashMap<>();
    /** Switch state ("0"/"1") per setting code, as the app committed it. */
    static final Map<String, String> switches = new ConcurrentHashMap<>();

    private static synchronized JSONObject data() throws IOException {
        if (data == null) {
            data = (JSONObject) StubServer.load("message_center.json");
            JSONObject counts = data.getJSONObject("unread");
            for (String group : counts.keySet()) {
                unread.put(group, counts.getIntValue(group));
            }
        }
        return data;
    }

    static Object route(StubServer.Request r) throws IOException {
        String path = r.path.startsWith("/") ? r.path.substring(1) : r.path;
        switch (path) {
            case "apicenter/message/center/messageGroups":
                return groups();
            case "apicenter/message/center/messageBygroupId":
                return messages(r.get("groupId"), r.getInt("page", 1), r.getInt("pageSize", 20));
            case "apicenter/message/center/clearAllUnRead":
                return clearUnread(r.get("groupIds"));
            case "apicenter/message/center/messageNotifySettings":
                return settings(r.get("groupId"));
            default:
                return null;
        }
    }

    /** The unread messages of all groups together. */
    static int unreadTotal() throws IOException {
        data();
        int total = 0;
        for (int count : unread.values()) {
            total += count;
        }
        return total;
    }

    private static Object groups() throws IOException {
        JSONArray out = new JSONArray();
        for (Object o : data().getJSONArray("groups")) {
            JSONObject group = (JSONObject) ((JSONObject) o).clone();
            int count = unread.getOrDefault(group.getString("groupId"), 0);
            group.put("unreadCount", count > 0 ? String.valueOf(count) : "");
            out.add(group);
        }
        return StubServer.obj("messageGroups", out);
    }

    private static Object messages(String groupId, int page, int size) throws IOException {
        JSONArray all = data().getJSONObject("messages").getJSONArray(groupId);
        if (all == null) {
            return new StubServer.Failure(404, "no such group");
        }
        unread.put(groupId, 0);
        return StubServer.obj("messages", StubServer.slice(all, page, size));
    }

    private static Object clearUnread(String groupIds) throws IOException {
        data();
        if (groupIds == null || groupIds.isEmpty()) {
            return new StubServer.Failure(400, "groupIds missing");
        }
        for (String id : groupIds.split(",")) {
            unread.put(id.trim(), 0);
        }
        return "ok";
    }

    private static Object settings(String groupId) throws IOException {
        JSONObject setting = data().getJSONObject("settings").getJSONObject(groupId);
        if (setting == null) {
            return new StubServer.Failure(404, "no such group");
        }
        JSONObject out = (JSONObject) setting.clone();
        JSONObject list = (JSONObject) out.getJSONObject("subSettingList").clone();
        JSONArray items = new JSONArray();
        for (Object o : list.getJSONArray("items")) {
            JSONObject item = (JSONObject) ((JSONObject) o).clone();
            String state = switches.get(item.getString("code"));
            if (state != null) {
                JSONObject tail = (JSONObject) item.getJSONObject("tail").clone();
                tail.put("text", state);
                item.put("tail", tail);
            }
            items.add(item);
        }
        list.put("items", items);
        out.put("subSettingList", list);
        return out;
    }
}
