/*
 * Bridge action "storage" that sets, gets, removes or clears LocalStorage entries for web content.
 * checkParams copies action, key and value from the request into fields. execute then dispatches
 * on action and returns parsed JSON from the store, or null.
 */
package tech.cylavik.component.webviewbridge.api;

import android.app.Activity;
import android.text.TextUtils;

import com.tencent.matrix.trace.core.AppMethodBeat;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import tech.cylavik.component.webviewbridge.sqlite.LocalStorage;

public class StorageAction extends BaseJsAction {
    public static final String SET = "set";
    public static final String GET = "get";
    public static final String REMOVE = "remove";
    public static final String CLEAR = "clear";

    private static final String ACTION_NAME_KEY = "action";
    private static final String KEY_NAME_KEY = "key";
    private static final String VALUE_NAME_KEY = "value";

    private String action;
    private String key;
    private String value;

    @Override
    public String getActionName() {
        return "storage";
    }

    @Override
    public boolean checkParams(Object params) {
        AppMethodBeat.i(129760);
        JSONObject jsonObject = (JSONObject) params;
        // Only "action" is required; a missing "key" or "value" becomes "" through optString.
        if (!jsonObject.has(ACTION_NAME_KEY)) {
            AppMethodBeat.o(129760);
            return false;
        }
        action = jsonObject.optString(ACTION_NAME_KEY);
        key = jsonObject.optString(KEY_NAME_KEY);
        value = jsonObject.optString(VALUE_NAME_KEY);

        AppMethodBeat.o(129760);
        return true;
    }

    @Override
    public Object execute(Activity activity) {
        AppMethodBeat.i(129764);
        try {
            LocalStorage storage = new LocalStorage(activity);
            // An unknown action matches no branch and yields null, as does "clear".
            if (TextUtils.equals(action, SET)) {
                storage.set(key, value);
                // After storing, the value is read back and parsed as a JSON array, replacing the
                // value field that checkParams set.
                value = storage.get(key);
                JSONArray array = new JSONArray(value);
                AppMethodBeat.o(129764);
                return array;
            } else if (TextUtils.equals(action, GET)) {
                value = storage.get(key);
                // An empty or missing stored value returns null instead of an array.
                if (!TextUtils.isEmpty(value)) {
                    JSONArray array = new JSONArray(value);
                    AppMethodBeat.o(129764);
                    return array;
                }
            } else if (TextUtils.equals(action, REMOVE)) {
                // The string returned by remove is parsed as a JSON object.
                value = storage.remove(key);
                JSONObject object = new JSONObject(value);
                AppMethodBeat.o(129764);
                return object;
            } else if (TextUtils.equals(action, CLEAR)) {
                storage.clear();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AppMethodBeat.o(129764);
        return null;
    }
}
