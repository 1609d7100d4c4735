/*
 * Bridge action "makePhoneCall" that opens the dialer with a "number" parameter. checkParams
 * stores the number in a field that execute reads, so it must run first on the same instance.
 */
package tech.cylavik.component.webviewbridge.api;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.tencent.matrix.trace.core.AppMethodBeat;

import org.json.JSONObject;

public class MakePhoneCallAction extends BaseJsAction {

    private String phone;

    @Override
    public String getActionName() {
        return "makePhoneCall";
    }

    @Override
    public boolean checkParams(Object params) {
        AppMethodBeat.i(129723);
        JSONObject jsonObject = (JSONObject) params;
        phone = jsonObject.optString("number");
        // A missing key also gives "" from optString, so it is rejected too.
        if (TextUtils.isEmpty(phone)) {
            AppMethodBeat.o(129723);
            return false;
        }
        AppMethodBeat.o(129723);
        return true;
    }

    @Override
    public Object execute(Activity activity) {
        AppMethodBeat.i(129725);
        // For example, "12345" becomes "tel:12345"; ACTION_VIEW shows the number in the dialer
        // rather than placing the call.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("tel:" + phone));
        activity.startActivity(intent);
        AppMethodBeat.o(129725);
        return null;
    }
}
