/*
 * Singleton that reads and writes app-wide settings, each accessor mapping to one fixed key in the
 * static SecureStorage store and giving a default when the key is absent. Nothing is cached in
 * memory, so every getter reflects the last put under its key. init does nothing, so the accessors
 * work without calling it first.
 */
package com.cylavik.cspsdk.common;

import android.content.Context;

import com.cylavik.spsecured.SecureStorage;

public class AppPrefs {

    /**
     * Evaluated once, when the class is initialized, from PrefsConfig; none of the accessors below
     * read it.
     */
    public static final String prefsFileName = PrefsConfig.getFileName();

    private AppPrefs() {
    }

    public static AppPrefs getInstance() {
        // The holder class is initialized on the first call here, so the single instance is
        // created lazily and the JVM's class-init locking keeps it to one.
        return AppPrefsHolder.instance;
    }

    private static class AppPrefsHolder {
        private static final AppPrefs instance = new AppPrefs();
    }

    public void init(Context context) {

    }

    public String getInitImage() {
        return SecureStorage.getString("init_image", "");
    }

    public void setInitImage(String initImage) {
        SecureStorage.putString("init_image", initImage);
    }

    public String getHistoryBrand() {
        return SecureStorage.getString("history_brand", "");
    }

    public void setHistoryBrand(String initImage) {
        SecureStorage.putString("history_brand", initImage);
    }

    /**
     * A stored 0 and a key that was never written both read back as 0.
     */
    public long getNoticePermissionShowDate() {
        return SecureStorage.getLong("notice_permission_show_date", 0L);
    }

    public void setNoticePermissionShowDate(long noticePermissionShowDate) {
        SecureStorage.putLong("notice_permission_show_date", noticePermissionShowDate);
    }

    /**
     * Writes the plain "phone" key, which UserSession.getPhone does not read because it uses its
     * own key.
     */
    public void setPhone(String phone) {
        SecureStorage.putString("phone", phone);
    }

    public String getDataVersion() {
        // Defaults to the string "0" rather than an empty string when nothing was stored.
        return SecureStorage.getString("data_version", "0");
    }

    public void setDataVersion(String version) {
        SecureStorage.putString("data_version", version);
    }

    public void setAppFirstInstall(boolean yes) {
        SecureStorage.putBoolean("app_first_install", yes);
    }

    public boolean isShowedSelectTag() {
        return SecureStorage.getBoolean("showed_select_tag", false);
    }

    /**
     * 标记已经弹出过选标签页面
     */
    public void setShowedSelectTag(boolean showed) {
        SecureStorage.putBoolean("showed_select_tag", showed);
    }

    public String getOptions() {
        return SecureStorage.getString("options", "");
    }

    /**
     * The primitive result is autoboxed, so this never returns null.
     */
    public Boolean getSupportMultipleCity() {
        return SecureStorage.getBoolean("support_multiple_city", false);
    }

    public void setSupportMultipleCity(boolean value) {
        SecureStorage.putBoolean("support_multiple_city", value);
    }

    public void setShowLocationDialog(boolean showLocationDialog) {
        SecureStorage.putBoolean("show_location_dialog", showLocationDialog);
    }

    public boolean isShowLocationDialog() {
        return SecureStorage.getBoolean("show_location_dialog", false);
    }
}
