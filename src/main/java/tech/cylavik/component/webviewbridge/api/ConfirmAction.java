/*
 * Shows a two-button, non-cancelable confirm dialog for the "confirm" bridge action. checkParams
 * stores the title, the message and both button labels, and all four are required. asyncExecute
 * builds the dialog from those fields on the UI thread. Tapping the left button replies {"value":
 * 0}, and tapping the right one replies {"value": 1}; either tap then dismisses the dialog. It
 * uses the same layout as the alert action but shows the other button panel.
 */
package tech.cylavik.component.webviewbridge.api;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;

import org.json.JSONException;
import org.json.JSONObject;

import tech.cylavik.component.webviewbridge.R;
import tech.cylavik.component.webviewbridge.WVJBWebViewClient;

public class ConfirmAction extends AsyncBaseJsAction {
    /**
     * The last created dialog. It stays null until the posted runnable runs, and
     * setTitleBackGroundColor checks for that.
     */
    private DialogPlus dialog;
    private String title;
    private String message;
    private String okBtnText;
    private String noBtnText;
    /**
     * Codes sent as "value": the right (yes) button sends 1 and the left (no) button sends 0.
     */
    private final int YES = 1;
    private final int NO = 0;
    private final int CLOSE = 2;

    /**
     * Wraps a button code as {"value": code}.
     */
    private JSONObject getClickObject(int result) {
        JSONObject object = new JSONObject();
        try {
            object.put("value", result);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object;
    }

    @Override
    public void asyncExecute(final Activity activity, final WVJBWebViewClient.WVJBResponseCallback callback) {
        if (activity == null) {
            Log.d("ConfirmAction", "activity is null");
            return;
        }
        // All dialog and view work is posted to the main thread.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ViewGroup dialogView = (ViewGroup) activity.getLayoutInflater().inflate(R.layout.wb_dialog_simple, null);
                // Because the dialog is non-cancelable, only a button tap closes it, and every tap
                // answers JavaScript.
                dialog = DialogPlus
                        .newDialog(activity)
                        .setContentHolder(new ViewHolder(dialogView))
                        .setGravity(Gravity.CENTER)
                        .setCancelable(false)
                        .create();
                ((TextView) dialog.getHolderView().findViewById(R.id.title)).setText(title);
                ((TextView) dialog.getHolderView().findViewById(R.id.message)).setText(message);
                // Shows the two-button panel and hides the single-button panel of the shared
                // layout.
                dialog.getHolderView().findViewById(R.id.two_btn_panel).setVisibility(View.VISIBLE);
                dialog.getHolderView().findViewById(R.id.one_btn_panel).setVisibility(View.GONE);
                ((Button) dialog.getHolderView().findViewById(R.id.left_btn)).setText(noBtnText);
                // The left button carries the no label and reports NO (0).
                dialog.getHolderView().findViewById(R.id.left_btn).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        callback.callback(getClickObject(NO));
                        dialog.dismiss();
                    }
                });
                ((Button) dialog.getHolderView().findViewById(R.id.right_btn)).setText(okBtnText);
                // The right button carries the yes label and reports YES (1).
                dialog.getHolderView().findViewById(R.id.right_btn).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        callback.callback(getClickObject(YES));
                        dialog.dismiss();
                    }
                });
                dialog.show();
            }
        });

    }

    @Override
    public boolean checkParams(Object param) {
        JSONObject object = (JSONObject) param;
        title = object.optString("title");
        message = object.optString("message");
        // yes_btn_text labels the right button and no_btn_text the left. Neither has a default, so
        // a missing label fails the check below and the caller gets the params-error object.
        okBtnText = object.optString("yes_btn_text");
        noBtnText = object.optString("no_btn_text");
        if (TextUtils.isEmpty(title) || TextUtils.isEmpty(message) ||
                TextUtils.isEmpty(okBtnText) || TextUtils.isEmpty(noBtnText)) {
            return false;
        }
        return true;
    }

    @Override
    public String getActionName() {
        return "confirm";
    }


    /**
     * Before the first dialog is created, this has no effect.
     */
    public void setTitleBackGroundColor(int color) {
        if (dialog != null) {
            dialog.getHolderView().findViewById(R.id.title_panel).setBackgroundColor(color);
        }
    }
}
