/*
 * Maps a page name to a SettingPage implementation.
 */
package com.cylavik.tech.permission.page;

import android.text.TextUtils;

import com.cylavik.tech.permission.host.PermissionHost;
import com.cylavik.tech.permission.page.impl.ApplicationSettingPage;
import com.cylavik.tech.permission.page.impl.LocationSettingPage;
import com.cylavik.tech.permission.page.impl.NotificationSettingPage;

public class SettingPageFactory {

    public static SettingPage createPage(PermissionHost host, String pageName) {
        // Null or empty names fail fast with a RuntimeException. Names outside the three cases
        // return null, so callers must check for null.
        if (TextUtils.isEmpty(pageName)) {
            throw new RuntimeException("page name cannot be empty");
        }
        switch (pageName) {
            case "permission_setting_page":
                // Only the application page takes no host; the other two read the host's Context
                // in their constructors.
                return new ApplicationSettingPage();
            case "location_setting_page":
                return new LocationSettingPage(host);
            case "notify_setting_page":
                return new NotificationSettingPage(host);
            default:
                return null;
        }
    }
}
