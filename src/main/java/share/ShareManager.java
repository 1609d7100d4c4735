/*
 * Builds the sheet in code as a dialog: each non-null group of the model becomes a horizontal
 * list, followed by a cancel row. Choosing an action dismisses the dialog and reports the action's
 * type and id to the result listener. Cancelling with the button or the back key reports to the
 * cancel listener instead.
 */
package share;

import android.app.Activity;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torsavex.awesome.socialize.adapter.SocializeAdapter;
import com.torsavex.awesome.socialize.model.SocializeModel;

import java.util.List;

import sharecallback.ShareCancelListener;
import sharecallback.ShareResultListener;

/**
 * The action sheet of a page: one row of actions per group and a cancel button, at the bottom of
 * the screen. A chosen action is reported with status 0; a share to an app that is not installed
 * (WeChat, QQ, Weibo) with status 100.
 */
public class ShareManager {

    private static final ShareManager INSTANCE = new ShareManager();

    public static ShareManager getInstance() {
        return INSTANCE;
    }

    public void showActionSheet(Activity activity, SocializeModel model, ShareCancelListener cancel, ShareResultListener result) {
        Dialog dialog = new Dialog(activity);
        LinearLayout sheet = new LinearLayout(activity);
        sheet.setOrientation(LinearLayout.VERTICAL);
        sheet.setBackgroundColor(0xFFFFFFFF);
        for (List<SocializeModel.ActionModel> group : model.groups) {
            if (group == null) {
                continue;
            }
            RecyclerView row = new RecyclerView(activity);
            row.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
            SocializeAdapter adapter = new SocializeAdapter(activity, (action, position) -> {
                // The cancel listener is cleared first so that a chosen action is not also
                // reported as a cancel.
                dialog.setOnCancelListener(null);
                dialog.dismiss();
                String app = appOf(action.type);
                // Only share- types are checked for an installed app. A missing app gives status
                // 100 with its message; every other choice gives status 0.
                if (app != null && !installed(activity, app)) {
                    result.onResult(100, action.type, action.id, "未安装该应用");
                } else {
                    result.onResult(0, action.type, action.id, "");
                }
            });
            adapter.setData(group);
            row.setAdapter(adapter);
            sheet.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        TextView cancelButton = new TextView(activity);
        cancelButton.setText("取消");
        cancelButton.setGravity(Gravity.CENTER);
        cancelButton.setPadding(0, 32, 0, 32);
        // Unlike dismiss(), cancel() fires the cancel listener set below.
        cancelButton.setOnClickListener(v -> dialog.cancel());
        sheet.addView(cancelButton);
        dialog.setContentView(sheet);
        dialog.setOnCancelListener(d -> cancel.onCancel());
        // The window is moved to the bottom and stretched to full width after the content is set
        // and before the dialog is shown.
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();
    }

    /**
     * Maps a share type to the package that must be installed. It returns null for types without
     * the share- prefix, one package each for the share-wx and share-qq prefixes, and the third
     * package for any other share- type.
     */
    private static String appOf(String type) {
        if (type == null || !type.startsWith("share-")) {
            return null;
        }
        if (type.startsWith("share-wx")) {
            return "com.tencent.mm";
        }
        return type.startsWith("share-qq") ? "com.tencent.mobileqq" : "com.sina.weibo";
    }

    /**
     * getPackageInfo throws NameNotFoundException when it cannot find the package, which is read
     * here as not installed.
     */
    private static boolean installed(Activity activity, String app) {
        try {
            activity.getPackageManager().getPackageInfo(app, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
