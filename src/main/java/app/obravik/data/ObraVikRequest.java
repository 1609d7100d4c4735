package app.obravik.data;

import com.alibaba.fastjson.JSON;

import org.json.JSONException;
import org.json.JSONObject;

public class ObraVikRequest {

    // Serialized by fastjson under its field name, which is the JSON key
    public String query;

    public ObraVikRequest(String query) {
        this.query = query;
    }

    /**
     * Returns null if the fastjson output cannot be parsed into a JSONObject, so callers must
     * check.
     */
    public JSONObject toJson() {
        try {
            return new JSONObject(JSON.toJSONString(this));
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }
}
