/*
 * Shows a single-button alert dialog for the "alert" bridge action. checkParams parses title,
 * message and button text into fields, and asyncExecute later builds the dialog from those fields
 * on the UI thread. A tap on the button sends {"value": 0} back through the response callback and
 * then closes the dialog. setTitleBackGroundColor changes the dialog only after one has been
 * created.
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

public class AlertAction extends AsyncBaseJsAction {
    /**
     * Holds the most recently created dialog. It stays null until the runnable posted by
     * asyncExecute has run.
     */
    private DialogPlus dialog;
    private String title;
    private String message;
    private String btnText;
    /**
     * Code sent as "value" when the single button is tapped.
     */
    private final int YES = 0;
    private final int CLOSE = 1;

    /**
     * Wraps a button code as {"value": code}. A put call with a literal key and an int value is
     * not expected to reach the catch.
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
            Log.d("AlertAction", "activity is null");
            return;
        }
        // Views must be created and changed on the main thread, so all dialog work is posted
        // there.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ViewGroup dialogView = (ViewGroup) activity.getLayoutInflater().inflate(R.layout.wb_dialog_simple, null);
                // setCancelable(false) stops a back press or an outside tap from closing the
                // dialog. The button is then the only way out, so JavaScript always gets an answer
                // once the dialog is shown.
                dialog=DialogPlus
                        .newDialog(activity)
                        .setContentHolder(new ViewHolder(dialogView))
                        .setGravity(Gravity.CENTER)
                        .setCancelable(false)
                        .create();
                ((TextView) dialog.getHolderView().findViewById(R.id.title)).setText(title);
                ((TextView) dialog.getHolderView().findViewById(R.id.message)).setText(message);
                // The shared layout holds both a one-button panel and a two-button panel. The
                // alert hides the pair and shows the single button.
                dialog.getHolderView().findViewById(R.id.two_btn_panel).setVisibility(View.GONE);
                dialog.getHolderView().findViewById(R.id.one_btn_panel).setVisibility(View.VISIBLE);
                ((Button) dialog.getHolderView().findViewById(R.id.one_btn)).setText(btnText);
                dialog.getHolderView().findViewById(R.id.one_btn).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Answers JavaScript first and then dismisses the dialog.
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
        // btn_text is optional and falls back to a default label. optString gives "" for a missing
        // title or message, and that fails the check, so the caller gets the params-error object
        // instead.
        btnText = object.optString("btn_text", "确定");
        if (TextUtils.isEmpty(title) || TextUtils.isEmpty(message) || TextUtils.isEmpty(btnText)) {
            return false;
        }
        return true;
    }

    @Override
    public String getActionName() {
        return "alert";
    }


    /**
     * Recolors the title panel of the last dialog. Before any dialog exists, this does nothing.
     */
    public void setTitleBackGroundColor(int color) {
        if (dialog!=null){
            dialog.getHolderView().findViewById(R.id.title_panel).setBackgroundColor(color);
        }
    }
}
