// Stand-in for the push server (the push component's register, unregister, arrive and launch calls, the
// push collection component's registration, arrive and launch reports, and the status a message's in-app card sets):
// keeps each device's registration (its vendor tokens and user ids) and the arrival, launch and status reports.
package com.cylavik.stubserver;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class PushApi {

    /** The last registration of each device, by its vendor tokens' owner (factory and user). */
    public static final Map<String, Map<String, String>> registrations = new ConcurrentHashMap<>();
    /** "arrive:<message id>", "launch:<message id>", "status:<message id>:<status>" and the collection component's
     *  "register:<device token>:<user id>", in the order they were reported. */
    public static final List<String> reports = new CopyOnWriteArrayList<>();

    static Object route(StubServer.Request r) {
        switch (r.path) {
            case "/push/register":
                registrations.put(r.get("factory") + ":" + r.get("user_id"), r.params);
                return StubServer.obj("status", 1);
            case "/push/unregister":
                registrations.keySet().removeIf(key -> key.endsWith(":" + r.get("user_id")));
                return StubServer.obj("status", 1);
            case "/push/arrive":
            case "/push/launch":
                reports.add(r.path.substring("/push/".length()) + ":" + r.get("message_id"));
                return StubServer.obj("status", 1);
            case "/app/device/pusharrive":
            case "/app/device/pushlaunch":
                reports.add(r.path.substring("/app/device/push".length()) + ":" + r.get("message_id"));
                return StubServer.obj("status", 1);
            case "/app/device/register":
                reports.add("register:" + r.get("device_token") + ":" + r.get("user_id"));
                return StubServer.obj("status", 1);
            case "/apicenter/message/center/updateMessageStatus":
                // a message's new status (3: its in-app card was tapped)
                reports.add("status:" + r.get("messageId") + ":" + r.get("status"));
                return "ok";
            default:
                return null;
        }
    }
}
