package tech.cylavik.component.network.string;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A reply parsed from its raw text: the envelope's "code" (or "status") and "message". Success is
 * code 0.
 */
public class BaseProtocol {
    public int status = -1;
    public String message;

    public boolean parseFromJSON(String json) {
        try {
            JSONObject object = new JSONObject(json);
            status = object.optInt("code", object.optInt("status", -1));
            message = object.optString("message");
            return status == 0;
        } catch (JSONException | NullPointerException e) {
            message = "数据解析异常";
            return false;
        }
    }

    public String getErrorMessage() {
        return message;
    }
}
