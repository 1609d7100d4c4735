/*
 * Singleton for the login session. The token, user id, phone, expiry and a few flags are persisted
 * through SecureStorage under fixed keys, while status and ready live only in memory. saveLogin
 * writes the login values together. isLoggedIn and isActionVisible depend only on the stored token
 * being non-empty. clear blanks the token, so isLoggedIn turns false afterwards.
 */
package com.cylavik.cspsdk.common;

import android.content.Context;
import android.text.TextUtils;

import com.cylavik.spsecured.SecureStorage;

public class UserSession {
    private final String tokenKey = "token_key_syvetec";
    private final String userIdKey = "user_id_key_syvetec";
    private final String phoneKey = "phone_key_syvetec";
    private final String userInfoKey = "user_info_syvetec";
    private final String expiresInKey = "expires_in_syvetec";
    private final String userLoginAction = "user_login_action";
    private final String helpBuyKey = "help_buy_key_syvetec";
    private final String gzUserIdKey = "gz_user_id_syvetec";
    /**
     * Kept only in memory: starts at 0 in each process and is never persisted.
     */
    private int status = 0;

    /**
     * In-memory only; stays false until setReady(true) is called.
     */
    private boolean ready = false;

    private UserSession() {
    }

    public static UserSession getInstance() {
        return UserSessionHolder.instance;
    }

    private static class UserSessionHolder {
        private static final UserSession instance = new UserSession();
    }

    public void init(Context context) {

    }

    /**
     * Writes four separate keys; the expiry is stored together with the current time, as
     * setExpiresIn shows.
     */
    public void saveLogin(String phone, String userId, String token, long expiresIn) {
        setUserId(userId);
        setToken(token);
        setPhone(phone);
        setExpiresIn(expiresIn);
    }

    public String getPhone() {
        return SecureStorage.getString(phoneKey, "");
    }

    private void setPhone(String phone) {
        SecureStorage.putString(phoneKey, phone);
    }

    public String getUserId() {
        return SecureStorage.getString(userIdKey, "");
    }

    public void setUserId(String userId) {
        SecureStorage.putString(userIdKey, userId);
    }

    /** The dealer account's user id that the auth info names. */
    public void setGzUserId(String gzUserId) {
        SecureStorage.putString(gzUserIdKey, gzUserId);
    }

    public String getToken() {
        return SecureStorage.getString(tokenKey, "");
    }

    public void setToken(String token) {
        SecureStorage.putString(tokenKey, token);
    }

    /**
     * Returns the raw stored text, lifetime and save time joined by a comma, or an empty string
     * when nothing was saved.
     */
    public String getExpiresIn() {
        return SecureStorage.getString(expiresInKey, "");
    }

    public void setExpiresIn(long expiresIn) {
        // Example: expiresIn 7200 saved when the clock reads T milliseconds stores "7200,T"; the
        // unit of expiresIn is not fixed here.
        SecureStorage.putString(expiresInKey, expiresIn + "," + System.currentTimeMillis());
    }

    /**
     * TextUtils.isEmpty is true for both null and "", so a blanked token counts as logged out.
     */
    public boolean isLoggedIn() {
        return !TextUtils.isEmpty(getToken());
    }

    /**
     * Whether per-user title-bar actions (such as message notification settings) are shown: only
     * for a logged-in user.
     */
    public boolean isActionVisible() {
        return isLoggedIn();
    }

    public boolean isReady() {
        return ready;
    }

    public void setReady(boolean ready) {
        this.ready = ready;
    }

    /**
     * Returns -1 when the city_id key is absent.
     */
    public int getCityId() {
        return SecureStorage.getInt("city_id", -1);
    }

    public static class SessionExtras {

    }

    public void setUserLoginAction(boolean isCollection) {
        SecureStorage.putBoolean(userLoginAction, isCollection);
    }

    public boolean isHelpBuy() {
        return SecureStorage.getBoolean(helpBuyKey, false);
    }

    public void setHelpBuy(boolean isHelpBuy) {
        SecureStorage.putBoolean(helpBuyKey, isHelpBuy);
    }

    /**
     * Only id, phone and token are blanked; expiry, gz user id, help-buy, login action and the
     * in-memory status and ready keep their values.
     */
    public void clear() {
        setUserId("");
        setPhone("");
        setToken("");
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
