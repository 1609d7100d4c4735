// Stand-in backend, main shell part (issue 5): sign-in captcha check, the user's settings switches
// (kept in memory by token, so a reopened page reads back what was saved), and the start-up checks
// over home. Called from StubServer.partRoute; null for a path that is not this part's.
package com.cylavik.stubserver;

import com.alibaba.fastjson.JSONObject;

import java.io.IOException;

final class MainApi {

    private MainApi() {
    }

    static Object route(StubServer.Request r) throws IOException {
        String path = r.path.startsWith("/") ? r.path.substring(1) : r.path;
        switch (path) {
            case "apicenter/user/captcha":
                return captcha(r.get("phone"));
            case "customer/geo/map":
                return StubServer.load("main_provinces.json");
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
}
