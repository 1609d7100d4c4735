/*
 * Builds and keeps the bridge actions a web page can use, in one lazily created instance. init
 * must run before any getter, since every field stays null until then. init also fills a CityInfo
 * and a UserInfo from CityManager and UserSession and hands those same objects to the city and
 * user actions. refreshCityInfo and refreshUserInfo later overwrite fields of those shared objects
 * in place, so the existing actions return fresh values without being rebuilt.
 */
package com.cylavik.biz_common.other.action;

import android.content.Context;

import com.cylavik.cspsdk.common.CityManager;
import com.cylavik.cspsdk.common.UserSession;

import tech.cylavik.component.webviewbridge.api.AlertAction;
import tech.cylavik.component.webviewbridge.api.BackAction;
import tech.cylavik.component.webviewbridge.api.ConfirmAction;
import tech.cylavik.component.webviewbridge.api.GetUserInfoAction;
import tech.cylavik.component.webviewbridge.api.MakePhoneCallAction;

public class JsActionRegistry {
    /**
     * The holder class is loaded only on the first getInstance call, which creates the instance
     * once.
     */
    private static class SingletonHolder {
        private static final JsActionRegistry instance = new JsActionRegistry();
    }

    public static JsActionRegistry getInstance() {
        return SingletonHolder.instance;
    }

    private Context context;
    private GetUserInfoAction userInfoAction;
    private GetVersionAction versionAction;
    private MakePhoneCallAction phoneCallAction;
    private AlertAction alertAction;
    private ConfirmAction confirmAction;
    private GetUserInfoAction.UserInfo userInfo;
    private GetCityInfoAction.CityInfo cityInfo;
    private BackAction backAction;
    private GetCityInfoAction cityInfoAction;
    private GetLocationAction2 locationAction;

    public void init(Context context) {
        this.context = context;
        this.versionAction = new GetVersionAction();
        this.phoneCallAction = new MakePhoneCallAction();

        this.confirmAction = new ConfirmAction();
        this.alertAction = new AlertAction();

        // 城市信息
        this.cityInfo = new GetCityInfoAction.CityInfo();
        // Concatenating with "" turns the CityManager values into strings.
        this.cityInfo.cityId = "" + CityManager.getInstance().getSelectedCityCode();
        this.cityInfo.cityName = CityManager.getInstance().getSelectedCityName();
        this.cityInfo.locationCityId = "" + CityManager.getInstance().getCityId();
        this.cityInfo.locationCityName = CityManager.getInstance().getCityName();
        this.cityInfoAction = new GetCityInfoAction(cityInfo);

        this.locationAction = new GetLocationAction2();

        // UserInfo is an inner class, so it needs an enclosing GetUserInfoAction instance.
        this.userInfo = new GetUserInfoAction().new UserInfo();
        // Runs after userInfo exists, since refreshUserInfo returns early on null.
        refreshUserInfo();
        this.userInfoAction = new GetUserInfoAction(userInfo);
        this.backAction = new BackAction();
    }

    public GetUserInfoAction getUserInfoAction() {
        return this.userInfoAction;
    }

    public GetUserInfoAction.UserInfo getUserInfo() {
        return this.userInfo;
    }

    public void refreshCityInfo() {
        // Before init there is nothing to refresh, so the call does nothing.
        if (cityInfo == null) {
            return;
        }
        cityInfo.cityId = CityManager.getInstance().getSelectedCityCode();
        cityInfo.cityName = CityManager.getInstance().getSelectedCityName();
        cityInfo.locationCityId = "" + CityManager.getInstance().getCityId();
        cityInfo.locationCityName = CityManager.getInstance().getCityName();
    }

    public void refreshUserInfo() {
        if (userInfo == null) return;
        userInfo.phone = UserSession.getInstance().getPhone();
        userInfo.token = UserSession.getInstance().getToken();
        userInfo.userId = UserSession.getInstance().getUserId();
    }

    public GetCityInfoAction getCityInfoAction() {
        return cityInfoAction;
    }

    private JsActionRegistry() {
    }
}
