package tools;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;

/**
 * Support aid of a screen (a long press on the chat's title bar): shows which page is open and
 * the extras it was opened with.
 */
public final class ActivityTools {
    private ActivityTools() {
    }

    public static void handle(Activity activity) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        StringBuilder text = new StringBuilder();
        Bundle extras = activity.getIntent() == null ? null : activity.getIntent().getExtras();
        if (extras != null) {
            for (String key : extras.keySet()) {
                text.append(key).append(": ").append(extras.get(key)).append('\n');
            }
        }
        new AlertDialog.Builder(activity)
                .setTitle(activity.getClass().getName())
                .setMessage(text.toString().trim())
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
