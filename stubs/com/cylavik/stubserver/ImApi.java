// Stand-in backend, IM REST part: registration of an IM user (im-live registerWithUserId), which hands
// out the token the long link's auth asks for (ImServer checks it); the IM file service: a chat file
// posted to fileHelp/upload (name and Base64 data) is kept and served at fileHelp/file/<id>/<name>.
// Tokens and files are kept in memory.
package com.cylavik.stubserver;

import com.alibaba.fastjson.JSONObject;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

class ImApi {

    /** Token to IM user id, as handed out by registration. */
    static final Map<String, String> tokens = new ConcurrentHashMap<>();

    /** Uploaded chat files by id. */
    static final Map<String, byte[]> files = new ConcurrentHashMap<>();

    static Object route(StubServer.Request r) {
        String path = r.path.startsWith("/") ? r.path.substring(1) : r.path;
        if (path.equals("fileHelp/upload")) {
            String name = r.get("name");
            String data = r.get("data");
            if (name == null || name.isEmpty() || data == null || data.isEmpty()) {
                return new StubServer.Failure(-1, "文件为空");
            }
            String id = UUID.randomUUID().toString().replace("-", "");
            files.put(id, java.util.Base64.getDecoder().decode(data));
            JSONObject file = new JSONObject();
            file.put("url", StubServer.baseUrl + "fileHelp/file/" + id + "/" + name);
            return file;
        }
        if (path.startsWith("fileHelp/file/")) {
            String[] parts = path.split("/");
            byte[] bytes = parts.length > 2 ? files.get(parts[2]) : null;
            return bytes == null ? null : new StubServer.Raw("application/octet-stream", bytes);
        }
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
