package app.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

/**
 * Phone calls to a number: open the dialer with it, or call it directly (needs CALL_PHONE).
 * An empty number does nothing.
 */
public class PhoneUtil {

    private static final String TAG = "PhoneUtil";

    /** Opens the dialer with the number filled in. */
    public static void dial(Context context, String phone) {
        start(context, new Intent(Intent.ACTION_DIAL), phone);
    }

    /** Calls the number at once. */
    @SuppressLint("MissingPermission")
    public static void callPhone(Context context, String phone) {
        start(context, new Intent(Intent.ACTION_CALL), phone);
    }

    private static void start(Context context, Intent intent, String phone) {
        if (context == null || TextUtils.isEmpty(phone)) {
            return;
        }
        intent.setData(Uri.parse("tel:" + phone));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException | SecurityException e) {
            Log.w(TAG, "cannot call " + phone, e);
        }
    }
}
