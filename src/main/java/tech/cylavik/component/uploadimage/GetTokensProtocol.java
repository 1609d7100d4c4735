/*
 * Parses a token request's JSON reply. Code and message come from the top level; channel, upload
 * and download addresses, bucket and a list of Token entries come from the optional "data" object.
 * Missing keys leave ints at 0 and strings as "" through org.json's opt getters, and a missing
 * "data" leaves those fields at their defaults.
 */
package tech.cylavik.component.uploadimage;

import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class GetTokensProtocol {

    public int code;
    public String message;
    public int channel;

    public static final int CHANNEL_KS = 1;
    public static final int CHANNEL_QN = 2;
    public String uploadUrl;

    public String downLoadUrl;
    public String bucket;
    public List<Token> tokens;

    public GetTokensProtocol() {
        AppMethodBeat.i(184535);
        // Starts empty, so callers can read tokens even when the reply has no "signs" array.
        tokens = new ArrayList<>();
        AppMethodBeat.o(184535);
    }

    public void parseFromJSONObject(JSONObject jsonObj) {
        AppMethodBeat.i(184538);
        code = jsonObj.optInt("code");
        message = jsonObj.optString("message");
        JSONObject data = jsonObj.optJSONObject("data");
        if (data != null) {
            channel = data.optInt("channel");
            uploadUrl = data.optString("upload_url");
            downLoadUrl = data.optString("download_domain");
            bucket = data.optString("bucket");
            JSONArray array = data.optJSONArray("signs");
            if (array != null) {
                // Entries are appended, not replaced, so parsing twice into one instance joins
                // both lists.
                for (int i = 0; i < array.length(); i++) {
                    JSONObject object = array.optJSONObject(i);
                    Token token = new Token();
                    token.parseFromJSONObject(object);
                    tokens.add(token);
                }
            }
        }
        AppMethodBeat.o(184538);
    }
}
