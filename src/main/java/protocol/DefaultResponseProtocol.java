/*
 * Reads the body as a JSON object. The code comes from "code", else "status", else -1, and only 0
 * counts as success. A body that is null or not JSON gives false with a fixed parse-error message.
 */
package protocol;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The usual envelope: "code" (or "status") and "message"; success is code 0.
 */
public class DefaultResponseProtocol extends ResponseProtocol {
    @Override
    public boolean parse(String body) {
        try {
            JSONObject object = new JSONObject(body);
            code = object.optInt("code", object.optInt("status", -1));
            message = object.optString("message");
            return code == 0;
        } catch (JSONException | NullPointerException e) {
            message = "数据解析异常";
            return false;
        }
    }
}
