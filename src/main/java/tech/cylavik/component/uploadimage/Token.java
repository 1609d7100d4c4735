/*
 * Holds one entry from the "signs" array, read field by field from a JSON object. Key names are
 * exact and case-sensitive, and any absent key yields an empty string rather than null.
 */
package tech.cylavik.component.uploadimage;

import com.tencent.matrix.trace.core.AppMethodBeat;

import org.json.JSONObject;

public class Token {

    public String policy;
    public String signature;
    public String kssId;
    public String key;
    public String acl;

    public String fileName;
    public String downUrl;
    public String downUrlHttps;

    public String token;

    public void parseFromJSONObject(JSONObject jsonObj) {
        AppMethodBeat.i(184542);
        policy = jsonObj.optString("Policy");
        signature = jsonObj.optString("Signature");
        kssId = jsonObj.optString("KSSAccessKeyId");
        key = jsonObj.optString("key");
        acl = jsonObj.optString("acl");

        fileName = jsonObj.optString("file_name");
        downUrl = jsonObj.optString("down_url");
        downUrlHttps = jsonObj.optString("down_url_https");

        // token is read from its own key alongside the signature fields; every field is assigned
        // on each call.
        token = jsonObj.optString("token");
        AppMethodBeat.o(184542);
    }
}
