/*
 * Bridge action "triggerEvent" whose parameter check requires both a "name" and a "data" string
 * and keeps them in fields.
 */
package tech.cylavik.component.webviewbridge.api;

import android.app.Activity;
import android.text.TextUtils;

import com.tencent.matrix.trace.core.AppMethodBeat;

import org.json.JSONObject;

public class TriggerEventAction extends BaseJsAction {

    private String name;
    private String data;

    @Override
    public String getActionName() {
        return "triggerEvent";
    }

    @Override
    public boolean checkParams(Object params) {
        AppMethodBeat.i(129766);
        JSONObject jsonObject = (JSONObject) params;
        name = jsonObject.optString("name");
        data = jsonObject.optString("data");
        // Both must be non-empty: {"name":"a","data":"1"} passes, while a missing "data" gives ""
        // from optString and fails.
        boolean isRet = (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(data));
        AppMethodBeat.o(129766);
        return isRet;
    }

    @Override
    public Object execute(Activity activity) {
        return null;
    }
}
