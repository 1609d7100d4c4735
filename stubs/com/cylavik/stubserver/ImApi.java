// Stand-in backend, IM REST part: registration of an IM user (im-live registerWithUserId), which hands
// out the token the long link's auth asks for (ImServer checks it). Tokens are kept in memory.
package com.cylavik.stubserver;

import com.alibaba.fastjson.JSONObject;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

class ImApi {

    /** Token to IM user id, as handed out by registration. */
    static final Map<String, String> tokens = new ConcurrentHashMap<>();

    static Object route(StubServer.Request r) {
        String path = r.path.startsWith("/") ? r.path.substring(1) : r.path;
        if (!path.equals("im-live/registerWithUserId")) {
            return null;
        }
        String uid = r.get("uid");
        if (uid == null || uid.isEmpty()) {
            return new StubServer.Failure(-1001, "userId不能为空");
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, uid);
        JSONObject login = new JSONObject();
        login.put("uid", uid);
        login.put("jwtToken", token);
        login.put("userName", "");
        return login;
    }
}
