/*
 * Builds an AppUpgrader with app id 21, a fixed file-provider authority, and the check-once and
 * revisit options set. The caller supplies the icon, channel and context.
 */
package app.upgrade;

import android.content.Context;

import com.torsavex.galaxy.upgradeview2.AppUpgrader;

public class UpgradeDialogFactory {

    public static AppUpgrader createUpgradeView(Context context, int icon, String pkColor) {

        AppUpgrader.Builder builder = new AppUpgrader.Builder();
        builder.setAppId(21);
        builder.setSmallIcon(icon);
        // The pkColor argument is passed as the channel.
        builder.setChannel(pkColor);
        builder.setCheckOnce(true);
        builder.setShowRevisit(true);
        builder.setProviderAuthorities("com.cylavik.android.syvetec.fileProvider");
        builder.setContext(context);
        return builder.build();
    }
}
